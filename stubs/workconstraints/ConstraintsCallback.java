package workconstraints;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for WorkManager's scheduler side of the constraints (WorkManager is not served here): it
 * keeps which work specs last heard that all their constraints are met, and which that they are not.
 */
public class ConstraintsCallback {
    public final LinkedHashSet<String> met = new LinkedHashSet<>();
    public final LinkedHashSet<String> notMet = new LinkedHashSet<>();

    public void onAllConstraintsMet(List<String> ids) {
        met.addAll(ids);
        notMet.removeAll(ids);
    }

    public void onAllConstraintsNotMet(List<String> ids) {
        notMet.addAll(ids);
        met.removeAll(ids);
    }
}
