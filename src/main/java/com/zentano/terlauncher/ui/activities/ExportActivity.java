/*
 * Shows a dark-themed export menu with a logo and two buttons, backed by ExportToolsViewModel. The
 * constructor only builds the binding delegate and the view model holder. onCreate sets the
 * content, styles the background, logo and both buttons through the view model's theme helper, and
 * registers a theme observer. It then lays out the main frame and gives each button an
 * ExportClickListener that differs only by its index, 0 for the first button and 1 for the second.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.FileUtils;
import unnamed.ExportBinding;
import unnamed.ExportBindingFactory;
import unnamed.ExportClickListener;
import unnamed.ExportToolsViewModel;
import unnamed.FlowCollectorAdapter;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PropertyDescriptor;
import unnamed.Predicate;
import unnamed.Reflection;
import unnamed.TexturesFeature;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExportActivity extends WeakDialogActivity {
    /**
     * Element 0 is the reference for the "views" binding and is what getBinding hands to the
     * delegate.
     */
    public static final /* synthetic */ PropertyDescriptor[] viewProperties;
    public static final TexturesFeature viewBindingFactory;
    public final FlowCollectorAdapter viewBinding;
    public final MultiHolder viewModel;

    static {
        MutablePropertyRef mutablePropertyRef = new MutablePropertyRef(ExportActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityExportBinding;");
        Reflection.a.getClass();
        viewProperties = new PropertyDescriptor[]{mutablePropertyRef};
        viewBindingFactory = new TexturesFeature(2);
    }

    public ExportActivity() {
        this.viewBinding = new FlowCollectorAdapter(ExportBindingFactory.INSTANCE);
        MultiHolder multiHolder = new MultiHolder(Reflection.a(ExportToolsViewModel.class), new OwnerProducer(this, 2), new ViewModelFactory(this, 1, new Predicate(3)), new OwnerProducer(this, 3));
        this.viewModel = multiHolder;
    }

    /**
     * Each call goes back through the holder, so the repeated calls in onCreate all reach the view
     * model that way; this class keeps no field for it.
     */
    public final ExportToolsViewModel getViewModel() {
        return (ExportToolsViewModel) this.viewModel.getValue();
    }

    public final ExportBinding getBinding() {
        return (ExportBinding) this.viewBinding.getValue(this, viewProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity theme is applied right after super.onCreate and before the content view is
        // set.
        getViewModel().themeHelper.applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().contentView, new MultiRoleHandler(10));
        // Background, logo and both buttons are styled one at a time; a button added to the layout
        // needs its own applyViewTheme call here to match.
        getViewModel().themeHelper.applyViewTheme(getBinding().background, ButtonStyle.BACKGROUND);
        getViewModel().themeHelper.applyViewTheme(getBinding().logo, ButtonStyle.LOGO);
        getViewModel().themeHelper.applyViewTheme(getBinding().firstButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeHelper.applyViewTheme(getBinding().secondButton, ButtonStyle.USUAL_BUTTON);
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().observedState));
        FrameLayout frameLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainLayout");
        ClassUtils.applyMainLayout(frameLayout, getBinding().contentView, getViewModel().layoutSettings);
        View firstButton = getBinding().firstButton;
        FileUtils.checkMainThread();
        // The second constructor argument, 0 here and 1 below, is all that tells the two listeners
        // apart.
        firstButton.setOnClickListener(new ExportClickListener(this, 0));
        View secondButton = getBinding().secondButton;
        FileUtils.checkMainThread();
        secondButton.setOnClickListener(new ExportClickListener(this, 1));
    }
}
