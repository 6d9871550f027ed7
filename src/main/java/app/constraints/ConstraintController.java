/*
 * Shared base for one work constraint. It collects the ids of the WorkSpecs a subclass accepts,
 * registers with a ConstraintTracker while any ids exist, and forwards each tracked state to a
 * ConstraintsChecker. track must run whenever the set of work changes. The first listener on a
 * tracker reads the initial state and starts tracking. In a subclass, isConstraintSatisfied
 * returning true means the work is reported as unmet.
 */
package app.constraints;

import logging.Logger;

import workconstraints.ConstraintsCallback;
import workconstraints.ConstraintsChecker;

import trackers.ConstraintTracker;

import model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;
    public StatusDetail callback;
    public Object currentState;
    /**
     * Ids from the last track call that matchesWorkSpec accepted; while it is empty,
     * notifyListener does nothing.
     */
    public final ArrayList matchedIds = new ArrayList();

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void notifyListener(StatusDetail callback, Object obj) {
        if (matchedIds.isEmpty() || callback == null) {
            return;
        }
        // A null state, or one for which isConstraintSatisfied returns true, reports every matched
        // id as not met.
        if (obj == null || isConstraintSatisfied(obj)) {
            ArrayList ids = matchedIds;
            ConstraintsChecker checker = (ConstraintsChecker) callback;
            synchronized (checker.lock) {
                ConstraintsCallback constraintsCallback = checker.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsNotMet(ids);
                }
            }
            return;
        }
        ArrayList ids = matchedIds;
        ConstraintsChecker checker = (ConstraintsChecker) callback;
        synchronized (checker.lock) {
            ArrayList metIds = new ArrayList();
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                // Only ids for which the checker's areAllConstraintsMet returns true are sent.
                // With ids a and b where only a passes, onAllConstraintsMet receives just a.
                if (checker.areAllConstraintsMet(id)) {
                    Logger.get().debug(ConstraintsChecker.TAG, "Constraints met for " + id);
                    metIds.add(id);
                }
            }
            ConstraintsCallback constraintsCallback = checker.callback;
            if (constraintsCallback != null) {
                constraintsCallback.onAllConstraintsMet(metIds);
            }
        }
    }

    public abstract boolean isConstraintSatisfied(Object obj);

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public final void track(Iterable iterable) {
        matchedIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (matchesWorkSpec(workSpec)) {
                matchedIds.add(workSpec.id);
            }
        }
        if (matchedIds.isEmpty()) {
            // No matching work means the controller detaches from the tracker.
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // A false result from add means this controller was already registered, so the
                // tracker state is neither re-read nor copied here.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts the tracking
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    this.currentState = tracker.currentState;
                    notifyListener(this.callback, this.currentState);
                }
            }
        }
        // Runs even after a fresh registration, so a newly added listener is notified twice with
        // the same state.
        notifyListener(this.callback, this.currentState);
    }
}
