/*
 * Lets the user choose where to import from: a document tree, a single file with the view model's
 * extension, or a zip file. onCreate styles the screen through ThemeImporter's theme applier and
 * fills in the labels of the two file buttons. It hides the tree button when no app handles the
 * open-tree intent, wires the three buttons to ImportSourceClickListener and collects UI actions
 * through handleUiAction. The open-document launcher is registered last, and launchOpenDocument
 * uses it to try MIME types one at a time until a document picker starts.
 */
package com.zentano.terlauncher.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;

import unnamed.ViewModelFactory;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.Clock;
import unnamed.CrashReporter;
import unnamed.FileUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.FlowUtils;
import unnamed.ImportSourceBinding;
import unnamed.ImportSourceBindingFactory;
import unnamed.ImportSourceClickListener;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PropertyDescriptor;
import unnamed.Reflection;
import unnamed.ThemeImporter;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.UiStateHandler;
import unnamed.UriResultCallback;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImportSourceActivity extends WeakDialogActivity {
    public static final /* synthetic */ PropertyDescriptor[] viewProperties;
    public static final Clock viewBindingFactory;
    /**
     * Set only at the end of onCreate; launchOpenDocument throws an uninitialized-property
     * exception if called before that.
     */
    public ActivityResultLauncher openDocumentLauncher;
    public final FlowCollectorAdapter viewBinding;
    public final MultiHolder viewModel;

    static {
        MutablePropertyRef mutablePropertyRef = new MutablePropertyRef(ImportSourceActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityImportSourceBinding;");
        Reflection.a.getClass();
        viewProperties = new PropertyDescriptor[]{mutablePropertyRef};
        viewBindingFactory = new Clock(9);
    }

    public ImportSourceActivity() {
        this.viewBinding = new FlowCollectorAdapter(ImportSourceBindingFactory.INSTANCE);
        this.viewModel = new MultiHolder(Reflection.a(ThemeImporter.class), new OwnerProducer(this, 0), new ViewModelFactory(4, this), new OwnerProducer(this, 1));
    }

    /**
     * Goes through the holder on every call.
     */
    public final ThemeImporter getViewModel() {
        return (ThemeImporter) this.viewModel.getValue();
    }

    public final ImportSourceBinding getBinding() {
        return (ImportSourceBinding) this.viewBinding.getValue(this, viewProperties[0]);
    }

    public final void launchOpenDocument(String... strArr) {
        for (String str : strArr) {
            try {
                ActivityResultLauncher launcher = this.openDocumentLauncher;
                // A missing launcher is not caught by the ActivityNotFoundException handler, so it
                // ends the loop with an exception.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("openDocumentLauncher");
                    throw null;
                }
                launcher.launch(new String[]{str});
                return;
            } catch (ActivityNotFoundException unused) {
            }
        }
        Exception exc = new Exception("No activity that can open a document");
        CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exc);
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
        getViewModel().getThemeApplier().applyViewTheme(getBinding().treeButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().getThemeApplier().applyViewTheme(getBinding().storageButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().getThemeApplier().applyViewTheme(getBinding().zipButton, ButtonStyle.USUAL_BUTTON);
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().getSettingsProvider()));
        FrameLayout frameLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainLayout");
        ClassUtils.applyMainLayout(frameLayout, getBinding().contentView, getViewModel().getAnimationsProvider());
        // Both labels use the same format string. The storage label gets a dot plus the view
        // model's extension, so an extension of "abc" shows as ".abc", while the zip button is
        // fixed to ".zip".
        getBinding().storageButton.setText(getString(R.string.import_source_storage, "." + getViewModel().getFileExtension()));
        getBinding().zipButton.setText(getString(R.string.import_source_storage, ".zip"));
        View treeButton = getBinding().treeButton;
        // resolveActivity returns null when no installed app accepts OPEN_DOCUMENT_TREE; the
        // button is then set to 8 (View.GONE) instead of 0 (View.VISIBLE), so it takes no space.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        PackageManager packageManager = getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        treeButton.setVisibility(intent.resolveActivity(packageManager) != null ? 0 : 8);
        View treeButton2 = getBinding().treeButton;
        FileUtils.checkMainThread();
        // Listener index 0 is the tree button, 1 the storage button and 2 the zip button.
        treeButton2.setOnClickListener(new ImportSourceClickListener(this, 0));
        View storageButton = getBinding().storageButton;
        FileUtils.checkMainThread();
        storageButton.setOnClickListener(new ImportSourceClickListener(this, 1));
        View zipButton = getBinding().zipButton;
        FileUtils.checkMainThread();
        zipButton.setOnClickListener(new ImportSourceClickListener(this, 2));
        // Only the UI-action flow is collected here, with collectInScope, where the other screens
        // collect two flows.
        FlowUtils.collectInScope(LifecycleOwnerKt.getLifecycleScope(this), new FlowCollectorAdapter(getViewModel().getUiActions(), 29, new UiStateHandler(this, ImportSourceActivity.class, "handleUiAction", "handleUiAction(Lcom/zentano/terlauncher/ui/activities/ImportSourceViewModel$UiAction;)V", 9)));
        // Registration stays in onCreate because the Activity Result API rejects it after STARTED.
        // The OpenDocument contract takes as input the MIME type array that launchOpenDocument
        // builds.
        this.openDocumentLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new UriResultCallback(1, this));
    }
}
