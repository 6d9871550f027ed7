/*
 * Constraint for WorkSpecs whose required network type is 5. The work is reported unmet unless the
 * network is both connected and metered. Below API 26, only a disconnected network blocks it.
 */
package app.constraints;

import logging.Logger;

import workconstraints.NetworkState;

import trackers.ConstraintTracker;

import model.WorkSpec;

import android.os.Build;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.makeTag("NetworkMeteredCtrlr");

    @Override // app.constraints.ConstraintController
    public final boolean isConstraintSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Metered state is not checked before API 26, so any connected network passes there.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        return (networkState.connected && networkState.metered) ? false : true;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }
}
