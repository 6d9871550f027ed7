package base;

/**
 * Stand-in for Kotlin's collection functions' base; the list builder only reaches it.
 */
public abstract class CollectionsBase {
}
