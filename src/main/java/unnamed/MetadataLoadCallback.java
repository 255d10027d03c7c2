/*
 * A loader completes this callback with either the loaded metadata or the failure.
 */
package unnamed;

/**
 * Told when the emoji font has loaded, or why it failed to.
 */
public abstract class MetadataLoadCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable throwable);
}
