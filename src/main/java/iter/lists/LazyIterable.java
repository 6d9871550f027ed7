package iter.lists;

import defaults.InitialSupplier;

import display.StepFunction;

import functions.ValueMapper;
import functions.ValueSupplier;

import java.util.Iterator;

/**
 * Each iterator() call wraps this instance in a new LazyIterator.
 */
public final class LazyIterable implements Feature {
    public final ValueMapper source;
    public final ValueSupplier defaultOptions;

    public LazyIterable(StepFunction step) {
        this.source = step;
        this.defaultOptions = InitialSupplier.instance;
    }

    @Override
    public final Iterator iterator() {
        return new LazyIterator(this);
    }
}
