package app.constraints;

/**
 * Stand-in for WorkManager's constraint-controller callback type (WorkManager is not served here);
 * the ConstraintsChecker is the one that controllers report to.
 */
public interface StatusDetail {
}
