/*
 * value stays public and mutable after construction; each subclass supplies its own onReset.
 */
package unnamed;

/**
 * A boolean state given its first value at construction; subclasses say what a reset adds
 * (SimpleBooleanState adds nothing).
 */
public abstract class BooleanState {
    public boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    public abstract void onReset();
}
