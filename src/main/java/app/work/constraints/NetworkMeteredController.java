/*
 * Holds back work whose required network type is METERED until a metered connection is present.
 * Before API 26 only the connection is checked, and a debug message is logged on each check. From
 * API 26 the network must be both connected and metered.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import config.TrackingConfig;
import constraints.NetworkState;
import model.WorkSpec;
import trackers.Trackers;
import work.Logger;
import work.NetworkType;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).networkState);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        boolean z = true;
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            // true ^ connected equals !connected, so any connection counts on older versions.
            z = true ^ networkState.connected;
        } else {
            // Example: on API 30 a connected unmetered network is constrained, and a connected
            // metered network is not.
            z = !networkState.connected || !networkState.metered;
        }
        return z;
    }
}
