/*
 * Holds back work that needs an unmetered network, reading the shared network-state tracker. From
 * API 30, specs that ask for TEMPORARILY_UNMETERED also match. Below API 30 this controller does
 * not track them.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import config.TrackingConfig;
import constraints.NetworkState;
import model.WorkSpec;
import trackers.Trackers;
import work.NetworkType;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TrackingConfig trackers) {
        super(Trackers.of(context, trackers).networkState);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType x = workSpec.constraints.requiredNetworkType;
        return x == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && x == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // No API level is checked here. Example: a connected metered network is constrained, and a
        // connected unmetered one is not.
        return !networkState.connected || networkState.metered;
    }
}
