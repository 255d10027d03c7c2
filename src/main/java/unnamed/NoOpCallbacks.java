/*
 * Gives Listener empty onBegin and onEnd, so subclasses override only what they need.
 */
package unnamed;

public abstract class NoOpCallbacks implements Listener {
    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }
}
