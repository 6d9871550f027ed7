package monitor;

/**
 * Stand-in for an ads SDK component that refreshes on a broadcast: it counts its refreshes.
 */
public class BatteryRefresher {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
