package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.PacksActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend lambda that shows the all-done toast on the packs activity. Its Unit argument is
 * ignored.
 */
public final class ShowDoneToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PacksActivity $activity;

    public ShowDoneToast(PacksActivity packsActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = packsActivity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        // Each invocation builds a fresh copy bound to the new continuation, then runs it.
        return ((ShowDoneToast) create((Continuation) obj2, unit)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        PacksActivity packsActivity = this.$activity;
        return new ShowDoneToast(packsActivity, continuation);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        Context context = this.$activity;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getString(R.string.all_done);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        FileUtils.showToast(context, string);
        return Unit.INSTANCE;
    }
}
