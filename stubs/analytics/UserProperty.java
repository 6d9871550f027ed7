package analytics;

/**
 * Stand-in for the analytics service's user property (not rebuilt here).
 */
public class UserProperty {
    public final String name;
    private final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
