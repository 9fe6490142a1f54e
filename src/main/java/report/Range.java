/*
 * A start and end pair of long values, stored as given with no check that start precedes end.
 */
package report;

public final class Range {
    public final long end;
    public final long start;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
