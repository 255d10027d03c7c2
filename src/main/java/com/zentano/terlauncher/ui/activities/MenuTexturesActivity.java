/*
 * Shows a dark-themed screen that lists menu textures. onCreate applies the view model's theme and
 * a scrollable portrait navigation-bar style, sets the layout, applies window insets, and themes
 * the background and logo through the view model's appearance. It then attaches an ItemsAdapter to
 * the items list and starts collecting the view model's items flow and state flow in the
 * activity's lifecycle scope, each with a collector that receives this activity.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zentano.terlauncher.ui.views.MaximizedImageView;

import unnamed.BaseActivity;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.FactoryProducer;
import unnamed.FlowLauncher;
import unnamed.InitializerLambda;
import unnamed.ItemsAdapter;
import unnamed.MenuItemsCollector;
import unnamed.MenuStateCollector;
import unnamed.MenuTexturesInflater;
import unnamed.MultiDelegate;
import unnamed.MultiObject;
import unnamed.NavBarStyle;
import unnamed.NullChecks;
import unnamed.OwnerLambda;
import unnamed.PropertyHandle;
import unnamed.PropertyRef;
import unnamed.ReflectionBridge;
import unnamed.TextureHelper;
import unnamed.ThemeMode;
import unnamed.TlActivityMenuTexturesBinding;
import unnamed.ValueHolder;
import unnamed.MultiRoleHandler;

public final class MenuTexturesActivity extends BaseActivity {
    public static final PropertyHandle[] delegatedProperties;
    public static final MultiObject bindingFactory;
    public TextureHelper helper;
    /**
     * Created in onCreate and set on the list before any flow collection starts.
     */
    public ItemsAdapter itemsAdapter;
    public final MultiDelegate viewBinding;
    /**
     * Resolves the view model lazily from its class, the two owner lambdas and the factory
     * producer built in the constructor.
     */
    public final ValueHolder viewModel;

    static {
        PropertyRef property = new PropertyRef(MenuTexturesActivity.class, "views", 
                "getViews()Lcom/zentano/terlauncher/databinding/TlActivityMenuTexturesBinding;");
        ReflectionBridge.factory.getClass();
        delegatedProperties = new PropertyHandle[]{property};
        bindingFactory = new MultiObject(13);
    }

    public MenuTexturesActivity() {
        MenuTexturesInflater inflater = MenuTexturesInflater.INSTANCE;
        this.viewBinding = new MultiDelegate(inflater);
        InitializerLambda factory = new InitializerLambda(14);
        FactoryProducer owner = new FactoryProducer(this, 1, factory);
        this.viewModel = new ValueHolder(ReflectionBridge.classOf(MenuTexturesViewModel.class), new OwnerLambda(this, 2), owner, new OwnerLambda(this, 3));
    }

    /**
     * Every call returns the holder's value, so the several calls in onCreate all read it through
     * the same holder.
     */
    public final MenuTexturesViewModel getViewModel() {
        return (MenuTexturesViewModel) viewModel.getValue();
    }

    public final TlActivityMenuTexturesBinding getBinding() {
        PropertyHandle property = delegatedProperties[0];
        return (TlActivityMenuTexturesBinding) viewBinding.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MenuTexturesViewModel model = getViewModel();
        // Applied before setContentView so that the inflated views use the dark theme.
        ThemeMode mode = ThemeMode.DARK;
        model.appearance.applyActivityTheme(this, mode);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.NavBarScrollable_Portrait);
        setContentView(getBinding().root);
        Window window = getWindow();
        NullChecks.assertNotNullValue(window, "getWindow(...)");
        // The insets are applied to the window with insetsBackground as the target view and a
        // MultiRoleHandler as the handler.
        ClassUtils.applyInsets(window, getBinding().insetsBackground, new MultiRoleHandler(13));
        MenuTexturesViewModel model1 = getViewModel();
        ImageView background = getBinding().background;
        ButtonStyle target = ButtonStyle.BACKGROUND;
        model1.appearance.applyViewTheme(background, target);
        MenuTexturesViewModel model2 = getViewModel();
        MaximizedImageView logo = getBinding().logo;
        ButtonStyle target1 = ButtonStyle.LOGO;
        model2.appearance.applyViewTheme(logo, target1);
        FrameLayout mainLayout = getBinding().mainLayout;
        NullChecks.assertNotNullValue(mainLayout, "mainLayout");
        // The main layout is set up together with the insets background and the view model's
        // insets state.
        ClassUtils.applyMainLayout(mainLayout, getBinding().insetsBackground, getViewModel().insetsState);
        this.itemsAdapter = new ItemsAdapter(this);
        TlActivityMenuTexturesBinding views = getBinding();
        ItemsAdapter adapter = this.itemsAdapter;
        // The field was assigned just above, so the guard sees a value on this path.
        if (adapter == null) {
            NullChecks.throwUninitialized("itemsAdapter");
            throw null;
        }
        views.itemsList.setAdapter(adapter);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        MenuTexturesViewModel model3 = getViewModel();
        MenuItemsCollector itemsCollector = new MenuItemsCollector(this, null);
        // Each flow is wrapped with its collector, and launchAll starts both in the lifecycle
        // scope, which ties collection to this activity's lifecycle.
        MultiDelegate itemsFlow = new MultiDelegate(model3.itemsFlow, 29, itemsCollector);
        MenuTexturesViewModel model4 = getViewModel();
        MenuStateCollector stateCollector = new MenuStateCollector(this, null);
        FlowLauncher.launchAll(scope, itemsFlow, new MultiDelegate(model4.stateFlow, 29, stateCollector));
    }
}
