/*
 * A single-method interface, so a provider can be given as a lambda.
 */
package unnamed;

/**
 * A dependency that may become available later; subscribers hear of it once it is.
 */
public interface SafeLazyProvider {
    void subscribe(StateHolderSubscriber subscriber);
}
