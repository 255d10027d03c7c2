package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;

import java.util.List;

public final class PackPreviewsCollector extends SuspendLambda implements Function2 {
    public Object items;
    public final PackPreviewsActivity activity;

    public PackPreviewsCollector(PackPreviewsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        List list = (List) obj;
        PackPreviewsCollector collector = (PackPreviewsCollector) k((Continuation) obj2, list);
        Unit unit = Unit.a;
        collector.o(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        PackPreviewsCollector collector = new PackPreviewsCollector(this.activity, continuation);
        collector.items = obj;
        return collector;
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.Q(obj);
        List list = (List) this.items;
        ListAdapter2 listAdapter2 = this.activity.previewsAdapter;
        // The adapter must be assigned before the flow emits, otherwise this throws.
        if (listAdapter2 == null) {
            Intrinsics.k("previewsAdapter");
            throw null;
        }
        listAdapter2.submitList(list);
        View indicatorContainer = this.activity.getBinding().indicatorContainer;
        Intrinsics.e(indicatorContainer, "indicatorContainer");
        // Page indicators show only for two or more previews. 0 is VISIBLE and 8 is GONE.
        indicatorContainer.setVisibility(list.size() > 1 ? 0 : 8);
        return Unit.a;
    }
}
