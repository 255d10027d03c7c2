/*
 * Coroutine step that takes each emitted list of previews, updates the activity's adapter and page
 * indicator, and completes. invoke builds a fresh copy through create, storing the list in items,
 * and then runs invokeSuspend on that copy, so each emission works on its own instance.
 */
package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collector of the preview viewer's previews: hands them to the pages adapter and shows the page
 * indicator only for two or more previews.
 */
public final class PackPreviewsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final PackPreviewsActivity activity;

    public PackPreviewsCollector(PackPreviewsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object list, Object obj2) {
        PackPreviewsCollector collector = (PackPreviewsCollector) create((Continuation) obj2, list);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PackPreviewsCollector collector = new PackPreviewsCollector(this.activity, continuation);
        collector.items = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before any view is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ListAdapter2 listAdapter2 = this.activity.previewsAdapter;
        // previewsAdapter must be set on the activity before the first emission; otherwise this
        // throws.
        if (listAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewsAdapter");
            throw null;
        }
        listAdapter2.submitList(list);
        View indicatorContainer = this.activity.getBinding().indicatorContainer;
        Intrinsics.checkNotNullExpressionValue(indicatorContainer, "indicatorContainer");
        // The indicator is visible (0) for two or more previews and gone (8) for zero or one; for
        // example, a single preview hides it.
        indicatorContainer.setVisibility(list.size() > 1 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
