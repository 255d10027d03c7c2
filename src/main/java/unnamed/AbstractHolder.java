package unnamed;

public abstract class AbstractHolder extends ViewHolderBase implements RemoteCallback {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractHolder() {
        // Always passes null to ViewHolderBase; subclasses cannot supply another value.
        super(null);
    }
}
