package iter.lists;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's generator sequence iterator: the first value comes from the sequence's
 * initial supplier, each next from its step applied to the value before, until one is null.
 */
public final class LazyIterator implements Iterator {
    private final LazyIterable sequence;
    private Object nextItem;
    // -2 before the first value, 0 when the next one is still to be worked out, 1 when it is ready,
    // -1 once a null has ended the sequence.
    private int state = -2;

    public LazyIterator(LazyIterable sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (state == -2 || state == 0) {
            nextItem = state == -2 ? sequence.defaultOptions.invoke() : sequence.source.invoke(nextItem);
            state = nextItem == null ? -1 : 1;
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return nextItem;
    }
}
