package defaults;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the start of a generated sequence: counts begin at 1.
 */
public final class InitialSupplier implements Function0 {
    public static final InitialSupplier instance = new InitialSupplier();

    @Override
    public Object invoke() {
        return 1;
    }
}
