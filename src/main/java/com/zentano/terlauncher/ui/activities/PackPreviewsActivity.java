package com.zentano.terlauncher.ui.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.ActivityScope;
import unnamed.BaseActivity;
import unnamed.ComponentLifecycle;
import unnamed.FlowLauncher;
import unnamed.InsetsHelper;
import unnamed.ItemsAdapter;
import unnamed.MultiDelegate;
import unnamed.MultiObject;
import unnamed.NullChecks;
import unnamed.ObservedState;
import unnamed.OwnerLambda;
import unnamed.PackPreviewsInflater;
import unnamed.PackPreviewsViewModel;
import unnamed.PageSnapper;
import unnamed.PreviewClickLambda;
import unnamed.PreviewStateCollector;
import unnamed.PreviewsCollector;
import unnamed.PropertyHandle;
import unnamed.PropertyRef;
import unnamed.RecyclerPagerAttacher;
import unnamed.ReflectionBridge;
import unnamed.ScopeHelper;
import unnamed.StateObserver;
import unnamed.TextureTarget;
import unnamed.ThemeMode;
import unnamed.TlActivityPackPreviewsBinding;
import unnamed.ValueHolder;
import unnamed.ViewModelFactoryLambda;
import unnamed.WindowInsetsLambda;
import unnamed.WindowStyle;
import unnamed.WindowStyler;

/**
 * Dark-themed landscape screen showing pack previews in a horizontal list that snaps page by page,
 * with a scrolling dot indicator.
 */
public final class PackPreviewsActivity extends BaseActivity {
    public static final PropertyHandle[] delegatedProperties;
    public static final MultiObject bindingFactory;
    public ItemsAdapter previewsAdapter;
    public final MultiDelegate viewBinding;
    public final ValueHolder viewModel;
    public Rect bounds;

    static {
        PropertyRef property = new PropertyRef(PackPreviewsActivity.class, "views", 
                "getViews()Lcom/zentano/terlauncher/databinding/TlActivityPackPreviewsBinding;");
        ReflectionBridge.factory.getClass();
        delegatedProperties = new PropertyHandle[]{property};
        bindingFactory = new MultiObject(17);
    }

    public PackPreviewsActivity() {
        PackPreviewsInflater inflater = PackPreviewsInflater.INSTANCE;
        this.viewBinding = new MultiDelegate(inflater);
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(7, this);
        // Unlike the other screens, this view model factory captures the activity itself instead
        // of a shared initializer.
        this.viewModel = new ValueHolder(ReflectionBridge.classOf(PackPreviewsViewModel.class), new OwnerLambda(this, 0), factory, new OwnerLambda(this, 1));
        this.bounds = new Rect();
    }

    public final PackPreviewsViewModel getViewModel() {
        return (PackPreviewsViewModel) viewModel.getValue();
    }

    public final TlActivityPackPreviewsBinding getBinding() {
        PropertyHandle property = delegatedProperties[0];
        return (TlActivityPackPreviewsBinding) viewBinding.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PackPreviewsViewModel model = getViewModel();
        ThemeMode mode = ThemeMode.DARK;
        model.appearance.applyTheme(this, mode);
        WindowStyler.applyStyle(this, WindowStyle.NavBarScrollable_Landscape);
        setContentView(getBinding().root);
        Window window = getWindow();
        NullChecks.assertNotNullValue(window, "getWindow(...)");
        // Insets are applied after setContentView, because insetsBackground comes from the
        // inflated binding.
        WindowStyler.applyInsets(window, getBinding().insetsBackground, new WindowInsetsLambda(15, this));
        PackPreviewsViewModel model1 = getViewModel();
        ImageView background = getBinding().background;
        TextureTarget target = TextureTarget.BACKGROUND;
        model1.appearance.loadTexture(background, target);
        ComponentLifecycle lifecycle = getLifecycle();
        ObservedState state = getViewModel().observedState;
        lifecycle.addObserver(new StateObserver(this, state));
        FrameLayout mainLayout = getBinding().mainLayout;
        NullChecks.assertNotNullValue(mainLayout, "mainLayout");
        // Inset handling is tied to the view model's insetsState, so that state is shared with the
        // view model.
        InsetsHelper.bind(mainLayout, getBinding().insetsBackground, getViewModel().insetsState);
        this.previewsAdapter = new ItemsAdapter(new PreviewClickLambda(7, this));
        TlActivityPackPreviewsBinding views = getBinding();
        ItemsAdapter adapter = this.previewsAdapter;
        if (adapter != null) {
            views.previewsList.setAdapter(adapter);
            TlActivityPackPreviewsBinding views1 = getBinding();
            LinearLayoutManager layoutManager = new LinearLayoutManager(0);
            views1.previewsList.setLayoutManager(layoutManager);
            // The snapper is attached after the layout manager is set, because snapping works on
            // the list as laid out.
            PageSnapper snapper = new PageSnapper();
            snapper.attach(getBinding().previewsList);
            TlActivityPackPreviewsBinding views2 = getBinding();
            TlActivityPackPreviewsBinding views3 = getBinding();
            ScrollingPagerIndicator indicator = views2.pagerIndicator;
            RecyclerPagerAttacher attacher = new RecyclerPagerAttacher();
            indicator.b(views3.previewsList, attacher);
            // The preview and state flows are collected only after the adapter, layout manager,
            // snapper and indicator are all in place.
            ActivityScope scope = ScopeHelper.scopeOf(this);
            PackPreviewsViewModel model2 = getViewModel();
            PreviewsCollector previewsCollector = new PreviewsCollector(this, null);
            MultiDelegate previewsFlow = new MultiDelegate(model2.previewsFlow, 29, previewsCollector);
            PackPreviewsViewModel model3 = getViewModel();
            PreviewStateCollector stateCollector = new PreviewStateCollector(this, null);
            MultiDelegate stateFlow = new MultiDelegate(model3.stateFlow, 29, stateCollector);
            FlowLauncher.launchAll(scope, previewsFlow, stateFlow);
            return;
        }
        NullChecks.throwUninitialized("previewsAdapter");
        throw null;
    }
}
