/*
 * A panel that inflates its view through DialChooseItemBinding.inflater, keeps a position index
 * and a CategoryPickListener, and builds a PanelAdapter bound to itself.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPanel extends BoundPanel {
    public final int index;
    public final CategoryPickListener settings;
    public final PanelAdapter adapter;
    
    public ActivityPanel(final Activity2 activity, final ViewGroup viewGroup, final int index, final CategoryPickListener settings) {
        super(activity, viewGroup, DialChooseItemBinding.inflater);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "parentView");
        this.index = index;
        this.settings = settings;
        // Created last, so the adapter gets a panel whose index and settings are already set;
        // settings is not null-checked.
        this.adapter = new PanelAdapter(this);
    }
}
