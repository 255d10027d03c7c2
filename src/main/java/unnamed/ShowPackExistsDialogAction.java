/*
 * Coroutine body that shows a non-cancelable error dialog when a pack with the same name already
 * exists. invokeSuspend first checks the calling thread. It then builds the dialog with the pack's
 * name in the message, wires No and Yes to ActionRouter with codes 0 and 1, shows the dialog and
 * passes it to the activity's trackDialog. create and invoke make a fresh instance for each run
 * and execute it to completion, returning Unit.
 */
package unnamed;

import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPackExistsDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final DialogRequest.PackExists pack;

    public ShowPackExistsDialogAction(MainActivity mainActivity, DialogRequest.PackExists packInfo, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.pack = packInfo;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new ShowPackExistsDialogAction(this.activity, this.pack, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((ShowPackExistsDialogAction) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object frame) {
        ResultKt.throwOnFailure(frame);
        // The main thread is looked up from the main Looper once and cached in the shared
        // FileUtils.mainThread field, which later checks reuse.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        // Off the main thread the call goes on, but the misuse is reported
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException error = new IllegalStateException("Calling main thread method outside the main thread");
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        MainActivity activity = this.activity;
        Dismissible builder = new Dismissible(activity);
        Dismissible.title$default(builder, Integer.valueOf(R.string.error), null, 2);
        DialogRequest.PackExists pack = this.pack;
        // The pack's name fills the placeholder in pack_already_exists_message.
        String message = activity.getString(R.string.pack_already_exists_message, pack.packName);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        builder.setMessageText(message);
        // Both buttons get an ActionRouter over the same pack, with 0 for No and 1 for Yes, so the
        // router tells the two answers apart by that code.
        Dismissible.negativeButton$default(builder, Integer.valueOf(R.string.no), null, new ActionRouter(pack, 0), 2);
        Dismissible.positiveButton$default(builder, Integer.valueOf(R.string.yes), null, new ActionRouter(pack, 1), 2);
        // Start-up waits for the answer, so only No or Yes closes it.
        builder.makeNonCancelable();
        builder.prepare();
        builder.show();
        // The dialog is passed to trackDialog only after show has been called.
        activity.trackDialog(builder);
        return Unit.INSTANCE;
    }
}
