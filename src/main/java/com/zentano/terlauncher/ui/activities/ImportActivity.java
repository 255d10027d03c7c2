package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import unnamed.ActivityLifecycleHelper;
import unnamed.ActivityObserver;
import unnamed.ActivityResultLauncher;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.ClickHelper;
import unnamed.Decoder;
import unnamed.FilePickerContract;
import unnamed.FlowCollectorAdapter;
import unnamed.FlowUtils;
import unnamed.ImportBinding;
import unnamed.ImportBindingFactory;
import unnamed.ImportClickListener;
import unnamed.ImportCoroutine;
import unnamed.ImportStateCollector;
import unnamed.Intrinsics;
import unnamed.LifecycleScope;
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
import unnamed.ThemeMode;
import unnamed.UriPickCallback;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;

/**
 * Import menu with three themed buttons and one document picker.
 */
public final class ImportActivity extends WeakDialogActivity {
    public static final /* synthetic */ PropertyDescriptor[] viewProperties;
    public static final Platform viewBindingFactory;
    /**
     * Assigned in onCreate, and null before that.
     */
    public ActivityResultLauncher documentLauncher;
    public final FlowCollectorAdapter viewBinding;
    public final MultiHolder viewModel;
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
        // Created with the activity. onCreate attaches it to the lifecycle.
        this.lifecycleHelper = new ActivityLifecycleHelper();
    }

    public final PackInstallViewModel getViewModel() {
        return (PackInstallViewModel) this.viewModel.getValue();
    }

    public final ImportBinding getBinding() {
        return (ImportBinding) this.viewBinding.getValue(this, viewProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Theme and nav bar style come before setContentView, so the layout is inflated with them
        // already set.
        getViewModel().themeHelper.applyTheme(this, ThemeMode.DARK);
        ViewBindings.applyNavBarStyle(this, NavBarStyle.Basic);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.e(window, "getWindow(...)");
        ViewBindings.applyWindowInsets(window, getBinding().contentView, new MultiRoleHandler(10));
        getViewModel().themeHelper.applyImage(getBinding().background, ButtonStyle.BACKGROUND);
        getViewModel().themeHelper.applyImage(getBinding().logo, ButtonStyle.LOGO);
        getViewModel().themeHelper.applyImage(getBinding().firstButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeHelper.applyImage(getBinding().secondButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeHelper.applyImage(getBinding().thirdButton, ButtonStyle.USUAL_BUTTON);
        getLifecycle().a(new ActivityObserver(this, getViewModel().observedState));
        FrameLayout frameLayout = getBinding().mainLayout;
        Intrinsics.e(frameLayout, "mainLayout");
        ClassUtils.applyMainLayout(frameLayout, getBinding().contentView, getViewModel().layoutSettings);
        // Attached in onCreate, so it observes this activity from creation onward.
        this.lifecycleHelper.observe(getLifecycle());
        // Must be registered in onCreate, since registerForActivityResult is only allowed before
        // the activity is started. A single launcher is given both MIME types together, so there
        // is no per-type fallback here.
        this.documentLauncher = registerForActivityResult(new FilePickerContract(new String[]{"application/zip", "application/octet-stream"}), new UriPickCallback(this));
        View firstButton = getBinding().firstButton;
        ClickHelper.ensureInitialized();
        // Each button gets the same listener class with a distinct second argument: 0, 1 and 2.
        firstButton.setOnClickListener(new ImportClickListener(this, 0));
        View secondButton = getBinding().secondButton;
        ClickHelper.ensureInitialized();
        secondButton.setOnClickListener(new ImportClickListener(this, 1));
        View thirdButton = getBinding().thirdButton;
        ClickHelper.ensureInitialized();
        thirdButton.setOnClickListener(new ImportClickListener(this, 2));
        LifecycleScope scope = Decoder.getLifecycleScope(this);
        // Collection starts last, after the launcher and listeners exist, so handlers run on the
        // first emission see a fully set up screen.
        FlowUtils.collectBothInScope(scope, new FlowCollectorAdapter(getViewModel().uiState, 29, new ImportStateCollector(this, null)), new FlowCollectorAdapter(getViewModel().uiActions, 29, new ImportCoroutine(this, null)));
    }
}
