/*
 * Holds one dialog for a lifecycle owner and rebuilds it as the owner starts and stops.
 * setDialogBuilder stores a builder callback, and each onStart of the bound lifecycle replays it
 * through showDialog and then runs the created and ready callbacks. onStop dismisses the dialog
 * but keeps the builder, while onDestroy or reset drops everything. showDialog gives each dialog a
 * rising key with a DialogState entry and reports failures to Crashlytics, returning null. Dialogs
 * appear only while contextRef holds a context.
 */
package com.zentano.terlauncher.other;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import unnamed.AwaitDialogBlock;
import unnamed.Callback;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineMarkers;
import unnamed.Coroutines;
import unnamed.CrashLogger;
import unnamed.DialogBuilder;
import unnamed.DialogHost;
import unnamed.DialogState;
import unnamed.Dismissible;
import unnamed.FullLifecycleListener;
import unnamed.FullLifecycleListenerDefaults;
import unnamed.LifecycleHost;
import unnamed.LifecycleListener;
import unnamed.ObservedLifecycle;
import unnamed.TrackedDialogBuilder;
import unnamed.UnitResult;

public class DialogHolder implements DialogHost {
  /**
   * One shared instance, so bindToLifecycle can remove it from a previous lifecycle.
   */
  public final LifecycleListener observer = new Observer();
  public WeakReference<Lifecycle> ownerRef = new WeakReference<>(null);
  public WeakReference<Context> contextRef = new WeakReference<>(null);
  public SparseArray<DialogState> dialogStates = new SparseArray<>();
  /**
   * Starts at 0 and rises by one on every showDialog call, even when showing then fails.
   */
  public int nextDialogKey;
  public Dismissible dialog;
  public Callback<? super DialogBuilder, UnitResult> dialogBuilder;
  public Callback<? super Dismissible, UnitResult> createdCallback;
  public Callback<? super Dismissible, UnitResult> readyCallback;
  public boolean isStarted;

  public final Dismissible showDialog(Context context, Callback<? super DialogBuilder, UnitResult> dialogBuilder) {
    try {
      // Example: with nextDialogKey at 0, this call uses key 0 and leaves 1, which dismissDialog
      // reads back as 1 - 1.
      int key = this.nextDialogKey;
      ++this.nextDialogKey;
      if (this.dialogStates.get(key) == null) {
        this.dialogStates.put(key, new DialogState(false, null));
      }

      TrackedDialogBuilder dialogCallback = new TrackedDialogBuilder(this, dialogBuilder, key);
      ContextUtils.prepare(context);
      DialogBuilder builder = new DialogBuilder(context);
      dialogCallback.invoke(builder);
      Dismissible alertDialog = new Dismissible(builder);
      alertDialog.show();
      return alertDialog;
    } catch (final Exception e) {
      final CrashLogger logger2 = CrashLogger.INSTANCE;
      FirebaseCrashlytics.getInstance().recordException(new Exception("Can't show dialog", e));
      return null;
    }
  }

  public final void dismissDialog(boolean dialogIsValid) {
    final Dismissible current = this.dialog;
    if (current != null) {
      // Mark the state of the most recently shown dialog
      if (dialogIsValid) {
        // Assumes the current dialog is the last one shown, under key nextDialogKey - 1, which
        // showDialog fills before showing.
        // A dialog put in directly, not through showDialog, has no state.
        DialogState state = this.dialogStates.get(this.nextDialogKey - 1);
        if (state != null) {
          state.dismissed = true;
        }
      }

      // Dismiss failures are ignored; the field below is cleared either way.
      try {
        current.dismiss();
      } catch (Exception ignored) {
      }
    }

    this.dialog = null;
  }

  public Object awaitDialog(Callback<? super DialogBuilder, UnitResult> dialogFactory, Continuation<? super UnitResult> continuation) {
    Object result = Coroutines.withContext(CoroutineDispatchers.main(), new AwaitDialogBlock(this, dialogFactory, null), continuation);
    // A suspended marker is passed up so the caller suspends; any completed result is replaced by
    // Unit.
    if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return UnitResult.INSTANCE;
    }
  }

  /** Closes the held dialog for good: it is not shown again on the next start. */
  public final void dismiss() {
    this.reset();
  }

  /** Follows lifecycle from now on (and no longer an earlier one): the observer's rules apply. */
  public final void bindToLifecycle(Lifecycle lifecycle) {
    // Detaching from the old lifecycle keeps the observer from receiving events from two owners.
    Lifecycle previous = this.ownerRef.get();
    if (previous != null) {
      previous.removeObserver(this.observer);
    }
    this.ownerRef = new WeakReference<>(lifecycle);
    lifecycle.addObserver(this.observer);
  }

  public void reset() {
    Context context = this.contextRef.get();
    if (context != null) {
      ContextUtils.prepare(context);
    }

    // Dropping the builder first means a later onStart shows nothing until a new builder is set.
    this.dialogBuilder = null;
    this.createdCallback = null;
    this.readyCallback = null;
    this.dismissDialog(false);
  }

  public void setDialogBuilder(Callback<? super DialogBuilder, UnitResult> dialogFactory) {
    Context context = this.contextRef.get();
    if (context != null) {
      ContextUtils.prepare(context);
    }

    // reset also clears readyCallback and createdCallback, so setReadyCallback must come after
    // this call for its callback to survive. When already started, the dialog shows at once
    // without running those callbacks.
    this.reset();
    this.dialogBuilder = dialogFactory;
    if (this.isStarted) {
      context = this.contextRef.get();
      if (context == null) {
        return;
      }

      this.dialog = this.showDialog(context, dialogFactory);
    }

  }

  public void setReadyCallback(Callback<? super Dismissible, UnitResult> dialogCallback) {
    Context context = this.contextRef.get();
    if (context != null) {
      ContextUtils.prepare(context);
    }

    this.readyCallback = dialogCallback;
    Dismissible current = this.dialog;
    if (current != null) {
      // Runs at once on a dialog already shown, and again on each dialog that onStart shows later.
      dialogCallback.invoke(current);
    }

  }

  public final class Observer implements FullLifecycleListener {
    @Override
    public void onDestroy(LifecycleHost owner) {
      DialogHolder holder = DialogHolder.this;
      holder.isStarted = false;
      // isStarted is cleared first; reset then dismisses without marking the state, and the
      // observer unregisters itself and forgets the owner and context.
      holder.reset();
      ((ObservedLifecycle)owner.lifecycle()).observers.remove(this);
      DialogHolder.this.ownerRef.clear();
      DialogHolder.this.contextRef.clear();
    }

    @Override
    public void onStop(LifecycleHost owner) {
      DialogHolder holder = DialogHolder.this;
      holder.isStarted = false;
      // true marks the latest DialogState dismissed; the builder survives, so the next onStart
      // shows the dialog again.
      holder.dismissDialog(true);
    }

    @Override
    public void onStart(LifecycleHost owner) {
      DialogHolder holder = DialogHolder.this;
      holder.isStarted = true;
      if (holder.dialog != null) {
        // A dialog still held here is only reported; it may be overwritten below without being
        // dismissed.
        IllegalStateException error = new IllegalStateException("Dialog can't exist before `onStart`");
        FirebaseCrashlytics.getInstance().recordException(error);
      }

      if (holder.dialogBuilder == null) {
        return;
      }

      Context context = holder.contextRef.get();
      if (context != null) {
        Dismissible shown = holder.showDialog(context, holder.dialogBuilder);
        Dismissible result = null;
        if (shown != null) {
          // createdCallback runs before readyCallback on each freshly shown dialog.
          Callback<? super Dismissible, UnitResult> created = holder.createdCallback;
          if (created != null) {
            created.invoke(shown);
          }

          Callback<? super Dismissible, UnitResult> ready = holder.readyCallback;
          if (ready != null) {
            ready.invoke(shown);
          }

          result = shown;
        }

        holder.dialog = result;
      }
    }

    @Override
    public void onResume(LifecycleHost owner) {
      FullLifecycleListenerDefaults.onResume(this, owner);
    }
  }
}
