/*
 * Holds back work that requires charging, using the battery-charging tracker that Trackers
 * supplies. The tracker's state is a Boolean, and work is held back whenever that state is false.
 */
package app.work.constraints;

import android.content.Context;

import config.TrackingConfig;
import model.WorkSpec;
import trackers.Trackers;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).batteryCharging);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs with requiresCharging set are added to this controller's id list.
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public final boolean isConstrained(Object state) {
        return !((Boolean) state).booleanValue();
    }

}
