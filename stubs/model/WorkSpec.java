package model;

/**
 * Stand-in for WorkManager's work spec (WorkManager is not served here): its id and the network
 * type its constraints require.
 */
public final class WorkSpec {
    public static final class Constraints {
        public final int requiredNetworkType;

        public Constraints(int requiredNetworkType) {
            this.requiredNetworkType = requiredNetworkType;
        }
    }

    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, int requiredNetworkType) {
        this.id = id;
        this.constraints = new Constraints(requiredNetworkType);
    }
}
