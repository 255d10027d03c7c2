package unnamed;

/**
 * Holds a single int, fixed at construction, as a Wrapper.
 */
public final class IntWrapper extends Wrapper {
    public final int value;
    
    public IntWrapper(int value) {
        this.value = value;
    }
}
