/*
 * Receives list changes as inserted, removed or changed position ranges, single moves, or a
 * whole-list change.
 */
package unnamed;

public abstract class ListUpdateListener {
    public abstract void onInserted(int start, int count);

    public abstract void onRemoved(int start, int count);

    public abstract void onMoved(int fromPosition, int toPosition);

    public abstract void onChangedRange(int start, int count, Object payload);

    public abstract void onAllChanged();
}
