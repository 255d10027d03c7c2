/*
 * Shows the details screen for one pack as tabbed pages in a ViewPager2. The pack folder and a
 * PackError array come from the launching intent and go to the pages adapter. onCreate themes the
 * window, colours the status bar from the theme's colorPrimary, and adds a lifecycle observer tied
 * to the settings provider. It also links the tabs to the pager and registers a page-change
 * listener. As a dialog host, the activity keeps an optional PackDialog; while it is set, back
 * presses go to that dialog instead of closing the screen.
 */
package com.zentano.terlauncher.ui.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zentano.terlauncher.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.DialogHost;
import unnamed.FactoryProducer;
import unnamed.InitializerLambda;
import unnamed.MultiDelegate;
import unnamed.MultiRoleHandler;
import unnamed.NavBarStyle;
import unnamed.NullChecks;
import unnamed.OwnerLambda;
import unnamed.PackDetailsInflater;
import unnamed.PackDetailsViewModel;
import unnamed.PackDialog;
import unnamed.PackError;
import unnamed.PackPagesAdapter;
import unnamed.PackPagesHost;
import unnamed.PackDetailsPageListener;
import unnamed.Platform;
import unnamed.PropertyHandle;
import unnamed.PropertyRef;
import unnamed.ReflectionBridge;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.TlActivityPackDetailsBinding;
import unnamed.ValueHolder;

public final class PackDetailsActivity extends BaseActivity implements PackPagesHost, DialogHost {
    public static final PropertyHandle[] delegatedProperties;
    public static final Platform bindingFactory;
    public PackPagesAdapter pagesAdapter;
    /**
     * When non-null, onBackPressed routes back presses here instead of finishing the activity.
     */
    public PackDialog dialog;
    public final MultiDelegate viewBinding;
    public final ValueHolder viewModel;
    /**
     * Built once in the constructor with this activity and registered on the pager in onCreate.
     */
    public final PackDetailsPageListener pageChangeListener;

    @Override
    public final PackDetailsViewModel getViewModel() {
        return (PackDetailsViewModel) this.viewModel.getValue();
    }

    /** Sets the popup shown over the screen, which gets the back presses while it is set; null clears it. */
    public final void setDialog(PackDialog dialog) {
        this.dialog = dialog;
    }

    static {
        PropertyRef property = new PropertyRef(PackDetailsActivity.class, "views", 
                "getViews()Lcom/zentano/terlauncher/databinding/TlActivityPackDetailsBinding;");
        ReflectionBridge.factory.getClass();
        delegatedProperties = new PropertyHandle[]{property};
        bindingFactory = new Platform(16);
    }

    public PackDetailsActivity() {
        PackDetailsInflater inflater = PackDetailsInflater.INSTANCE;
        this.viewBinding = new MultiDelegate(inflater);
        InitializerLambda factory = new InitializerLambda(26);
        FactoryProducer owner = new FactoryProducer(this, 1, factory);
        this.viewModel = new ValueHolder(ReflectionBridge.classOf(PackDetailsViewModel.class), new OwnerLambda(this, 2), owner, new OwnerLambda(this, 3));
        this.pageChangeListener = new PackDetailsPageListener(this);
    }

    public final TlActivityPackDetailsBinding getBinding() {
        PropertyHandle property = delegatedProperties[0];
        return (TlActivityPackDetailsBinding) viewBinding.getValue(this, property);
    }

    /**
     * With a dialog set, its backCallback takes the press if present; otherwise the dialog is
     * dismissed. With no dialog set, the default back behaviour runs.
     */
    @Override
    public final void onBackPressed() {
        PackDialog dialog = this.dialog;
        if (dialog != null) {
            BackCallback callback = dialog.backCallback;
            if (callback != null) {
                callback.handleBack();
            } else {
                dialog.dismiss();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ValueHolder viewModelHolder = this.viewModel;
        PackDetailsViewModel value = (PackDetailsViewModel) viewModelHolder.getValue();
        ThemeMode mode = ThemeMode.DARK;
        // The activity theme is applied first, so the colorPrimary lookup below reads the applied
        // theme.
        value.themeApplier.applyActivityTheme(this, mode);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        Window window = getWindow();
        Resources.Theme theme = getTheme();
        NullChecks.assertNotNullValue(theme, "getTheme(...)");
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a colour given as a reference resolves to its final value, and
        // typedValue.data then holds the colour that is set on the status bar.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        window.setStatusBarColor(typedValue.data);
        setContentView(getBinding().root);
        Window window1 = getWindow();
        NullChecks.assertNotNullValue(window1, "getWindow(...)");
        ClassUtils.applyInsets(window1, getBinding().insetsBackground, new MultiRoleHandler(2));
        PackDetailsViewModel value2 = (PackDetailsViewModel) viewModelHolder.getValue();
        ImageView background = getBinding().background;
        ButtonStyle target = ButtonStyle.BACKGROUND;
        value2.themeApplier.applyViewTheme(background, target);
        Lifecycle lifecycle = getLifecycle();
        // The observer is tied to the activity lifecycle and restarts the screen when the theme
        // changed while it was away.
        lifecycle.addObserver(new ThemeLifecycleObserver(this, ((PackDetailsViewModel) viewModelHolder.getValue()).settingsProvider));
        FrameLayout mainLayout = getBinding().mainLayout;
        NullChecks.assertNotNullValue(mainLayout, "mainLayout");
        // The main layout is set up with the insets background and the view model's animations
        // provider.
        ClassUtils.applyMainLayout(mainLayout, getBinding().insetsBackground, ((PackDetailsViewModel) viewModelHolder.getValue()).animationsProvider);
        String packFolder = getIntent().getStringExtra("packFolder");
        NullChecks.assertNotNull(packFolder);
        // The extra must be a PackError array, because the cast below throws ClassCastException
        // for any other Serializable.
        Serializable serializableExtra = getIntent().getSerializableExtra("packErrors");
        NullChecks.assertNotNull(serializableExtra);
        List errors = ArrayUtils.toList((PackError[]) serializableExtra);
        // The adapter gets this host, the pack folder and the error list, and it supplies the
        // pager's pages.
        this.pagesAdapter = new PackPagesAdapter(this, packFolder, errors);
        TlActivityPackDetailsBinding views = getBinding();
        PackPagesAdapter adapter = this.pagesAdapter;
        if (adapter != null) {
            views.pager.setAdapter(adapter);
            TlActivityPackDetailsBinding views1 = getBinding();
            TlActivityPackDetailsBinding views2 = getBinding();
            MultiRoleHandler tabConfig = new MultiRoleHandler(3);
            TabLayout tabs = views1.tabs;
            ViewPager2 pager = views2.pager;
            // Attach follows setAdapter because TabLayoutMediator.attach throws when the
            // ViewPager2 has no adapter yet.
            new TabLayoutMediator(tabs, pager, tabConfig).attach();
            ViewPager2 viewPager2 = getBinding().pager;
            PackDetailsPageListener listener = this.pageChangeListener;
            // The listener built in the constructor now receives page changes.
            viewPager2.registerOnPageChangeCallback(listener);
            return;
        }
        // Reached only if pagesAdapter is null right after being assigned.
        NullChecks.throwUninitialized("pagesAdapter");
        throw null;
    }
}
