/*
 * Constraint for WorkSpecs whose required network type is 4; the work is reported unmet while the
 * network is disconnected or roaming.
 */
package app.constraints;

import logging.Logger;

import workconstraints.NetworkState;

import trackers.ConstraintTracker;

import model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.makeTag("NetworkNotRoamingCtrlr");
    }

    @Override // app.constraints.ConstraintController
    public final boolean isConstraintSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // For example, a connected network with notRoaming false returns true, which
        // ConstraintController turns into an unmet report.
        return !networkState.connected || !networkState.notRoaming;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }
}
