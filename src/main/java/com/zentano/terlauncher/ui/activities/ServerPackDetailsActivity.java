package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

import unnamed.ActivityTheme;
import unnamed.AuthorViewBinder;
import unnamed.AuthorsProvider;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.Clock;
import unnamed.Decoder;
import unnamed.FileUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KotlinUtils;
import unnamed.LayoutAdjuster;
import unnamed.LicenseLazyHolder;
import unnamed.LifecycleScope;
import unnamed.MaterialDialog;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutableEventFlow;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PackTagMapper;
import unnamed.PackViewModel;
import unnamed.PreviewsAdapter;
import unnamed.PropertyDescriptor;
import unnamed.QueryTextSubmitListener;
import unnamed.RecyclerSnapHelper;
import unnamed.ReflectionFactory;
import unnamed.ServerPackDetailsBindingInflater;
import unnamed.TaggedWrapper;
import unnamed.ThemeLifecycleObserver;
import unnamed.TlActivityServerPackDetailsBinding;
import unnamed.UiEventHandler;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;

/**
 * Details screen for a server pack. It shows previews and authors, and manages a loading dialog
 * while the pack downloads.
 */
public final class ServerPackDetailsActivity extends WeakDialogActivity {

    public static final PropertyDescriptor[] $$delegatedProperties = {new MutablePropertyRef(ServerPackDetailsActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityServerPackDetailsBinding;")};
    public static final Clock Companion = new Clock(24);
    public PreviewsAdapter previewsAdapter;
    public AuthorViewBinder authorsAdapter;
    public MaterialDialog loadingDialog;
    public final FlowCollectorAdapter bindingDelegate = new FlowCollectorAdapter(ServerPackDetailsBindingInflater.INSTANCE);
    public final MultiHolder viewModelDelegate;

    public ServerPackDetailsActivity() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(11, this);
        this.viewModelDelegate = new MultiHolder(ReflectionFactory.getOrCreateKotlinClass(PackViewModel.class), new OwnerProducer(this, 0), viewModelFactory, new OwnerProducer(this, 1));
    }

    /**
     * Returns the dialog already shown if there is one, so repeated calls never stack dialogs. A
     * new dialog is stored in loadingDialog, which onDestroy dismisses and clears.
     */
    public static final MaterialDialog showLoadingDialog(ServerPackDetailsActivity activity) {
        MaterialDialog dialog = activity.loadingDialog;
        if (dialog != null) {
            return dialog;
        }
        String string = activity.getString(R.string.downloading_pack);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Dialog creation is asserted to run on the main thread.
        FileUtils.assertMainThread();
        FileUtils.assertMainThread();
        MaterialDialog dialog2 = new MaterialDialog(activity);
        Decoder.setTitle(dialog2, string);
        Decoder.styleDialog(dialog2);
        Decoder.setMessage(dialog2, R.string.please_wait);
        dialog2.noAutoDismiss();
        // The cancel button's listener is given the activity.
        MaterialDialog.addButton(dialog2, R.string.cancel, null, new QueryTextSubmitListener(11, activity), 2);
        dialog2.show();
        activity.loadingDialog = dialog2;
        return dialog2;
    }

    public final PackViewModel getViewModel() {
        return (PackViewModel) this.viewModelDelegate.getValue();
    }

    public final TlActivityServerPackDetailsBinding getBinding() {
        PropertyDescriptor property = $$delegatedProperties[0];
        return (TlActivityServerPackDetailsBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().themeApplier.applyTheme(this, ActivityTheme.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().contentLayout, new MultiRoleHandler(10));
        getViewModel().themeApplier.applyStyle(getBinding().background, ButtonStyle.BACKGROUND);
        getViewModel().themeApplier.applyStyle(getBinding().actionButton, ButtonStyle.USUAL_BUTTON);
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().preferences));
        FrameLayout mainLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
        LayoutAdjuster.adjust(mainLayout, getBinding().contentLayout, getViewModel().layoutSettings);
        PreviewsAdapter previewsAdapter = new PreviewsAdapter();
        previewsAdapter.onPreviewClick = new PackTagMapper(1, this, ServerPackDetailsActivity.class, "onPreviewClicked", "onPreviewClicked(Ljava/lang/String;)V", 0, 18);
        this.previewsAdapter = previewsAdapter;
        RecyclerView recyclerView = getBinding().previewsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        RecyclerView recyclerView2 = getBinding().previewsList;
        PreviewsAdapter previewsAdapter2 = this.previewsAdapter;
        if (previewsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewsAdapter");
            throw null;
        }
        recyclerView2.setAdapter(previewsAdapter2);
        // The snap helper is attached only after the previews list has its layout manager and
        // adapter.
        new RecyclerSnapHelper().attach(getBinding().previewsList);
        this.authorsAdapter = new AuthorViewBinder(AuthorsProvider.INSTANCE, null, 6);
        RecyclerView recyclerView3 = getBinding().authorsList;
        // authorsAdapter was assigned on the line above, so this throw cannot fire here.
        AuthorViewBinder authorViewBinder = this.authorsAdapter;
        if (authorViewBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorsAdapter");
            throw null;
        }
        recyclerView3.setAdapter(authorViewBinder);
        getBinding().authorsList.setNestedScrollingEnabled(true);
        LifecycleScope lifecycleScope = Decoder.getLifecycleScope(this);
        FlowCollectorAdapter flowCollectorAdapter = new FlowCollectorAdapter(getViewModel().dataFlow, 29, new FunctionReference(this, ServerPackDetailsActivity.class, "onDataChanged", "onDataChanged(Lcom/zentano/terlauncher/ui/activities/ServerPackDetailsViewModel$Data;)V", 28));
        MutableEventFlow eventFlow = getViewModel().dataFlow;
        // dataFlow is collected twice. The whole value goes to onDataChanged, and a second flow
        // built over it with TaggedWrapper and ClassUtils.distinct feeds onServerPackChanged.
        LicenseLazyHolder serverPackFlow = ClassUtils.distinct(new TaggedWrapper(6, eventFlow));
        FunctionReference functionReference = new FunctionReference(this, ServerPackDetailsActivity.class, "onServerPackChanged", "onServerPackChanged(Lcom/zentano/terlauncher/data/json/ServerPackDetailsResponseJson;)V", 29);
        FlowCollectorAdapter flowCollectorAdapter2 = new FlowCollectorAdapter(serverPackFlow, 29, functionReference);
        PackViewModel viewModel = getViewModel();
        FlowCollectorAdapter flowCollectorAdapter3 = new FlowCollectorAdapter(viewModel.loadingFailed, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onLoadingFailedChanged", "onLoadingFailedChanged(Z)V", 0));
        FlowCollectorAdapter flowCollectorAdapter4 = new FlowCollectorAdapter(getViewModel().installedPackId, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onInstalledPackIdChanged", "onInstalledPackIdChanged(Ljava/util/UUID;)V", 1));
        FlowCollectorAdapter flowCollectorAdapter5 = new FlowCollectorAdapter(getViewModel().showLoadingError, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onShowLoadingErrorChanged", "onShowLoadingErrorChanged(Lkotlin/Unit;)V", 2));
        // All six collectors share the lifecycle scope. The handler names and signatures in the
        // strings must match the methods.
        KotlinUtils.launchAll(lifecycleScope, flowCollectorAdapter, flowCollectorAdapter2, flowCollectorAdapter3, flowCollectorAdapter4, flowCollectorAdapter5, new FlowCollectorAdapter(getViewModel().packLoadingState, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onPackLoadingStateChanged", "onPackLoadingStateChanged(Lcom/zentano/terlauncher/ui/activities/ServerPackDetailsViewModel$PackLoadingState;)V", 3)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MaterialDialog materialDialog = this.loadingDialog;
        // Dismissing here keeps the dialog from outliving the activity window. Clearing the field
        // makes a later showLoadingDialog build a new dialog.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        this.loadingDialog = null;
    }
}
