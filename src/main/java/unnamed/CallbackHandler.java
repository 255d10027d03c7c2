/*
 * Handler with two modes, fixed by the constructor used. Mode 0 runs on the creating thread's
 * looper and routes dialog messages: a button code becomes a click on the listener in obj, and
 * code 1 dismisses the dialog in obj. Mode 1 runs on the main looper and holds a GifDrawable
 * through a weak reference, so a pending message does not keep the drawable alive.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pl.droidsonroids.gif.GifDrawable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class CallbackHandler extends Handler {

    public WeakReference state;
    public final int kind;

    public CallbackHandler() {
        super();
        this.kind = 0;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                int what = message.what;
                // The three negative codes are DialogInterface's button constants (-1 positive, -2
                // negative, -3 neutral). Any other what except 1 is ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    DialogInterface dialog = (DialogInterface) state.get();
                    ((DialogInterface.OnClickListener) message.obj).onClick(dialog, message.what);
                }
                break;
            default:
                GifDrawable drawable = (GifDrawable) state.get();
                // A cleared reference means the drawable was collected, so the message is dropped.
                if (drawable != null) {
                    if (message.what == -1) {
                        drawable.invalidateSelf();
                    } else {
                        Iterator iterator = drawable.h.iterator();
                        if (!iterator.hasNext()) break;
                        throw CrashlyticsLogger.unexpectedElement(iterator);
                    }
                }
                break;
        }
    }

    /**
     * The drawable is held through a weak reference; messages are handled on the main looper.
     *
     * @param gifDrawable GifDrawable
     */
    public CallbackHandler(GifDrawable gifDrawable) {
        super(Looper.getMainLooper());
        kind = 1;
        state = new WeakReference<>(gifDrawable);
    }
}
