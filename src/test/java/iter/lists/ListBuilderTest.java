/*
 * Checks ListBuilder.collectToList for zero, one and two elements, using a LazyIterable over
 * StepFunction and plain lambdas, whose iterator methods make them Iterables.
 */
package iter.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import display.StepFunction;

import kotlin.collections.CollectionsKt;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A LazyIterable yields its values in order, and collectToList gives the empty list, a singleton or
 * the list itself.
 */
public class ListBuilderTest {
    @Test
    public void lazyIterableCollectsItsValuesInOrder() {
        assertEquals(List.of(1, 2, 3, 4), ListBuilder.collectToList(new LazyIterable(new StepFunction(4))));
    }

    @Test
    public void collectToListByItsSize() {
        // assertSame, so an empty input must give Kotlin's shared empty list itself, not a new
        // one.
        assertSame(CollectionsKt.emptyList(), ListBuilder.collectToList(Collections::emptyIterator));
        List one = ListBuilder.collectToList(new LazyIterable(new StepFunction(1)));
        // Compared by class, so a single element must come back in the Collections singleton list
        // type.
        assertEquals(Collections.singletonList(1).getClass(), one.getClass());
        assertEquals(List.of(1), one);
        assertTrue(ListBuilder.collectToList(() -> List.of("a", "b").iterator()) instanceof ArrayList);
    }
}
