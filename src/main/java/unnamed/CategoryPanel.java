package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CategoryPanel extends BindingPanel {
    public final CategoryList categoryList;
    public final PacksView packsView;
    public final PanelDelegate delegate;
    public final PreferenceStore settingsProvider;
    public final MutableEventFlow events;
    public final StateFlowImpl _selectedCategory;
    public final LinkedHashMap pendingItems;
    public final UiStateFlow uiState;
    public boolean showPreview;

    public CategoryPanel(Activity2 activity, ViewGroup parentView, PanelDelegate delegate, PreferenceStore settingsProvider, ResourceProvider resourceProvider, PackManager packUtils) {
        super(activity, parentView, DialAddItemBindingInflater.INSTANCE);
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(parentView, "parentView");
        NullChecks.checkNotNullParameter(delegate, "delegate");
        NullChecks.checkNotNullParameter(settingsProvider, "settingsProvider");
        NullChecks.checkNotNullParameter(resourceProvider, "resourceProvider");
        NullChecks.checkNotNullParameter(packUtils, "packUtils");
        RegisteredDispatcher registeredDispatcher = DispatcherRegistry.instance;
        this.scope = Scopes.create(DispatcherHolder.dispatcher);
        this.pendingItems = new LinkedHashMap();
        // With DROP_OLDEST, a full buffer discards the oldest event rather than suspending the
        // sender.
        MutableEventFlow eventFlow = ComponentFields.sharedFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);
        this.events = eventFlow;
        // Starts with no category selected.
        StateFlowImpl selectedFlow = CommonUtils.stateFlow(null);
        this._selectedCategory = selectedFlow;
        // UI state combines the event flow with the selected category and runs upstream on the
        // background dispatcher.
        this.uiState = ViewBindings.flowOn(new ViewBindingProperty(eventFlow, selectedFlow, new SelectionCombiner(3, null, 0)), Dispatchers2.background);
        this.delegate = delegate;
        this.settingsProvider = settingsProvider;
        // The preview setting is read once here, at construction.
        this.showPreview = ((Boolean) settingsProvider.showPreviewSetting.get()).booleanValue();
        this.categoryList = new CategoryList(delegate, new PackTagMapper(1, this, CategoryPanel.class, "onCategorySelected", "onCategorySelected(Ljava/lang/String;)V", 0, 0));
        this.packsView = new PacksView(this, delegate, activity, parentView, resourceProvider, packUtils);
    }

    /**
     * While loading, the indicator is shown and spinning. Otherwise its animation is cleared and
     * it is hidden.
     */
    public final void setLoading(boolean loading) {
        ViewProvider viewProvider = this.binding;
        if (loading) {
            View loadingIndicator = ((DialAddItemBinding) viewProvider).loadingIndicator;
            // One counter-clockwise turn about the view's own centre every 700 ms, repeating
            // without end.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setDuration(700L);
            loadingIndicator.startAnimation(rotateAnimation);
            ((DialAddItemBinding) viewProvider).loadingIndicator.setVisibility(0);
            return;
        }
        ((DialAddItemBinding) viewProvider).loadingIndicator.clearAnimation();
        ((DialAddItemBinding) viewProvider).loadingIndicator.setVisibility(8);
    }

    /**
     * Starts as the shared empty map.
     */
    public Map categoryMap = EmptyMapHolder.INSTANCE;
    public final Scope scope;
    public TaskHandle activeTask;
}
