package unnamed;

import android.os.Handler;

public final class HandlerCallbackRelay implements BooleanCallback {
    public final MessageHandlerHost owner;

    public HandlerCallbackRelay(MessageHandlerHost host) {
        this.owner = host;
    }

    @Override // unnamed.BooleanCallback
    public final void onResult(boolean z) {
        Handler handler = this.owner.handler;
        // The result is posted as message 1 carrying a boxed Boolean, so it is handled on the
        // handler's thread.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
