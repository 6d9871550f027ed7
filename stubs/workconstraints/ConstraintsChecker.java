package workconstraints;

import app.constraints.ConstraintController;
import app.constraints.StatusDetail;

/**
 * Stand-in for WorkManager's constraints tracker (WorkManager is not served here): its controllers
 * report to it, and a work spec's constraints are all met when none of the controllers that match
 * it holds it back.
 */
public class ConstraintsChecker implements StatusDetail {
    public static final String TAG = "WorkConstraintsTracker";
    public final Object lock = new Object();
    public final ConstraintsCallback callback;
    private final ConstraintController[] controllers;

    public ConstraintsChecker(ConstraintsCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.callback = this;
        }
    }

    /**
     * Unlike WorkManager, this takes no lock, and a matching controller with no state yet holds
     * the spec back.
     */
    public boolean areAllConstraintsMet(String id) {
        for (ConstraintController controller : controllers) {
            if (controller.matchedIds.contains(id)
                    && (controller.currentState == null || controller.isConstraintSatisfied(controller.currentState))) {
                return false;
            }
        }
        return true;
    }
}
