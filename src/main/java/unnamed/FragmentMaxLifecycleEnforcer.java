package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentMaxLifecycleEnforcer {
    public final FragmentPageAdapter adapter;
    public PageChangeCallback pageChangeCallback;
    public ItemDataObserver dataObserver;
    public PageLifecycleObserver pageSelectedCallback;
    public long primaryItemId;
    public ViewPager2 viewPager;

    public FragmentMaxLifecycleEnforcer(FragmentPageAdapter adapter) {
        this.adapter = adapter;
        this.primaryItemId = -1L;
    }

    /**
     * The adapter's RecyclerView must be the direct child of a ViewPager2, or this throws
     * IllegalStateException.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * Caps every added page fragment at STARTED and the current page at RESUMED. Pass true after a
     * data change so the caps are reapplied even when the current item has not moved.
     */
    public final void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        FragmentPageAdapter adapter = this.adapter;
        // Transactions cannot be committed after state is saved, so nothing is done then.
        if (adapter.fragmentManager.isStateSaved()) {
            return;
        }
        // Only act while the pager is idle.
        if (this.viewPager.getScrollState() != 0) {
            return;
        }
        LongSparseMap fragments = adapter.fragments;
        if (fragments.size() == 0 || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = this.viewPager.getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        // The item id is taken to equal the adapter position.
        long currentItemId = currentItem;
        // Skips the work when the same page was already made primary and the data is unchanged.
        if (currentItemId == this.primaryItemId && !dataSetChanged) {
            return;
        }
        BaseTabFragment fragment_tab = (BaseTabFragment) fragments.get(currentItemId, null);
        if (fragment_tab == null || !fragment_tab.isAdded()) {
            return;
        }
        // Recorded only once the current fragment is known to be added, so a missing page is
        // retried on the next call.
        this.primaryItemId = currentItemId;
        FragmentStore fragmentManager = adapter.fragmentManager;
        fragmentManager.getClass();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
        BaseTabFragment fragment_tab2 = null;
        ArrayList observers = new ArrayList();
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = fragments.keyAt(i);
            BaseTabFragment fragment_tab3 = (BaseTabFragment) fragments.valueAt(i);
            if (fragment_tab3.isAdded()) {
                if (itemId != this.primaryItemId) {
                    transaction.setMaxLifecycle(fragment_tab3, LifecycleState.STARTED);
                    Observer observer = adapter.observer;
                    observer.getClass();
                    ArrayList localObservers = new ArrayList();
                    Iterator it = ((CopyOnWriteArrayList) observer.callbacks).iterator();
                    if (it.hasNext()) {
                        throw CrashlyticsLogger.unexpectedElement(it);
                    }
                    observers.add(localObservers);
                } else {
                    fragment_tab2 = fragment_tab3;
                }
                boolean isCurrentItem = itemId == this.primaryItemId;
                // Only the current page keeps its menu visible.
                if (fragment_tab3.menuVisible != isCurrentItem) {
                    fragment_tab3.menuVisible = isCurrentItem;
                }
            }
        }
        if (fragment_tab2 != null) {
            transaction.setMaxLifecycle(fragment_tab2, LifecycleState.RESUMED);
            Observer observer2 = adapter.observer;
            observer2.getClass();
            ArrayList localObserver = new ArrayList();
            Iterator it2 = ((CopyOnWriteArrayList) observer2.callbacks).iterator();
            if (it2.hasNext()) {
                throw CrashlyticsLogger.unexpectedElement(it2);
            }
            observers.add(localObserver);
        }
        // No ops means no added fragments, so there is nothing to commit.
        if (transaction.ops.isEmpty()) {
            return;
        }
        if (transaction.addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        // The transaction runs immediately and never joins the back stack.
        transaction.allowAddToBackStack = false;
        transaction.manager.execSingleAction(transaction, false);
        // Post events are dispatched in the reverse of the order the pages were visited.
        Collections.reverse(observers);
        Iterator it3 = observers.iterator();
        while (it3.hasNext()) {
            adapter.observer.getClass();
            Observer.dispatchPostEvents((List) it3.next());
        }
    }
}
