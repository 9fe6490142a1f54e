/*
 * Holds back work that requires storage not to be low. It reads the storage tracker from Trackers,
 * and its Boolean state blocks matching work whenever it is false.
 */
package app.work.constraints;

import android.content.Context;

import config.TrackingConfig;
import model.WorkSpec;
import trackers.Trackers;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).storageNotLow);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs with requiresStorageNotLow set are tracked here.
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isConstrained(Object state) {
        return !((Boolean) state).booleanValue();
    }
}
