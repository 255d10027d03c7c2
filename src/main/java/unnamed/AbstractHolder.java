package unnamed;

public abstract class AbstractHolder extends RemoteStub implements RemoteCallback {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractHolder() {
        // Always passes null to RemoteStub; subclasses cannot supply another value.
        super(null);
    }
}
