package unnamed;

/**
 * Base of the transfer screens' requests to their activity; kind tells them apart.
 */
public abstract class RequestBase {
    public final int kind;

    public RequestBase(int kind) {
        this.kind = kind;
    }
}
