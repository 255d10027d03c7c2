/*
 * Shows a dark-themed screen with a pager of authors and a tab strip bound to it. The constructor
 * sets up a delegate for the view binding and a holder for AboutProgramViewModel. onCreate then
 * takes the theme helper, observed state and layout settings from that view model to style the
 * window, background and main layout, and last wires the pager to the tabs. The binding is read
 * through getBinding each time rather than kept in a local.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import unnamed.AboutCreatorsBinding;
import unnamed.AboutCreatorsBindingFactory;
import unnamed.AboutProgramViewModel;
import unnamed.AuthorsAdapter;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.LambdaDispatcher;
import unnamed.MultiHolder;
import unnamed.MultiRoleAdapter;
import unnamed.MultiTypeAdapter;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.Predicate;
import unnamed.PropertyDescriptor;
import unnamed.Reflection;
import unnamed.TabsController;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.ToolbarColor;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AboutProgramActivity extends WeakDialogActivity {
    /**
     * Holds the single property reference for the "views" binding; getBinding passes element 0 to
     * the binding delegate, so that entry must stay first.
     */
    public static final /* synthetic */ PropertyDescriptor[] viewProperties;
    public static final MultiTypeAdapter viewBindingFactory;
    public final FlowCollectorAdapter viewBinding;
    public final MultiHolder viewModel;

    static {
        MutablePropertyRef mutablePropertyRef = new MutablePropertyRef(AboutProgramActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityAboutCreatorsBinding;");
        Reflection.a.getClass();
        viewProperties = new PropertyDescriptor[]{mutablePropertyRef};
        viewBindingFactory = new MultiTypeAdapter(13);
    }

    public AboutProgramActivity() {
        this.viewBinding = new FlowCollectorAdapter(AboutCreatorsBindingFactory.INSTANCE);
        MultiHolder multiHolder = new MultiHolder(Reflection.a(AboutProgramViewModel.class), new OwnerProducer(this, 2), new ViewModelFactory(this, 1, new Predicate(0)), new OwnerProducer(this, 3));
        this.viewModel = multiHolder;
    }

    public final AboutCreatorsBinding getBinding() {
        return (AboutCreatorsBinding) this.viewBinding.getValue(this, viewProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first, as the platform requires, before any theme or view work.
        super.onCreate(bundle);
        MultiHolder multiHolder = this.viewModel;
        ((AboutProgramViewModel) multiHolder.getValue()).themeHelper.applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.NavBarScrollable_Both);
        // The binding's root becomes the content, so the views styled and wired below are the ones
        // on screen.
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Insets go to the content view, the same view later passed with the main layout to
        // applyMainLayout.
        ClassUtils.applyInsets(window, getBinding().contentView, new MultiRoleAdapter(0));
        ((AboutProgramViewModel) multiHolder.getValue()).themeHelper.applyViewTheme(getBinding().background, ButtonStyle.BACKGROUND);
        // Each onCreate adds a new observer, built from the view model's observed state, to this
        // activity's lifecycle.
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, ((AboutProgramViewModel) multiHolder.getValue()).observedState));
        FrameLayout frameLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainLayout");
        ClassUtils.applyMainLayout(frameLayout, getBinding().contentView, ((AboutProgramViewModel) multiHolder.getValue()).layoutSettings);
        // The pager gets its adapter before TabsController attaches the tabs to it, so the tab
        // strip is bound to a pager that already has its pages.
        getBinding().pager.setAdapter(new AuthorsAdapter(this, 0));
        TabsController.INSTANCE.attach(getBinding().tabs, getBinding().pager, ToolbarColor.Transparent, new LambdaDispatcher(0, this));
    }
}
