package unnamed;

import android.content.Context;
import android.view.View;

import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One listener class serves several buttons; action picks the behaviour: 0 to 4 choose a sort, 5
 * opens the tag filter popup, any other value opens search.
 */
public final class ServerPacksSortClickListener implements View.OnClickListener {
    public final int action;

    public final ServerPacksActivity activity;

    public ServerPacksSortClickListener(ServerPacksActivity serverpacksactivity, int i) {
        action = i;
        activity = serverpacksactivity;
    }

    @Override
    public final void onClick(View view) {
        SortOrder descending = SortOrder.DESCENDING;
        ScrollAction scrollToTop = ScrollAction.SCROLL_TO_TOP;
        switch (action) {
            // Name sorts ascending, cases 1 to 4 sort descending; every sort case sets the
            // scroll-to-top request before reloadPacks runs.
            case 0: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortField.NAME, SortOrder.ASCENDING);
                viewModel.scrollAction = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 1: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortField.DOWNLOADS, descending);
                viewModel.scrollAction = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 2: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortField.LATEST_UPDATE, descending);
                viewModel.scrollAction = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 3: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortField.BONUS, descending);
                viewModel.scrollAction = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 4: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                viewModel.setSort(SortField.EASTER_EGG, descending);
                viewModel.scrollAction = scrollToTop;
                viewModel.reloadPacks();
                return;
            }
            case 5: {
                PackBrowserViewModel viewModel = activity.getViewModel();
                PackBrowserViewModel categoryViewModel = activity.getViewModel();
                // The tags offered are those defined for the current category, kept in that list's
                // order.
                List tags = viewModel.packDataStorage.forCategory(categoryViewModel.category).getTags();
                // The casts assume packs holds a NamedPair whose first element is the current list
                // of ServerPack objects.
                Iterable packs = (Iterable) ((NamedPair) activity.getViewModel().packs.getValue()).first;
                ArrayList allPackTags = new ArrayList<>();
                for (ServerPack pack : (Iterable<ServerPack>) packs) {
                    CollectionAdders.addAll((Iterable) pack.predefinedTags, allPackTags);
                }
                // Tags used by any pack, gathered into a set so duplicates across packs collapse.
                Set usedTags = CollectionConverters.toSet(allPackTags);
                // keep only the tags that occur in at least one pack
                ArrayList filteredTags = new ArrayList<>();
                for (Object tag : (Iterable) tags) {
                    if (usedTags.contains(tag)) {
                        filteredTags.add(tag);
                    }
                }
                // The second argument is a fallback capacity used when no size is available.
                int collectionSize = CollectionSizes.sizeOrDefault(filteredTags, 10);
                ArrayList items = new ArrayList<>(collectionSize);
                for (PackTag tag : (ArrayList<PackTag>) filteredTags) {
                    // Each tag starts selected if the view model already selects it, so the popup
                    // reopens with the current choice.
                    boolean selected = ((List) activity.getViewModel().selectedTags.getValue()).contains(tag);
                    items.add(new SelectableItem(tag, selected));
                }
                Context context = view.getContext();
                NullChecks.checkExpressionNotNull(context, "getContext(...)");
                ItemsListPopup popup = new ItemsListPopup(context, items);
                PackBrowserViewModel handlerViewModel = activity.getViewModel();
                popup.itemClickHandler = new PackTagMapper(
                        1, handlerViewModel,
                        PackBrowserViewModel.class,
                        "onPackTagsSelected",
                        "onPackTagsSelected(Ljava/util/List;)V",
                        0,
                        19
                );
                PackBrowserViewModel currentViewModel = activity.getViewModel();
                // In the Globals category the popup closes after a pick; in the others it stays
                // open.
                popup.dismissOnSelect = currentViewModel.category == PackCategory.Globals;
                popup.showAsDropDown(view);
                return;
            }
            default: {
                View searchToggle = activity.getBinding().searchToggle;
                NullChecks.checkExpressionNotNull(searchToggle, "searchToggle");
                // 8 is View.GONE and 0 is View.VISIBLE: the toggle hides and the search view takes
                // its place, expanded by setIconified(false).
                searchToggle.setVisibility(8);
                View search = activity.getBinding().search;
                NullChecks.checkExpressionNotNull(search, "search");
                search.setVisibility(0);
                activity.getBinding().search.setIconified(false);
                return;
            }
        }
    }
}
