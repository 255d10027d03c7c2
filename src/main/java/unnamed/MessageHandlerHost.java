/*
 * Holds the fixed Handler on which HandlerCallbackRelay posts its results.
 */
package unnamed;

import android.os.Handler;

/**
 * Owner of the Handler that HandlerCallbackRelay posts its results to.
 */
public class MessageHandlerHost {
    public final Handler handler;

    public MessageHandlerHost(Handler handler) {
        this.handler = handler;
    }
}
