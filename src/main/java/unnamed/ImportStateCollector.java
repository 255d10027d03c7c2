/*
 * Reacts to each import state sent to an ImportActivity by showing or closing dialogs. invoke
 * makes a fresh copy that carries the state through create, then runs invokeSuspend at once.
 * invokeSuspend never suspends, so each state is handled synchronously on the calling thread. An
 * error state shows an error dialog and an existing-pack state asks a yes-or-no question; both
 * dialogs go to trackDialog. An installing state opens a single progress dialog, held in the
 * activity's lifecycle helper, and runs its callback. A done state closes that dialog and runs its
 * callback.
 */
package unnamed;

import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.ImportActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImportStateCollector extends SuspendLambda2 implements Function2<Object, Object, Object> {

    public Object event;
    public final ImportActivity activity;

    public ImportStateCollector(final ImportActivity activity, final Continuation completion) {
        // An arity of 2 matches the state and continuation that invoke receives.
        super(0b10, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final ImportState state = (ImportState) obj;
        // A new instance for each state leaves this one reusable; the state travels in the copy's
        // event field.
        final ImportStateCollector collector = (ImportStateCollector) this.create((Continuation) obj2, state);
        final Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        final ImportStateCollector c = new ImportStateCollector(this.activity, completion);
        c.event = value;
        return c;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows a failure passed in as the resume value before any state is handled.
        ResultKt.throwOnFailure($result);
        final ImportState importState = (ImportState) this.event;
        Platform companion = ImportActivity.viewBindingFactory;
        final ImportActivity this_ = this.activity;
        if (importState instanceof ErrorState) {
            final DialogAction closed = new DialogAction(3, importState);
            final Dismissible errorDialog = MultiTypeAdapter.showErrorDialog(this_, ((ErrorState) importState).message, closed);
            // Closed with Back or outside it, the dialog lets the batch go on as OK does.
            errorDialog.setOnCancelListener(dialog -> closed.invoke());
            this_.trackDialog(errorDialog);
        }
        else if (importState instanceof ExistsState) {
            // The main thread is looked up once and cached in a shared static field. A call from
            // another thread is only recorded in Crashlytics as a non-fatal exception, and the
            // dialog is still built.
            if (FileUtils.mainThread == null) {
                FileUtils.mainThread = Looper.getMainLooper().getThread();
            }
            if (Thread.currentThread() != FileUtils.mainThread) {
                final IllegalStateException ex = new IllegalStateException("Calling main thread method outside the main thread");
                CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", ex);
            }
            final Dismissible dismissible = new Dismissible(this_);
            Dismissible.setTitle(dismissible, R.string.error, null, 2);
            final String string = this_.getString(R.string.pack_already_exists_message, ((ExistsState) importState).packName);
            RuntimeChecks.checkExpressionNotNull(string, "getString(...)");
            ProgressBarHandler.setMessage(dismissible, string);
            // Both buttons get a listener bound to the same state; they differ only in the last
            // argument, 0 on No and 1 on Yes.
            Dismissible.setNegativeButton(dismissible, R.string.no, null, new ExistsListener(importState, 0), 2);
            Dismissible.setPositiveButton(dismissible, R.string.yes, null, new ExistsListener(importState, 1), 2);
            // Only No or Yes answers it, as with the launcher screen's questions.
            dismissible.makeNonCancelable();
            dismissible.prepare();
            dismissible.show();
            this_.trackDialog(dismissible);
        }
        else {
            final boolean instanceOfInterface = importState instanceof InstallingState;
            final ActivityLifecycleHelper lifecycleHelper = this_.lifecycleHelper;
            if (instanceOfInterface) {
                // A progress dialog is created only when none is held, so repeated installing
                // states reuse it and only run their callbacks.
                if (lifecycleHelper.dialog == null) {
                    final String string2 = this_.getString(R.string.installing);
                    RuntimeChecks.checkExpressionNotNull(string2, "getString(...)");
                    FileUtils.resetInstallState();
                    FileUtils.resetInstallState();
                    final Dismissible dismissible2 = new Dismissible(this_);
                    ProgressBarHandler.setTitle(dismissible2, string2);
                    ProgressBarHandler.showProgress(dismissible2);
                    ProgressBarHandler.setMessageRes(dismissible2, R.string.please_wait);
                    dismissible2.prepare();
                    dismissible2.show();
                    lifecycleHelper.dialog = dismissible2;
                }
                RuntimeChecks.checkNotNull(lifecycleHelper.dialog);
                ((Action) ((InstallingState) importState).callback).invoke();
            }
            else if (importState instanceof DoneState) {
                // Closes the progress dialog before running the done callback.
                lifecycleHelper.dismiss();
                ((Action) ((DoneState) importState).callback).invoke();
            }
            else if (importState != null) {
                // Any other non-null state type throws; a null state falls through and does
                // nothing.
                throw new UnmatchedBranchException(0);
            }
        }
        return Unit.INSTANCE;
    }

}
