package display;

import functions.ValueMapper;

/**
 * Stand-in for a step of a generated sequence: each count after the one before, up to the last.
 */
public class StepFunction implements ValueMapper {
    private final int last;

    public StepFunction(int last) {
        this.last = last;
    }

    @Override
    public Object map(Object value) {
        int count = (Integer) value;
        return count < last ? count + 1 : null;
    }
}
