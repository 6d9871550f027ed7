/*
 * Sequence driven by a step function, with a default starting value from InitialSupplier; each
 * iterator() call returns a new LazyIterator over this object.
 */
package iter.lists;

import defaults.InitialSupplier;

import display.StepFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class LazyIterable implements Sequence {
    public final Function1 source;
    public final Function0 defaultOptions;

    public LazyIterable(StepFunction step) {
        this.source = step;
        this.defaultOptions = InitialSupplier.instance;
    }

    @Override
    public final Iterator iterator() {
        return new LazyIterator(this);
    }
}
