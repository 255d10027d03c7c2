/*
 * Click handler for the server packs screen, where a fixed action code picks what a click does.
 * Codes 0 to 4 set a sort field and order on the activity's PackBrowserViewModel, request a scroll
 * to the top and reload the packs. Code 5 opens a popup of the current category's tags, limited to
 * tags that the loaded packs use. Any other code swaps the search toggle for an expanded search
 * view. The view model is fetched from the activity at each use, not cached.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ServerPacksSortClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 5 select a branch in onClick, and any other value opens search.
     */
    public final int action;

    public final ServerPacksActivity activity;

    public ServerPacksSortClickListener(ServerPacksActivity serverpacksactivity, int i) {
        action = i;
        activity = serverpacksactivity;
    }

    @Override
    public final void onClick(View view) {
        SortOrder descending = SortOrder.DESCENDING;
        ListAction scrollToTop = ListAction.SCROLL_TO_TOP;
        switch (action) {
            // Name sorts ascending; cases 1 to 4 sort descending by downloads, latest update,
            // bonus and easter egg.
            case 0: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortType.NAME, SortOrder.ASCENDING);
                // The scroll request is stored before reloadPacks is called; every sort branch
                // repeats this same setSort, action, reload sequence.
                viewModel.action = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 1: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortType.DOWNLOADS, descending);
                viewModel.action = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 2: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortType.LATEST_UPDATE, descending);
                viewModel.action = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 3: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortType.BONUS, descending);
                viewModel.action = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 4: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortType.EASTER_EGG, descending);
                viewModel.action = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 5: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                PackBrowserViewModel categoryViewModel = activity.getViewModel();
                // Candidate tags come from the current category, and the loaded packs are the
                // first element of the pair held in actionState.
                List tags = PackTag.forCategory(categoryViewModel.packCategory);
                Iterable packs = (Iterable) ((NamedPair) activity.getViewModel().actionState.getValue()).first;
                ArrayList allPackTags = new ArrayList<>();
                // Gathers every tag of every pack, duplicates included; the HashSet built next
                // makes each membership check quick.
                for (ServerPack pack : (Iterable<ServerPack>) packs) {
                    allPackTags.addAll(pack.predefinedTags);
                }
                Set usedTags = new HashSet<>(allPackTags);
                // keep only the tags that occur in at least one pack
                ArrayList filteredTags = new ArrayList<>();
                // Output order follows the category's tag list, not pack order: category tags [A,
                // B, C] with packs tagged {C} and {A, C} give [A, C].
                for (Object tag : (Iterable) tags) {
                    if (usedTags.contains(tag)) {
                        filteredTags.add(tag);
                    }
                }
                int collectionSize = filteredTags.size();
                ArrayList items = new ArrayList<>(collectionSize);
                for (PackTag tag : (ArrayList<PackTag>) filteredTags) {
                    // A tag starts out selected when packsState's current list contains it; that
                    // list is read again for each tag.
                    boolean selected = ((List) activity.getViewModel().packsState.getValue()).contains(tag);
                    items.add(new SelectableItem(tag, selected));
                }
                Context context = view.getContext();
                NullChecks.checkExpressionNotNull(context, "getContext(...)");
                ItemsListPopup popup = new ItemsListPopup(context, items);
                PackBrowserViewModel handlerViewModel = activity.getViewModel();
                // Tag choices in the popup are routed to the view model's onPackTagsSelected
                // through PackTagMapper.
                popup.itemClickHandler = new PackTagMapper(
                        1, handlerViewModel,
                        PackBrowserViewModel.class,
                        "onPackTagsSelected",
                        "onPackTagsSelected(Ljava/util/List;)V",
                        0,
                        19
                );
                PackBrowserViewModel currentViewModel = activity.getViewModel();
                // dismissOnSelect is true only when the current category is Globals; for every
                // other category it is false.
                popup.dismissOnSelect = currentViewModel.packCategory == PackCategory.Globals;
                popup.showAsDropDown(view);
                return;
            }
            default: {
                // Hides the search toggle (GONE), shows the search view (VISIBLE), then calls
                // setIconified(false) on it so it opens expanded.
                View searchToggle = activity.getViews().searchToggle;
                NullChecks.checkExpressionNotNull(searchToggle, "searchToggle");
                searchToggle.setVisibility(8);
                View search = activity.getViews().search;
                NullChecks.checkExpressionNotNull(search, "search");
                search.setVisibility(0);
                activity.getViews().search.setIconified(false);
                return;
            }
        }
    }
}
