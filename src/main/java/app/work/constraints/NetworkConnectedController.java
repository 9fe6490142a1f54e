/*
 * Holds back work whose required network type is CONNECTED, using the network-state tracker. From
 * API 26 the network must be both connected and validated; earlier versions check only that it is
 * connected.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import config.TrackingConfig;
import constraints.NetworkState;
import model.WorkSpec;
import trackers.Trackers;
import work.NetworkType;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).networkState);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        boolean z = true;
        // Example: a connected but unvalidated network is constrained on API 28 and not
        // constrained on API 23.
        if (Build.VERSION.SDK_INT >= 26) {
            if (networkState.connected && networkState.validated) {
                z = false;
            }
        } else {
            z = !networkState.connected;
        }
        return z;
    }
}
