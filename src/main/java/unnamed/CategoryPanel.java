/*
 * Runs a panel for picking catalog items: a horizontal category strip above an item list, with a
 * search field, switches and a loading spinner, all bound through DialAddItemBinding. The
 * constructor builds both adapters and a uiState flow that combines the events flow with the
 * selected category. open() wires the views, shows the panel and launches the loading coroutines
 * in a main-thread scope. addItems fills the strip and selects its first category through the
 * adapter's listener, and dismiss cancels that scope before closing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class CategoryPanel extends BoundPanel {
    public final CategoryAdapter categoryList;
    public final AddItemAdapter packsView;
    public final PackCatalog delegate;
    public final PreferenceStore settingsProvider;
    public final MutableEventFlow events;
    /**
     * Starts at null, meaning no category has been chosen yet; it is combined with events to form
     * uiState.
     */
    public final StateFlowImpl selectedCategory;
    /**
     * A LinkedHashMap, so its entries iterate in insertion order.
     */
    public final LinkedHashMap pendingItems;
    public final Flow uiState;
    /**
     * Read once from showPreviewSetting in the constructor.
     */
    public boolean showPreview;
    /** The prefix switch, which shows the prefix help (ActionClickListener 2). */
    public final View helpView;

    public CategoryPanel(Activity2 activity, ViewGroup parentView, PackCatalog delegate, PreferenceStore settingsProvider, ResourceProvider resourceProvider, PackManager packUtils) {
        super(activity, parentView, DialAddItemBindingInflater.INSTANCE);
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(parentView, "parentView");
        NullChecks.checkNotNullParameter(delegate, "delegate");
        NullChecks.checkNotNullParameter(settingsProvider, "settingsProvider");
        NullChecks.checkNotNullParameter(resourceProvider, "resourceProvider");
        NullChecks.checkNotNullParameter(packUtils, "packUtils");
        Object registeredDispatcher = Dispatchers.getDefault();
        // Coroutines launched in this scope without their own dispatcher run on the main thread;
        // dismiss cancels the scope.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.pendingItems = new LinkedHashMap();
        // Created with buffer arguments 0 and 1 and BufferOverflow.DROP_OLDEST, the policy that
        // discards the oldest buffered value rather than suspending the sender when the buffer is
        // full.
        MutableEventFlow eventFlow = new MutableEventFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.events = eventFlow;
        StateFlowImpl selectedFlow = CommonUtils.stateFlow(null);
        this.selectedCategory = selectedFlow;
        // uiState merges the events and selection flows through SelectionCombiner and is set to
        // run on Dispatchers2.background, off the main thread.
        this.uiState = ViewBindings.flowOn(new ViewBindingProperty(eventFlow, selectedFlow, new SelectionCombiner(3, null, 0)), Dispatchers2.background);
        this.delegate = delegate;
        this.settingsProvider = settingsProvider;
        this.showPreview = ((Boolean) settingsProvider.showPreviewSetting.get()).booleanValue();
        // The category adapter's click listener is a PackTagMapper naming this panel's
        // onCategorySelected(String); addItems calls the same listener to select the first
        // category.
        this.categoryList = new CategoryAdapter(delegate, new PackTagMapper(1, this, CategoryPanel.class, "onCategorySelected", "onCategorySelected(Ljava/lang/String;)V", 0, 0));
        this.packsView = new AddItemAdapter(this, delegate, activity, parentView, resourceProvider, packUtils);
        this.helpView = ((DialAddItemBinding) this.binding).switchPrefix;
    }

    /**
     * true starts an endless counter-clockwise spin of the progress view about its own center, one
     * turn every 700 ms, and makes it visible; false stops the spin and hides the view with GONE
     * so it takes no space.
     */
    public final void setLoading(boolean loading) {
        ViewProvider viewProvider = this.binding;
        if (loading) {
            View loadingIndicator = ((DialAddItemBinding) viewProvider).itemsLoadingProgress;
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setDuration(700L);
            loadingIndicator.startAnimation(rotateAnimation);
            ((DialAddItemBinding) viewProvider).itemsLoadingProgress.setVisibility(0);
            return;
        }
        ((DialAddItemBinding) viewProvider).itemsLoadingProgress.clearAnimation();
        ((DialAddItemBinding) viewProvider).itemsLoadingProgress.setVisibility(8);
    }

    /**
     * Starts as Kotlin's empty map.
     */
    public Map categoryMap = MapsKt.emptyMap();
    public final CoroutineScope scope;
    /**
     * Null until a job is assigned to it.
     */
    public Job activeTask;

    /**
     * Wires the window (close, category strip with its scroll buttons, element list, search field,
     * id and category switches), shows it and starts loading the catalog's categories.
     */
    public final void open() {
        DialAddItemBinding binding = (DialAddItemBinding) this.binding;
        binding.close.setOnClickListener(new ActionClickListener(this, 0));
        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        binding.categoriesList.setAdapter(this.categoryList);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this.activity));
        binding.itemsList.setAdapter(this.packsView);
        binding.scrollCategoriesLeft.setOnClickListener(new ActionClickListener(this, 4));
        binding.scrollCategoriesRight.setOnClickListener(new ActionClickListener(this, 5));
        // The category strip is shown as the stored setting says; its switch flips and stores it.
        binding.categoriesListContainer.setVisibility(((Boolean) this.settingsProvider.showCategoriesSetting.get()).booleanValue() ? View.VISIBLE : View.GONE);
        binding.switchCategory.setOnClickListener(new ActionClickListener(this, 3));
        // Ids are shown above the names while the id switch is on; the choice is kept as a setting.
        binding.switchId.setOnClickListener(new ActionClickListener(this, 1));
        // The prefix switch is visible only while the catalog delegate reports isEnabled().
        binding.switchPrefix.setVisibility(this.delegate.isEnabled() ? View.VISIBLE : View.GONE);
        binding.switchPrefix.setOnClickListener(new ActionClickListener(this, 2));
        ViewUtils.styleSearchView(binding.itemSearch);
        ViewUtils.setupSearchView(binding.itemSearch, new TaskRunner(0, this), new LambdaDispatcher(1, this));
        // show() runs before either coroutine starts, so the panel is already on screen while
        // loading.
        show();
        // The element list follows the loaded category and the search text (uiState); the
        // categories and the game's names load off the main thread.
        BuildersKt.launch(this.scope, null, null, (scope, continuation) -> new SyncRunner(this).invoke((CoroutineScope) scope, (Continuation) continuation), 2);
        BuildersKt.launch(this.scope, Dispatchers.getDefault(), null, (scope, continuation) -> new PackListRefresh(this).invoke((Continuation) continuation), 2);
    }

    /** Lists the loaded categories and opens the first. */
    public final void addItems(List categories) {
        ((DialAddItemBinding) this.binding).categoriesLoadingProgress.setVisibility(View.GONE);
        this.categoryList.submitList(categories);
        // An empty list only hides the spinner and empties the strip; no category gets selected.
        if (!categories.isEmpty()) {
            ((PackTagMapper) this.categoryList.listener).invoke(((Category) categories.get(0)).name);
        }
    }

    /** Closing also cancels the loading and the list's updates. */
    @Override
    public void dismiss() {
        // Cancelling first requests cancellation of every coroutine launched in scope, so none
        // keeps running after the panel closes.
        CoroutineScopeKt.cancel(this.scope, null);
        super.dismiss();
    }
}
