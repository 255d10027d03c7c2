/*
 * Shows a dark-themed import menu with a logo and three buttons, backed by PackInstallViewModel.
 * onCreate styles the views through the view model's theme applier and ties a lifecycle helper to
 * the activity lifecycle. It registers a document launcher for zip and octet-stream files whose
 * result goes to UriPickCallback, and gives the three buttons ImportClickListener instances
 * numbered 0 to 2. Last, it collects the view model's result-state and event flows in the
 * lifecycle scope with ImportStateCollector and ImportCoroutine.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.ActivityLifecycleHelper;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.FileUtils;
import unnamed.FilePickerContract;
import unnamed.FlowCollectorAdapter;
import unnamed.FlowUtils;
import unnamed.ImportBinding;
import unnamed.ImportBindingFactory;
import unnamed.ImportClickListener;
import unnamed.ImportCoroutine;
import unnamed.ImportStateCollector;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PackInstallViewModel;
import unnamed.Platform;
import unnamed.PropertyDescriptor;
import unnamed.Predicate;
import unnamed.Reflection;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.UriPickCallback;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImportActivity extends WeakDialogActivity {
    public static final /* synthetic */ PropertyDescriptor[] viewProperties;
    public static final Platform viewBindingFactory;
    /**
     * Not set until onCreate registers it; reading it earlier gives null.
     */
    public ActivityResultLauncher documentLauncher;
    public final FlowCollectorAdapter viewBinding;
    public final MultiHolder viewModel;
    /**
     * Created with the activity, but bound to a lifecycle only in onCreate.
     */
    public final ActivityLifecycleHelper lifecycleHelper;

    static {
        MutablePropertyRef mutablePropertyRef = new MutablePropertyRef(ImportActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityImportBinding;");
        Reflection.a.getClass();
        viewProperties = new PropertyDescriptor[]{mutablePropertyRef};
        viewBindingFactory = new Platform(8);
    }

    public ImportActivity() {
        this.viewBinding = new FlowCollectorAdapter(ImportBindingFactory.INSTANCE);
        MultiHolder multiHolder = new MultiHolder(Reflection.a(PackInstallViewModel.class), new OwnerProducer(this, 2), new ViewModelFactory(this, 1, new Predicate(8)), new OwnerProducer(this, 3));
        this.viewModel = multiHolder;
        this.lifecycleHelper = new ActivityLifecycleHelper();
    }

    /**
     * Returns the view model through its holder on every call; onCreate calls this many times
     * instead of keeping a local.
     */
    public final PackInstallViewModel getViewModel() {
        return (PackInstallViewModel) this.viewModel.getValue();
    }

    public final ImportBinding getBinding() {
        return (ImportBinding) this.viewBinding.getValue(this, viewProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().getThemeApplier().applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().contentView, new MultiRoleHandler(10));
        getViewModel().getThemeApplier().applyViewTheme(getBinding().background, ButtonStyle.BACKGROUND);
        getViewModel().getThemeApplier().applyViewTheme(getBinding().logo, ButtonStyle.LOGO);
        // Each of the three buttons is styled separately as a usual button, after the background
        // and logo.
        getViewModel().getThemeApplier().applyViewTheme(getBinding().firstButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().getThemeApplier().applyViewTheme(getBinding().secondButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().getThemeApplier().applyViewTheme(getBinding().thirdButton, ButtonStyle.USUAL_BUTTON);
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().getSettingsProvider()));
        FrameLayout frameLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainLayout");
        ClassUtils.applyMainLayout(frameLayout, getBinding().contentView, getViewModel().getAnimationsProvider());
        this.lifecycleHelper.bindToLifecycle(getLifecycle());
        // Registered during onCreate because the Activity Result API rejects registration after
        // STARTED. A single request offers both zip and octet-stream types, with no fallback list
        // as in ExportToStorageActivity.
        this.documentLauncher = registerForActivityResult(new FilePickerContract(new String[]{"application/zip", "application/octet-stream"}), new UriPickCallback(this));
        View firstButton = getBinding().firstButton;
        FileUtils.checkMainThread();
        // The index, 0, 1 or 2, is what tells the three listeners apart.
        firstButton.setOnClickListener(new ImportClickListener(this, 0));
        View secondButton = getBinding().secondButton;
        FileUtils.checkMainThread();
        secondButton.setOnClickListener(new ImportClickListener(this, 1));
        View thirdButton = getBinding().thirdButton;
        FileUtils.checkMainThread();
        thirdButton.setOnClickListener(new ImportClickListener(this, 2));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Collection starts last, once the content view, styling, launcher and listeners are in
        // place, and runs in this activity's lifecycle scope.
        FlowUtils.collectBothInScope(scope, new FlowCollectorAdapter(getViewModel().getResultState(), 29, new ImportStateCollector(this, null)), new FlowCollectorAdapter(getViewModel().getEvents(), 29, new ImportCoroutine(this, null)));
    }
}
