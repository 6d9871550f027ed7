/*
 * Drains a Sequence into a list, picking the returned list type by element count.
 */
package iter.lists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ListBuilder extends ListBase {
    public static List collectToList(Sequence source) {
        ArrayList elements = new ArrayList();
        List result = elements;

        Iterator iterator;
        // The loop body is empty; the update clause adds each element.
        for (iterator = source.iterator(); iterator.hasNext(); result.add(iterator.next())) {
        }

        int size = result.size();
        // With 0 elements it returns the shared empty list, with 1 an immutable singleton, and
        // with more the mutable ArrayList itself.
        if (size != 0) {
            if (size != 1) {
                return result;
            } else {
                result = Collections.singletonList(result.get(0));
                Intrinsics.checkNotNullExpressionValue(result, "singletonList(element)");
                return result;
            }
        } else {
            return CollectionsKt.emptyList();
        }
    }
}
