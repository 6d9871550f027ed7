package workconstraints;

/**
 * Stand-in for WorkManager's network state (WorkManager is not served here).
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public String toString() {
        return "connected=" + connected + " metered=" + metered + " notRoaming=" + notRoaming;
    }
}
