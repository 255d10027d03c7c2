/*
 * Keeps the current list for an update target and turns list replacements into change
 * notifications. Method b advances the generation counter g on each call. It then handles an
 * identical list, a null list and a first list at once, with no notice, a removal notice or an
 * insertion notice. Any other case goes to a DiffRunnable on the executor held in field b, along
 * with both lists and the generation. Method a walks the listeners in d and runs the commit
 * callback. Field e holds the list as given, and f holds a read-only view of it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class n6 {
    public static final UiThreadExecutor h = new UiThreadExecutor(0);
    public List e;
    public int g;
    public final UiThreadExecutor c;
    public final FlowCollectorAdapter b;
    public final UpdateTarget a;
    public final CopyOnWriteArrayList d = new CopyOnWriteArrayList();
    public List f = Collections.emptyList();

    public n6(UpdateTarget updateCallback, FlowCollectorAdapter executor) {
        this.a = updateCallback;
        this.b = executor;
        this.c = h;
    }

    public final void a(TaskRunnable commitCallback) {
        for (DiffListener listener : (CopyOnWriteArrayList<DiffListener>) this.d) {
            listener.owner.getClass();
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public final void b(List newList, TaskRunnable commitCallback) {
        // g advances on every call, including those that return early, and the diff task receives
        // the value for this call.
        int runGeneration = ++this.g;
        List previousList = this.e;
        if (newList == previousList) {
            if (commitCallback != null) {
                commitCallback.run();
                return;
            }
            return;
        }
        UpdateTarget target = this.a;
        if (newList == null) {
            // Clearing reports every previous row as removed from position 0, so a 5-item list
            // yields notifyRemoved(0, 5).
            int countRemoved = previousList.size();
            this.e = null;
            this.f = Collections.emptyList();
            // State is updated before notifying, so anything reading e or f during the callback
            // sees the new list.
            target.notifyRemoved(0, countRemoved);
            a(commitCallback);
            return;
        }
        if (previousList == null) {
            this.e = newList;
            this.f = Collections.unmodifiableList(newList);
            target.notifyInserted(0, newList.size());
            a(commitCallback);
            return;
        }
        FlowCollectorAdapter flowCollectorAdapter = this.b;
        ((ExecutorService) flowCollectorAdapter.executor).execute(new DiffRunnable(this, previousList, newList, runGeneration, commitCallback));
    }
}
