/*
 * Holds back work that requires the battery not to be low. It reads the battery tracker from
 * Trackers, and its Boolean state blocks matching work whenever it is false.
 */
package app.work.constraints;

import android.content.Context;

import config.TrackingConfig;
import model.WorkSpec;
import trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).batteryNotLow);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs with requiresBatteryNotLow set are tracked here.
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isConstrained(Object state) {
        return !((Boolean) state).booleanValue();
    }
}
