/*
 * Contract for getting a Report, recording a failure by event id, and clearing pending work.
 */
package app.eventstore;

import report.Failure;

import report.Report;

public interface EventStoreBackend {

    Report getDatabaseHelper();

    void recordFailure(long persistedEventId, Failure.Reason reason, String errorMessage);

    void clearPending();

}
