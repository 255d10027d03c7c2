package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Common set-up of the launcher's vertical lists.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** A vertical linear list whose item changes do not cross-fade. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /** The same set-up as setupRecyclerView. */
    public static void setup(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }
}
