package iter.lists;

import java.util.Iterator;

/**
 * Stand-in for Kotlin's Sequence (kotlin-stdlib's classes are not these): values that an iterator
 * yields one by one.
 */
public interface Feature {
    Iterator iterator();
}
