package checks;

/**
 * Stand-in for Kotlin's null checks of expressions.
 */
public final class NullChecks {
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
