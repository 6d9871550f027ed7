package collections;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Kotlin's shared empty list.
 */
public final class NoElements {
    public static final List list = Collections.emptyList();
}
