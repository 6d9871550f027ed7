package display;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a step of a generated sequence: each count after the one before, up to the last.
 */
public class StepFunction implements Function1 {
    private final int last;

    public StepFunction(int last) {
        this.last = last;
    }

    @Override
    public Object invoke(Object value) {
        int count = (Integer) value;
        return count < last ? count + 1 : null;
    }
}
