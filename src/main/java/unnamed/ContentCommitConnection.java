/*
 * Wraps an existing input connection so that commitContent first goes to a compat listener and
 * reaches the wrapped connection only if the listener does not consume it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final OnCommitContentListener callback;

    public ContentCommitConnection(InputConnection target, OnCommitContentListener callback) {
        // Passing false creates the wrapper as non-mutable, so the target connection cannot be
        // replaced later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo data, int flags, Bundle inputContentAttribution) {
        InputContentInfoCompat info = null;
        // The platform content object is wrapped only when it is non-null and the device runs API
        // 25 or later; otherwise the listener receives null.
        if (data != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            info = InputContentInfoCompat.wrap(data);
        }

        if (callback.onCommitContent(info, flags, inputContentAttribution)) {
            return true;
        }
        return super.commitContent(data, flags, inputContentAttribution);
    }
}
