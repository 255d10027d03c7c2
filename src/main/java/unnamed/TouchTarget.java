package unnamed;

/**
 * Drop-target contract where each callback receives the current DragInfo.
 */
public interface TouchTarget {
    TouchTarget copy();

    boolean isActive();

    boolean canAccept(DragInfo dragInfo);

    boolean canDrop(DragInfo dragInfo);

    void onDrop(DragInfo dragInfo);

    boolean onHover(DragInfo dragInfo);

    void onRelease(DragInfo dragInfo);
}
