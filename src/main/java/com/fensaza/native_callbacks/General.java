/*
 * Queues error messages in insertion order and shows them one at a time. showPendingError takes
 * the oldest one, sets errorDialogShowing, and builds the dialog on the UI thread. The flag stays
 * set until the dismiss handler clears it, so later calls wait.
 */
package com.fensaza.native_callbacks;

import com.fensaza.UnityPlayerActivity;

import java.util.LinkedHashSet;

import unnamed.DispatchFunction;
import unnamed.Dismissible;

/**
 * The game's errors waiting to be shown to the player. Only the member that the built files use is
 * here.
 */
public final class General {
    /**
     * Insertion-ordered set: the iterator's first element is the oldest waiting error, and an
     * error equal to one already waiting is held only once.
     */
    public static final LinkedHashSet pendingErrors = new LinkedHashSet();
    /** Every error key seen so far; SeenOnceAction queues a key in pendingErrors only the first time. */
    public static final LinkedHashSet shownKeys = new LinkedHashSet();
    /** Whether an error dialog is up; its dismissal (DispatchFunction kind 6) clears it. */
    public static boolean errorDialogShowing;

    /**
     * Shows the oldest pending error in a dialog over the game, unless one is already showing or
     * no game screen is up; dismissing it shows the next one.
     */
    public static void showPendingError() {
        UnityPlayerActivity activity = UnityPlayerActivity.act.get();
        // When no game activity is alive, the error stays queued for a later call.
        if (errorDialogShowing || activity == null || pendingErrors.isEmpty()) {
            return;
        }
        Object error = pendingErrors.iterator().next();
        // The error is removed and the flag is set before the UI task runs. A second call in the
        // meantime therefore neither shows the same error again nor opens a second dialog.
        pendingErrors.remove(error);
        errorDialogShowing = true;
        activity.runOnUiThread(() -> {
            Dismissible dialog = new Dismissible(activity);
            dialog.setMessageText(String.valueOf(error));
            Dismissible.setPositiveButton(dialog, android.R.string.ok, null, new DispatchFunction(6), 2);
            dialog.show();
        });
    }

    private General() {
    }
}
