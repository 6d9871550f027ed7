package analytics;

/**
 * Stand-in for the analytics service's screen (not rebuilt here): its name and class.
 */
public class ScreenInfo {
    public final String name;
    public final String className;

    public ScreenInfo(String name, String className) {
        this.name = name;
        this.className = className;
    }
}
