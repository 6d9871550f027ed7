package functions;

/**
 * Stand-in for Kotlin's function type of one argument.
 */
public interface ValueMapper {
    Object map(Object value);
}
