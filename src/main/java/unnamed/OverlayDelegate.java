package unnamed;

/**
 * DelegateBase subclass that adds nothing; it passes params and platform to its parent.
 */
public final class OverlayDelegate extends DelegateBase {
    public OverlayDelegate(DelegateParams params, Platform platform) {
        super(params, platform);
    }
}
