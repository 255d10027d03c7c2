/*
 * Abstract request type that passes its integer kind straight to RequestBase.
 */
package unnamed;

public abstract class BaseRequest extends RequestBase {
    protected BaseRequest(int kind) {
        super(kind);
    }
}
