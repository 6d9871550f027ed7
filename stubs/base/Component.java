package base;

/**
 * Stand-in for the analytics service's component base (not rebuilt here): a part of a host.
 */
public abstract class Component {
    public final Object host;

    protected Component(Object host) {
        this.host = host;
    }
}
