/*
 * Handles clicks on an item row's controls, with a single type code choosing the action. Code 0
 * opens a panel listing the prefixes the native layer reports for the item. Codes 1 and 2 set the
 * item's count to the adapter's minimum or maximum and refresh that row. Any other code pushes the
 * count and prefix to every id the catalog maps the item to, then logs an analytics event.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.fensaza.CheatMenu.Native$Info;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0, 1 and 2 each have their own action, and every other value
    * falls to the default branch.
    */
   public final int type;
   public final AddItemAdapter host;
   public final LocalizedGameName item;

   /**
    * Every case stores the same host and item, so only type changes the behaviour.
    */
   public ClickDispatcher(AddItemAdapter host, LocalizedGameName item, int type) {
      this.type = type;
      switch (type) {
         case 0:
            this.host = host;
            this.item = item;
            return;
         case 1:
            this.host = host;
            this.item = item;
            return;
         case 2:
            this.host = host;
            this.item = item;
            return;
         default:
            this.host = host;
            this.item = item;
      }
   }

   @Override
   public final void onClick(View v) {
      switch (type) {
         case 0: {
            AddItemAdapter panel = host;
            panel.getClass();
            LocalizedGameName categoryItem = item;
            CategoryPickListener listener = new CategoryPickListener(categoryItem, panel, 0);
            Activity2 activity = panel.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            ViewGroup parentView = panel.parentView;
            Intrinsics.checkNotNullParameter(parentView, "parentView");
            // The main thread is looked up lazily and cached in a shared static the first time any
            // caller needs it.
            if (FileUtils.mainThread == null) {
               FileUtils.mainThread = Looper.getMainLooper().getThread();
            }
            // Being off the main thread is only reported to Crashlytics as a non-fatal exception,
            // and the panel is still built and shown afterwards.
            if (Thread.currentThread() != FileUtils.mainThread) {
               IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
               CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
            }
            ActivityPanel activityPanel = new ActivityPanel(activity, parentView, categoryItem.itemId, listener);
            activityPanel.show();
            PrefixDialogBinding binding = (PrefixDialogBinding) activityPanel.binding;
            binding.closeButton.setOnClickListener(new ClickHandler2(2, activityPanel));
            FastScrollRecyclerView recyclerView = binding.recyclerView;
            recyclerView.setAdapter(activityPanel.adapter);
            RecyclerViewUtils.setupRecyclerView(recyclerView);
            SearchView searchView = binding.searchView;
            ViewUtils.styleSearchView(searchView);
            ViewUtils.setupSearchView(searchView, new TaskRunner(1, activityPanel), new LambdaDispatcher(3, activityPanel));
            // One PrefixItem is made per id returned for the panel's index, in the order returned.
            // An empty array yields an empty list.
            int[] prefixesForItem = Native$Info.INSTANCE.getPrefixesForItem(activityPanel.index);
            ArrayList list = new ArrayList<>(prefixesForItem.length);
            for (int prefixId : prefixesForItem) {
               list.add(new PrefixItem(prefixId));
            }
            // The list reaches the adapter through a runnable posted to the RecyclerView's message
            // queue rather than being applied synchronously inside the click.
            recyclerView.post(new ViewTaskRunnable(recyclerView, activityPanel, list, 0));
            break;
         }
         case 1: {
            AddItemAdapter panel = host;
            int minProgress = panel.minProgress;
            LocalizedGameName categoryItem = item;
            categoryItem.count = minProgress;
            // The row is located by its position in the adapter's current list, so only that row
            // is redrawn.
            panel.notifyItemChanged(panel.getCurrentList().indexOf(categoryItem));
            break;
         }
         case 2: {
            AddItemAdapter panel = host;
            int maxProgress = panel.maxProgress;
            LocalizedGameName categoryItem = item;
            categoryItem.count = maxProgress;
            panel.notifyItemChanged(panel.getCurrentList().indexOf(categoryItem));
            break;
         }
         default: {
            AddItemAdapter panel = host;
            panel.getClass();
            LocalizedGameName categoryItem = item;
            int count = categoryItem.count;
            int prefixId = categoryItem.prefixId;
            // A prefix id of -1 means no prefix and is passed on as null. For example, 5 becomes
            // Integer 5, while -1 becomes null.
            Integer prefixIdOrNull = prefixId == -1 ? null : Integer.valueOf(prefixId);
            PackCatalog catalog = panel.delegate;
            catalog.getClass();
            String categoryName = categoryItem.categoryName;
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            int id = categoryItem.itemId;
            // findItem returns the ids matching this item id and category name, and each one
            // receives the same count and prefix. A group of three ids gets three applyState
            // calls.
            for (Number number : (List<Number>) catalog.findItem(id, categoryName).ids) {
               catalog.applyState(number.intValue(), count, prefixIdOrNull);
            }
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(panel.activity);
            Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
            // The event name is taken from the catalog's path rather than being fixed.
            String path = catalog.getPath();
            Bundle bundle = new Bundle();
            bundle.putLong("item_id", id);
            bundle.putString("item_name", categoryItem.itemName);
            bundle.putLong("number_of_items", categoryItem.count);
            // Prefix fields are sent only when the catalog reports itself enabled. prefix_id is
            // the raw value, so it can be -1 here.
            if (catalog.isEnabled()) {
               bundle.putLong("prefix_id", categoryItem.prefixId);
               String prefixName = categoryItem.prefixName;
               Intrinsics.checkNotNullParameter(prefixName, "value");
               bundle.putString("prefix_name", prefixName);
            }
            analytics.logEvent(path, bundle);
            break;
         }
      }
   }
}
