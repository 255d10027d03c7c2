package unnamed;

public final class PresenterCallback extends PresenterBase {
    public final HttpCall delegate;

    public PresenterCallback(HttpCall httpCall) {
        this.delegate = httpCall;
    }

    /**
     * Triggering cancels the wrapped call and does nothing else.
     */
    @Override
    public final void onTriggered() {
        this.delegate.cancel();
    }
}
