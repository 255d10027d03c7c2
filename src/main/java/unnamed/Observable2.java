/*
 * State shared with StateToggle: a counter and a flag, plus the dispatch that each subclass must
 * supply.
 */
package unnamed;

/**
 * The owner that StateToggle keeps in step (androidx.lifecycle LiveData's active count): how many
 * of its observers are active, whether it is counting them now, and its dispatch to one observer.
 */
public abstract class Observable2 {
    public int dispatchCount;
    public boolean dispatching;

    /** Hands the current value to the observer that toggle tracks. */
    public abstract void dispatch(StateToggle toggle);
}
