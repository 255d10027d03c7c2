/*
 * Base activity that localizes its base context through the app's locale manager and keeps weak
 * references to the dialogs passed to trackDialog. On destroy it dismisses any that are still
 * alive. The references do not keep the dialogs reachable, and cleared entries are dropped in
 * batches.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class WeakDialogActivity extends Activity2 {
    public final ArrayList<WeakReference<Dismissible>> dialogs = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The localized context from createLocalizedContext replaces base before the superclass
        // attaches it.
        super.attachBaseContext(((LocaleManager2) AppComponentProvider.get(base).getComponent().localeManager.getValue()).createLocalizedContext(base));
    }

    public final void trackDialog(Dismissible dialog) {
        this.dialogs.add(new WeakReference<>(dialog));
        // Compaction runs only when the size reaches a multiple of 10, so cleared references build
        // up between runs.
        if (this.dialogs.size() % 10 == 0) {
            ArrayList<WeakReference<Dismissible>> arrayList = this.dialogs;
            Intrinsics.checkNotNullParameter(arrayList, "<this>");
            // Compact the list in place, keeping only references whose dialog is still alive
            int lastIndex = CollectionHelpers.getLastIndex(arrayList);
            // i is the write index, and each live reference moves down to it in its original
            // order. For example, 10 entries with indices 2, 5 and 8 cleared leave 7 live ones at
            // indices 0 to 6.
            int i = 0;
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    WeakReference<Dismissible> weakReference = arrayList.get(index);
                    Intrinsics.checkNotNullParameter(weakReference, "it");
                    if (weakReference.get() != null) {
                        if (i != index) {
                            arrayList.set(i, weakReference);
                        }
                        i++;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            if (i >= arrayList.size()) {
                return;
            }
            // The tail from the last index down to i is removed back to front, so no removal
            // shifts the remaining elements; with 7 kept, indices 9, 8 and 7 are removed.
            int last = CollectionHelpers.getLastIndex(arrayList);
            if (i > last) {
                return;
            }
            while (true) {
                arrayList.remove(last);
                if (last == i) {
                    return;
                }
                last--;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Iterator<WeakReference<Dismissible>> it = this.dialogs.iterator();
        while (it.hasNext()) {
            Dismissible dismissible = it.next().get();
            if (dismissible != null) {
                // Dialogs that were already collected are skipped, and the list is cleared only
                // after all dismiss calls.
                dismissible.dismiss();
            }
        }
        this.dialogs.clear();
    }
}
