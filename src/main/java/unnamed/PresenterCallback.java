/*
 * When triggered, cancels the wrapped OkHttp Call and does nothing else.
 */
package unnamed;

import okhttp3.Call;

public final class PresenterCallback extends PresenterBase {
    public final Call delegate;

    public PresenterCallback(Call httpCall) {
        this.delegate = httpCall;
    }

    @Override
    public final void onTriggered() {
        this.delegate.cancel();
    }
}
