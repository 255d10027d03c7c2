package unnamed;

import android.view.ViewGroup;

public final class ActivityPanel extends BoundPanel {
    public final int index;
    public final CategoryPickListener settings;
    public final PanelAdapter adapter;
    
    public ActivityPanel(final BaseActivity activity, final ViewGroup viewGroup, final int index, final CategoryPickListener settings) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "parentView");
        super(activity, viewGroup, BackgroundItemBinding.inflater);
        this.index = index;
        this.settings = settings;
        this.adapter = new PanelAdapter(this);
    }
}
