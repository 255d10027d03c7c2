/*
 * Static helpers with no shared state, in three groups. One group sets up a Dismissible message
 * dialog, and one gets coroutine scopes and contexts for lifecycle owners and view models. The
 * last holds small checks and conversions: radix validation, array-to-list and a rewound buffer
 * copy.
 */
package unnamed;

import android.util.TypedValue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers the decompiled code gathers under one name: message-dialog setup (the
 * material-dialogs extension functions), lifecycle and view-model coroutine scopes, and small
 * Kotlin runtime checks.
 */
public final class Decoder {
    /** The UTF-8 byte order mark. */
    public static final byte[] BOM = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

    private Decoder() {
    }

    public static void setTitle(Dismissible dialog, CharSequence title) {
        // Same as setTitleText; both pass the title straight to the dialog.
        dialog.setTitle(title);
    }

    public static void setTitleText(Dismissible dialog, CharSequence title) {
        dialog.setTitle(title);
    }

    public static void setMessage(Dismissible dialog, int res) {
        // Takes a string resource id, unlike setMessageText, which takes the text itself.
        dialog.setMessageRes(res);
    }

    public static void setMessageText(Dismissible dialog, CharSequence message) {
        dialog.setMessage(message);
    }

    public static void addProgressBar(Dismissible dialog) {
        dialog.addProgressBar();
    }

    public static void setProgress(Dismissible dialog, int current, int total) {
        dialog.setProgress(current, total);
    }

    /** Gives the dialog the theme's floating background colour. */
    public static void styleDialog(Dismissible dialog) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true leaves the final colour in value.data; when the
        // theme lacks the attribute or the dialog has no window, the background stays as it was.
        if (dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackgroundFloating, value, true)
                && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(value.data));
        }
    }

    /** Dismisses the dialog when the owner is destroyed. */
    public static void bindLifecycle(Dismissible dialog, LifecycleOwner owner) {
        // The observer acts only on ON_DESTROY, and nothing here removes it.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        });
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The coroutine scope of a view model (viewModelScope) or a lifecycle owner (lifecycleScope). */
    public static CoroutineScope scopeOf(Object owner) {
        // Any owner that is not a ViewModel is cast to LifecycleOwner, so other types throw
        // ClassCastException.
        if (owner instanceof ViewModel) {
            return ViewModelKt.getViewModelScope((ViewModel) owner);
        }
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
    }

    /** kotlinx newCoroutineContext: the scope's context plus context. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        // Elements of context win over the scope's where their keys clash, as with
        // CoroutineContext plus.
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** Kotlin's checkRadix: radix must be within 2..36. */
    public static int checkRadix(int radix) {
        // Example: 16 is returned unchanged, while 1 or 37 throws IllegalArgumentException.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static List toList(Object[] array) {
        // The list is a fixed-size view of the array: set writes into the array, and add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(array);
    }

    /** The emoji metadata of a mapped font file: the buffer read from its start. */
    public static ByteBuffer readMetadata(ByteBuffer buffer) {
        // The duplicate shares the bytes but has its own position, so the caller's buffer does not
        // move: a buffer at position 100 with limit 500 gives a copy at position 0 with limit 500.
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        return copy;
    }
}
