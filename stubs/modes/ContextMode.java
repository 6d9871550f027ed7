package modes;

/**
 * Stand-in for AppCompat's contextual action mode: open until it is closed.
 */
public class ContextMode {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
