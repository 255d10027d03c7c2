/*
 * Notified when work on a pack and its texture starts and when it finishes.
 */
package unnamed;

public interface PackEventListener {
    public void onStart(PackInfo pack, TextureModel texture);

    public void onFinish(PackInfo pack, TextureModel texture);
}
