package functions;

/**
 * Stand-in for Kotlin's function type of no arguments; ClickAction only holds one.
 */
public interface NoArgFunction {
}
