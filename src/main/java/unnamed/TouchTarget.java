/*
 * Contract for an object that can be copied and report whether it is active, and that takes part
 * in accept, drop, hover and release steps for a LoadTask.
 */
package unnamed;

public interface TouchTarget {
    TouchTarget copy();

    boolean isActive();

    boolean canAccept(LoadTask dragInfo);

    boolean canDrop(LoadTask dragInfo);

    void onDrop(LoadTask dragInfo);

    boolean onHover(LoadTask dragInfo);

    void onRelease(LoadTask dragInfo);
}
