/*
 * Holds back work whose required network type is NOT_ROAMING. It reads the shared network-state
 * tracker. Before API 24 only the connection is checked, and each check logs a debug message. From
 * API 24 the network must be connected and not roaming.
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

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).networkState);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        boolean z = true;
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // true ^ connected equals !connected, so roaming is ignored on these versions.
            z = true ^ networkState.connected;
        } else {
            // Example: on API 26 a connected roaming network is constrained, and a disconnected
            // one is constrained too.
            z = !networkState.connected || !networkState.notRoaming;
        }
        return z;
    }
}
