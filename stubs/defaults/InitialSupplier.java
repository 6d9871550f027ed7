package defaults;

import functions.ValueSupplier;

/**
 * Stand-in for the start of a generated sequence: counts begin at 1.
 */
public final class InitialSupplier implements ValueSupplier {
    public static final InitialSupplier instance = new InitialSupplier();

    @Override
    public Object get() {
        return 1;
    }
}
