package functions;

/**
 * Stand-in for Kotlin's function type of no arguments that gives a value.
 */
public interface ValueSupplier {
    Object get();
}
