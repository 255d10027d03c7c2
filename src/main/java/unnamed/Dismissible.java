/*
 * Wraps an AlertDialog so button callbacks are stored per button slot and wired onto the real
 * buttons only after show has created them. addButton records a callback, show attaches a listener
 * to each button that runs it and then dismisses while autoDismiss is set, and the progress
 * helpers manage one lazily made bar.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's message dialog (the material-dialogs MaterialDialog role) on top of the AppCompat
 * AlertDialog: title, message, optional progress bar, and positive/negative buttons whose callbacks
 * get the dialog. A button click dismisses the dialog unless noAutoDismiss was called.
 */
public class Dismissible extends AlertDialog {
    public ProgressBar progressBar;
    /**
     * Read when a button is clicked, not when show runs, so noAutoDismiss takes effect even after
     * the dialog is shown.
     */
    public boolean autoDismiss = true;
    /**
     * One slot per AlertDialog button, indexed by -which - 1: positive (-1) uses 0, negative (-2)
     * uses 1, neutral (-3) uses 2.
     */
    private final Object[] clicks = new Object[3];

    public Dismissible(Context context) {
        super(context);
    }

    /** A dialog that a DialogHolder makes from its builder; closing it calls the builder's dismiss listeners. */
    public Dismissible(DialogBuilder builder) {
        this(builder.context);
        // The list is read at dismiss time, so listeners added to the builder after construction
        // still run; a later setOnDismissListener call replaces this one.
        setOnDismissListener(dialog -> {
            for (DialogInterface.OnDismissListener listener : builder.dismissListeners) {
                listener.onDismiss(dialog);
            }
        });
    }

    public static void setTitle(Dismissible dialog, Integer res, CharSequence text, int defaults) {
        // text wins over res; with both null the title is cleared.
        dialog.setTitle(text != null ? text : res != null ? dialog.getContext().getString(res) : null);
    }

    public static void title$default(Dismissible dialog, Integer res, CharSequence text, int defaults) {
        setTitle(dialog, res, text, defaults);
    }

    public static void setPositiveButton(Dismissible dialog, Integer res, CharSequence text, Object click, int defaults) {
        dialog.addButton(DialogInterface.BUTTON_POSITIVE, res, text, click);
    }

    public static void positiveButton$default(Dismissible dialog, Integer res, CharSequence text, Object click, int defaults) {
        setPositiveButton(dialog, res, text, click, defaults);
    }

    public static void setNegativeButton(Dismissible dialog, Integer res, CharSequence text, Object click, int defaults) {
        dialog.addButton(DialogInterface.BUTTON_NEGATIVE, res, text, click);
    }

    public static void negativeButton$default(Dismissible dialog, Integer res, CharSequence text, Object click, int defaults) {
        setNegativeButton(dialog, res, text, click, defaults);
    }

    /** Adds a button; click is a Function1 given this dialog, or a Function0. */
    public void addButton(int which, Integer res, CharSequence text, Object click) {
        CharSequence label = text != null ? text : res != null ? getContext().getString(res) : null;
        // A second call for the same button overwrites the stored callback; once shown, the new
        // one takes effect only when show runs again, since listeners capture the callback then.
        clicks[-which - 1] = click;
        // The label is set with no listener because show installs its own click handling on the
        // button view.
        setButton(which, label, (DialogInterface.OnClickListener) null);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setMessageRes(int res) {
        setMessage(getContext().getString(res));
    }

    public void setMessageText(CharSequence message) {
        setMessage(message);
    }

    public void makeNonCancelable() {
        setCancelable(false);
    }

    public void setNonCancelable() {
        makeNonCancelable();
    }

    public void noAutoDismiss() {
        this.autoDismiss = false;
    }

    /** Builds the dialog's views ahead of show. */
    public void prepare() {
        // create builds the views, so getButton and similar lookups return them before the dialog
        // appears.
        create();
    }

    /** Puts an indeterminate progress bar in the dialog; call before show. */
    public void addProgressBar() {
        if (progressBar == null) {
            // Made only on the first call, so repeated calls leave a single bar in place.
            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(true);
            // 24 dp on the sides, half that on top, none at the bottom; at density 2 that is 48,
            // 24, 48 and 0 pixels.
            int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
            setView(progressBar, padding, padding / 2, padding, 0);
        }
    }

    public void setProgress(int current, int total) {
        if (progressBar != null) {
            // Switching to determinate shows the real fraction, e.g. setProgress(3, 10) fills
            // three tenths; without a bar the call does nothing.
            progressBar.setIndeterminate(false);
            progressBar.setMax(total);
            progressBar.setProgress(current);
        }
    }

    @Override
    public void show() {
        // Buttons exist only once the dialog is created, which super.show does, so listeners are
        // attached after it.
        super.show();
        // Walks -3 to -1, neutral, negative, positive, reading each slot by the same -which - 1
        // index addButton wrote.
        for (int which = DialogInterface.BUTTON_NEUTRAL; which <= DialogInterface.BUTTON_POSITIVE; which++) {
            Button button = getButton(which);
            final Object click = clicks[-which - 1];
            // Setting the listener here replaces the one the dialog installed, so dismissal
            // follows autoDismiss alone; a button with no stored callback only dismisses.
            if (button != null) {
                button.setOnClickListener(v -> {
                    // A Function1 gets this dialog, a Function0 gets nothing, and any other value,
                    // including null, runs no callback.
                    if (click instanceof Function1) {
                        ((Function1) click).invoke(this);
                    } else if (click instanceof Function0) {
                        ((Function0) click).invoke();
                    }
                    if (autoDismiss) {
                        dismiss();
                    }
                });
            }
        }
    }
}
