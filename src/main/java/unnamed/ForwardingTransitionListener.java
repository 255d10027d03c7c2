/*
 * Listener holding a TransitionHost, also handed to its base class, that routes each offset update
 * to the host's static dispatchOffset.
 */
package unnamed;

/**
 * Слушатель, пересылающий события в TransitionHost.
 */
public final class ForwardingTransitionListener extends TransitionListenerBase {
    public final TransitionHost host;

    public ForwardingTransitionListener(TransitionHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void setOffset(int action, float amount) {
        TransitionHost.dispatchOffset(host, action, amount);
    }
}
