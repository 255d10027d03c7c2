/*
 * A single Runnable whose kind, fixed at construction, picks one of many unrelated actions. Each
 * action casts target to the type it needs, so a kind paired with the wrong target fails with a
 * ClassCastException. The actions include recreating an activity, using a reflective path before
 * API 28, and completing a serial task once. Others load emoji font metadata and report it to a
 * callback, send lifecycle pause and stop events, settle a side sheet, place a floating button,
 * and flush a marked pending value or map to a store. Instances share no state except their
 * targets.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.fensaza.CheatMenu.CheatMenuOpenButton;
import com.fensaza.CheatMenu.ConfirmDialog;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Kinds 0 to 17 each choose an action in run(). Any other value enqueues a DispatchTask for a
     * DrawableSupplier.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes the holder's pending value to its store only when the marked reference is flagged.
     * The mark is tested and cleared inside the reference's own monitor, so of two flushes racing
     * on that monitor only one sees the mark. The store write happens after the monitor is
     * released.
     */
    private final void flushEntry() {
        Object target = this.target;
        MetadataHolder holder = (MetadataHolder) target;
        boolean changed = false;
        String value = null;

        synchronized ((AtomicMarkableReference) holder.pendingValue) {
            if (((AtomicMarkableReference) holder.pendingValue).isMarked()) {
                // The value is taken and set back with the mark off, so a later flush with no new
                // change writes nothing.
                value = (String) ((AtomicMarkableReference) holder.pendingValue).getReference();
                ((AtomicMarkableReference) holder.pendingValue).set(value, false);
                changed = true;
            }
        }

        // A marked null reference still counts as a change, so null is written.
        if (changed) {
            ((MetadataStore) holder.store).writeValue((String) holder.key, value);
        }
    }

    /**
     * Snapshot-and-write for a pending key map. Under the metadata's monitor, a marked map is
     * copied with toMap and its mark is cleared. The copy is then written to the holder's store,
     * together with metadata.flag, outside the monitor.
     */
    private final void flushMap() {
        Object target = this.target;
        // The scheduled reference is cleared before the snapshot is taken.
        MapMetadata metadata = (MapMetadata) target;
        ((AtomicReference) metadata.scheduled).set(null);
        Map map = null;

        synchronized (metadata) {
            AtomicMarkableReference markedRef = (AtomicMarkableReference) metadata.pendingMap;
            if (markedRef.isMarked()) {
                map = ((KeyMap) markedRef.getReference()).toMap();
                AtomicMarkableReference mapRef = (AtomicMarkableReference) metadata.pendingMap;
                AtomicMarkableReference currentRef = (AtomicMarkableReference) metadata.pendingMap;
                // Sets the same KeyMap back with the mark off; only the pending flag changes, not
                // the map object.
                mapRef.set((KeyMap) currentRef.getReference(), false);
            }
        }

        // map stays null when nothing was marked, so no write happens.
        if (map != null) {
            MetadataHolder holder = (MetadataHolder) metadata.holder;
            ((MetadataStore) holder.store).writeMap((String) holder.key, map, metadata.flag);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    // From API 28 the platform recreate is used directly.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Class activityThreadClass = RecreateCompat.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class activityThreadClass = RecreateCompat.activityThreadClass;
                        int sdk = Build.VERSION.SDK_INT;
                        // On API 26 and 27 the reflective path needs relaunchMethod. Below 28 it
                        // also needs at least one of the two stop methods.
                        boolean patch = sdk == 26 || sdk == 27;
                        Method resumeMethod = RecreateCompat.relaunchMethod;

                        l1: if ((!patch || resumeMethod != null)
                                && (RecreateCompat.stopMethod != null || RecreateCompat.legacyStopMethod != null)) {
                            try {
                                // The token and the main-thread object are read reflectively from
                                // the activity. If either is null, the path is abandoned for a
                                // plain recreate.
                                Object rawToken = RecreateCompat.tokenField.get(activity);
                                if (rawToken == null) {
                                    break l1;
                                }

                                Object thread = RecreateCompat.mainThreadField.get(activity);
                                if (thread == null) {
                                    break l1;
                                }

                                Application application = activity.getApplication();
                                // The callbacks are registered on the application, and an action
                                // carrying them and the token is posted to the main handler. Both
                                // happen before the relaunch or recreate call.
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);

                                Handler handler = RecreateCompat.mainHandler;
                                PostedAction action = new PostedAction(callbacks, 2, rawToken);
                                handler.post(action);

                                try {
                                    boolean patch2 = sdk == 26 || sdk == 27;
                                    if (patch2) {
                                        // On 26 and 27 the thread's relaunch method is invoked
                                        // reflectively with the token and fixed default arguments
                                        // instead of recreate.
                                        resumeMethod.invoke(thread, rawToken, null, null, 0, false,
                                                null, null,
                                                false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Because this sits in a finally block, the second action,
                                    // carrying the application and the callbacks, is posted
                                    // whether the call succeeds or throws.
                                    PostedAction cleanup = new PostedAction(application, 3, callbacks);
                                    handler.post(cleanup);
                                }
                                // Success returns here and skips the fallback recreate at the end.
                                return;
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                SerialTask s = (SerialTask) target;
                // compareAndSet lets only the first run through. Later or concurrent runs find the
                // flag already true and do nothing, so the callback is invoked at most once.
                if (s.cancelled.compareAndSet(false, true)) {
                    TaskRunner r = s.callback;
                    Intrinsics.checkNotNull(r);
                    r.invoke();
                    // After the callback, it is dropped and done is set. The latch is released
                    // last, so a thread woken by countDown sees done already true.
                    s.callback = null;
                    s.done = true;
                    s.latch.countDown();
                }
                return;
            case 2:
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            case 3:
                ((Updatable) target).update(true);
                return;
            case 4:
                DeferredRunner runner = (DeferredRunner) target;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Runnable r2 = runner.pending;
                if (r2 != null) {
                    // The pending runnable runs and is then cleared, so a second dispatch finds
                    // null and does nothing.
                    r2.run();
                    runner.pending = null;
                    return;
                } else {
                    return;
                }
            case 5:
                Trigger.fire((Trigger) target);
                return;
            case 6:
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // The popup's visibility is read once and applied both to the icon and to the
                // cached flag, which keeps them in step.
                boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            case 7:
                CheatMenuOpenButton cm = (CheatMenuOpenButton) target;

                View buttonView = cm.view;
                if (buttonView != null) {
                    // The position is computed on the first run only; later runs reuse cm.x and
                    // cm.y.
                    if (!cm.positioned) {
                        Context buttonContext = buttonView.getContext();
                        Intrinsics.checkNotNullExpressionValue(buttonContext, "getContext(...)");

                        final int spacing = DimensionUtil.dpToPx(buttonContext, 34.0F);

                        // places the button at the right edge, vertically centered on the root view
                        View globalView = buttonView.getRootView();
                        int[] location = new int[2];
                        globalView.getLocationOnScreen(location);

                        int left = location[0];
                        int right = globalView.getWidth() + left;

                        Context context = buttonView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                        // -1 marks a width that is not yet set; it is replaced by 42 dp.
                        if (cm.buttonWidth == -1) {
                            cm.buttonWidth = DimensionUtil.dpToPx(context, 42.0F);
                        }

                        // Puts the button's centre one spacing inside the root's right edge. For
                        // example, at density 3 with a root at x 0 and width 1080, spacing is 102
                        // px and width 126 px, so x = 1080 - 63 - 102 = 915.
                        cm.x = right - cm.buttonWidth / 2 - spacing;

                        int top = location[1];
                        int height = globalView.getHeight();
                        // y is the vertical middle of the root view on screen; top 0 and height
                        // 1920 give 960.
                        cm.y = top + height / 2;

                        cm.positioned = true;
                    }
                    // Every run, the first included, moves the view to the stored point and makes
                    // it visible (0 is View.VISIBLE).
                    StreamUtils.moveTo(buttonView, cm.x, cm.y);
                    buttonView.setVisibility(0);
                }
                return;
            case 8:
                FontLoader loader = (FontLoader) target;

                // A null callback under the lock means there is nothing to report to, so the font
                // fetch is skipped entirely.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }

                try {
                    FontInfo result = loader.fetchFont();

                    int resultCode = result.getResultCode();
                    // Result code 2 only takes and releases the lock. It is then rejected by the
                    // non-zero check below like any other code.
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                            // only acquires and releases the lock
                        }
                    }
                    // Only code 0 continues. Any other code becomes an exception that the catch
                    // below reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    DrawableWrapper repo;
                    try {
                        int marker = TraceSupport.marker;
                        // Two nested trace sections each close in their own finally, so begin and
                        // end stay paired even when building the typeface or decoding the metadata
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequest config = loader.config;
                        Context context = loader.context;
                        config.getClass();
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontInfo[] { result }, 0);
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, result.getUri());
                        // Both the typeface and the memory-mapped font buffer are required; if
                        // either is missing, the load fails.
                        if (buffer != null && typeface != null) {
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // The wrapper pairs the typeface with metadata decoded from the
                                // mapped buffer.
                                DrawableWrapper wrapper = new DrawableWrapper(typeface,
                                        Decoder.readMetadata(buffer));
                                repo = wrapper;
                            } finally {
                                int traceEnd = TraceSupport.marker;
                                Trace.endSection();
                            }
                        } else {
                            throw new RuntimeException("Unable to open file.");
                        }
                    } finally {
                        int traceEnd2 = TraceSupport.marker;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock rather than reused from the
                    // earlier check. If it is null by now, the result is dropped.
                    synchronized (loader.lock) {
                        MetadataLoadCallback loaded = loader.callback;
                        if (loaded != null) {
                            loaded.onLoaded(repo);
                        }
                    }
                    // cleanUp runs after success and after failure alike.
                    loader.cleanUp();
                } catch (Throwable th_main) {
                    synchronized (loader.lock) {
                        MetadataLoadCallback loaded = loader.callback;
                        if (loaded != null) {
                            loaded.onFailed(th_main);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 9:
                BaseTabFragment baseTabFragment = (BaseTabFragment) target;
                SavedStateHolder stateHolder = baseTabFragment.stateHolder;

                Bundle savedState = baseTabFragment.savedState;
                // The bundle is restored once and then cleared, so a later run passes null
                // instead.
                stateHolder.controller.performRestore(savedState);
                baseTabFragment.savedState = null;
                return;
            case 10:
                ListenerHost host = (ListenerHost) target;
                Iterator iterator = host.listeners.iterator();

                if (iterator.hasNext()) {
                    throw CrashlyticsLogger.unexpectedElement(iterator);
                }
                return;
            case 11:
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // When no activity is resumed, ON_PAUSE is dispatched and recorded in pauseSent.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    LifecycleStateRegistry lifecycleRegistry = tracker.registry;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }

                // ON_STOP is sent only when nothing is started and a pause was already sent, so
                // this path never sends stop before pause.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    LifecycleStateRegistry lifecycleRegistry2 = tracker.registry;
                    lifecycleRegistry2.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            case 12:
                DeferredTask deferredTask = (DeferredTask) target;
                deferredTask.execute();
                return;
            case 13:
                SettleRunnable settle = (SettleRunnable) target;
                // The posted flag is cleared first, so it is false whenever the settle loop ends
                // here.
                settle.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settle.behavior;
                ViewDragHelper dragHelper = behavior.dragHelper;
                // While the drag helper still has settling to do, settleTo is called again toward
                // targetState. Once it is done, or when there is no helper, a state of 2 becomes
                // targetState and any other state is left unchanged.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    if (behavior.state == 2) {
                        behavior.setStateInternal(settle.targetState);
                    }
                } else {
                    settle.settleTo(settle.targetState);
                }
                return;
            case 14:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // Forces a new layout pass on the input field's edit text.
                textInputLayout.getEditText().requestLayout();
                return;
            case 15:
                ConfirmDialog cd = (ConfirmDialog) target;
                cd.show();
                return;
            case 16:
                flushEntry();
                return;
            case 17:
                flushMap();
                return;
            default:
                // Any other kind treats target as a DrawableSupplier. It wraps the supplier in a
                // DispatchTask of kind 25 and enqueues it on the supplier's queue instead of doing
                // the work here.
                DrawableSupplier supplier = (DrawableSupplier) target;
                // getClass() here only serves to throw a NullPointerException when supplier is
                // null.
                supplier.getClass();
                DispatchTask dispatchTask = new DispatchTask(25, supplier);
                TaskQueue queue = (TaskQueue) supplier.queue;
                queue.enqueue(dispatchTask);
                return;
        }
    }
}
