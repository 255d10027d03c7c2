/*
 * Shows a pack's preview images as a horizontal carousel that snaps one item per swipe, with a
 * scrolling dot indicator below it. The static createIntent builds the launching intent from local
 * image paths, server image URLs and a starting position. onCreate themes the screen and insets,
 * attaches an ItemsAdapter whose clicks go through a lambda bound to this activity, and then
 * starts collecting the view model's item list and current-position flows in the lifecycle scope.
 */
package com.zentano.terlauncher.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.BaseActivity;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.ItemsAdapter;
import unnamed.KotlinUtils;
import unnamed.MultiDelegate;
import unnamed.MultiObject;
import unnamed.MultiRoleHandler;
import unnamed.NavBarStyle;
import unnamed.NullChecks;
import unnamed.OwnerLambda;
import unnamed.PackPreviewsCollector;
import unnamed.PackPreviewsInflater;
import unnamed.PreviewClickLambda;
import unnamed.PreviewStateCollector;
import unnamed.PropertyHandle;
import unnamed.PropertyRef;
import unnamed.ReflectionBridge;
import unnamed.TexturesFeature;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.TlActivityPackPreviewsBinding;
import unnamed.ValueHolder;
import unnamed.ViewModelFactoryLambda;

public final class PackPreviewsActivity extends BaseActivity {
    public static final PropertyHandle[] delegatedProperties;
    public static final MultiObject bindingFactory;
    /**
     * Created in onCreate, with a click lambda bound to this activity, before the flows start.
     */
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
        // Unlike the sibling screens, the view-model factory here is a ViewModelFactoryLambda
        // bound to this activity, and the owner lambdas use numbers 0 and 1.
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(7, this);
        this.viewModel = new ValueHolder(ReflectionBridge.classOf(PackPreviewsViewModel.class), new OwnerLambda(this, 0), factory, new OwnerLambda(this, 1));
        this.bounds = new Rect();
    }

    /**
     * Intent opening the previews screen: local image paths first, then server image URLs, shown
     * from position.
     */
    public static Intent createIntent(Context context, List localImages, List images, int position) {
        // The intent is built by TexturesFeature.build, which gets the context, both image lists
        // and the start position.
        return TexturesFeature.build(context, localImages, images, position);
    }

    /**
     * Every call reads the same lazy holder, so repeated calls in onCreate do not create new
     * models.
     */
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
        model.themeApplier.applyActivityTheme(this, mode);
        // Uses the landscape variant of the scrollable navigation-bar style, where the menu
        // textures screen uses portrait.
        ClassUtils.applyNavBarStyle(this, NavBarStyle.NavBarScrollable_Landscape);
        setContentView(getBinding().root);
        Window window = getWindow();
        NullChecks.assertNotNullValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().insetsBackground, new MultiRoleHandler(5));
        PackPreviewsViewModel model1 = getViewModel();
        ImageView background = getBinding().background;
        ButtonStyle target = ButtonStyle.BACKGROUND;
        model1.themeApplier.applyViewTheme(background, target);
        Lifecycle lifecycle = getLifecycle();
        // The observer is tied to the activity lifecycle and gets the view model's settings
        // provider.
        lifecycle.addObserver(new ThemeLifecycleObserver(this, getViewModel().settingsProvider));
        FrameLayout mainLayout = getBinding().mainLayout;
        NullChecks.assertNotNullValue(mainLayout, "mainLayout");
        ClassUtils.applyMainLayout(mainLayout, getBinding().insetsBackground, getViewModel().animationsProvider);
        this.previewsAdapter = new ItemsAdapter(new PreviewClickLambda(7, this));
        TlActivityPackPreviewsBinding views = getBinding();
        ItemsAdapter adapter = this.previewsAdapter;
        if (adapter != null) {
            views.previewsList.setAdapter(adapter);
            TlActivityPackPreviewsBinding views1 = getBinding();
            // Horizontal and not reversed, so previews run left to right in list order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            views1.previewsList.setLayoutManager(layoutManager);
            // PagerSnapHelper settles the scroll on a single item, so each preview behaves as a
            // full page.
            PagerSnapHelper snapper = new PagerSnapHelper();
            snapper.attachToRecyclerView(getBinding().previewsList);
            TlActivityPackPreviewsBinding views2 = getBinding();
            TlActivityPackPreviewsBinding views3 = getBinding();
            ScrollingPagerIndicator indicator = views2.pagerIndicator;
            // The indicator is bound to the same RecyclerView, so its dots follow the scroll
            // position.
            indicator.attachToRecyclerView(views3.previewsList);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            PackPreviewsViewModel model2 = getViewModel();
            PackPreviewsCollector previewsCollector = new PackPreviewsCollector(this, null);
            // The items flow and the current-position flow are each wrapped with a collector that
            // receives this activity, and both are launched together in the lifecycle scope.
            FlowCollectorAdapter previewsFlow = new FlowCollectorAdapter(model2.items, 29, previewsCollector);
            PackPreviewsViewModel model3 = getViewModel();
            PreviewStateCollector stateCollector = new PreviewStateCollector(this, null);
            FlowCollectorAdapter stateFlow = new FlowCollectorAdapter(model3.currentPositionView, 29, stateCollector);
            KotlinUtils.launchAll(scope, previewsFlow, stateFlow);
            return;
        }
        // Reached only if previewsAdapter is null right after its assignment above.
        NullChecks.throwUninitialized("previewsAdapter");
        throw null;
    }
}
