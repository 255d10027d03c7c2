/*
 * Shows the details of one pack from a server, driven by a PackViewModel. onCreate themes the
 * screen, sets up a horizontally snapping preview carousel and an authors list, and then hands six
 * view-model streams to KotlinUtils.launchAll under the lifecycle scope. The update stream is read
 * twice: once as a whole and once narrowed to distinct non-null server pack details. A single
 * loading dialog is kept in loadingDialog; showLoadingDialog reuses it while it exists, and
 * onDestroy dismisses and clears it.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

import unnamed.AuthorViewBinder;
import unnamed.AuthorsProvider;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.Clock;
import unnamed.Decoder;
import unnamed.FileUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.FunctionReference;
import unnamed.KotlinUtils;
import unnamed.MaterialDialog;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PackTagMapper;
import unnamed.PackViewModel;
import unnamed.PreviewsAdapter;
import unnamed.PropertyDescriptor;
import unnamed.LambdaDispatcher;
import unnamed.ReflectionFactory;
import unnamed.ServerPackDetailsBindingInflater;
import unnamed.ServerPackState;
import unnamed.UiStateHandler;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.ServerPackDetailsBinding;
import unnamed.UiEventHandler;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ServerPackDetailsActivity extends WeakDialogActivity {

    public static final PropertyDescriptor[] $$delegatedProperties = {new MutablePropertyRef(ServerPackDetailsActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityServerPackDetailsBinding;")};
    /**
     * Static instance built with argument 24; this class does not read it itself.
     */
    public static final Clock Companion = new Clock(24);
    public PreviewsAdapter previewsAdapter;
    public AuthorViewBinder authorsAdapter;
    /**
     * Non-null only while the dialog built by showLoadingDialog is stored; onDestroy resets it to
     * null.
     */
    public MaterialDialog loadingDialog;
    public final FlowCollectorAdapter bindingDelegate = new FlowCollectorAdapter(ServerPackDetailsBindingInflater.INSTANCE);
    public final MultiHolder viewModelDelegate;

    public ServerPackDetailsActivity() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(11, this);
        this.viewModelDelegate = new MultiHolder(ReflectionFactory.getOrCreateKotlinClass(PackViewModel.class), new OwnerProducer(this, 0), viewModelFactory, new OwnerProducer(this, 1));
    }

    /**
     * Returns the stored dialog when one exists, so repeated calls never stack a second dialog.
     * Otherwise it builds one titled with the downloading text, shows the please-wait message and
     * a cancel button, and stores it after show.
     */
    public static final MaterialDialog showLoadingDialog(ServerPackDetailsActivity activity) {
        MaterialDialog dialog = activity.loadingDialog;
        if (dialog != null) {
            return dialog;
        }
        String string = activity.getString(R.string.downloading_pack);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        FileUtils.assertMainThread();
        FileUtils.assertMainThread();
        MaterialDialog dialog2 = new MaterialDialog(activity);
        Decoder.setTitle(dialog2, string);
        Decoder.styleDialog(dialog2);
        Decoder.setMessage(dialog2, R.string.please_wait);
        // noAutoDismiss keeps the dialog open when a button is pressed, so closing it is left to
        // the cancel action and onDestroy.
        dialog2.noAutoDismiss();
        // The cancel button's action is a LambdaDispatcher built with this activity.
        MaterialDialog.addButton(dialog2, R.string.cancel, null, new LambdaDispatcher(11, activity), 2);
        dialog2.show();
        activity.loadingDialog = dialog2;
        return dialog2;
    }

    public final PackViewModel getViewModel() {
        return (PackViewModel) this.viewModelDelegate.getValue();
    }

    public final ServerPackDetailsBinding getBinding() {
        PropertyDescriptor property = $$delegatedProperties[0];
        return (ServerPackDetailsBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().themeApplier.applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().itemsLayout, new MultiRoleHandler(10));
        getViewModel().themeApplier.applyViewTheme(getBinding().backgroundImage, ButtonStyle.BACKGROUND);
        getViewModel().themeApplier.applyViewTheme(getBinding().lowerButton, ButtonStyle.USUAL_BUTTON);
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().settingsProvider));
        FrameLayout mainLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
        ClassUtils.applyMainLayout(mainLayout, getBinding().itemsLayout, getViewModel().animationsProvider);
        PreviewsAdapter previewsAdapter = new PreviewsAdapter();
        previewsAdapter.onPreviewClick = new PackTagMapper(1, this, ServerPackDetailsActivity.class, "onPreviewClicked", "onPreviewClicked(Ljava/lang/String;)V", 0, 18);
        this.previewsAdapter = previewsAdapter;
        RecyclerView recyclerView = getBinding().previews;
        // A horizontal, non-reversed layout combined with the PagerSnapHelper below makes the
        // previews scroll sideways and settle on one item at a time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RecyclerView recyclerView2 = getBinding().previews;
        PreviewsAdapter previewsAdapter2 = this.previewsAdapter;
        // Guards the lateinit field just assigned; this throws only if the assignment above is
        // removed.
        if (previewsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewsAdapter");
            throw null;
        }
        recyclerView2.setAdapter(previewsAdapter2);
        new PagerSnapHelper().attachToRecyclerView(getBinding().previews);
        // The authors adapter is built from AuthorsProvider.INSTANCE with a null second argument
        // and the value 6.
        this.authorsAdapter = new AuthorViewBinder(AuthorsProvider.INSTANCE, null, 6);
        RecyclerView recyclerView3 = getBinding().authorsList;
        AuthorViewBinder authorViewBinder = this.authorsAdapter;
        if (authorViewBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorsAdapter");
            throw null;
        }
        recyclerView3.setAdapter(authorViewBinder);
        // Nested scrolling is enabled on the authors list so that it scrolls together with its
        // scrolling parent.
        getBinding().authorsList.setNestedScrollingEnabled(true);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowCollectorAdapter flowCollectorAdapter = new FlowCollectorAdapter(getViewModel().updateEventsFlow, 29, new UiStateHandler(this, ServerPackDetailsActivity.class, "onDataChanged", "onDataChanged(Lcom/zentano/terlauncher/ui/activities/ServerPackDetailsViewModel$Data;)V", 28));
        MutableSharedFlow eventFlow = getViewModel().updateEventsFlow;
        // dataFlow is collected twice. The whole value goes to onDataChanged, and a second flow
        // built over it (each state's server pack details, distinct) feeds onServerPackChanged.
        Flow serverPackFlow = ClassUtils.distinct(FlowKt.mapNotNull(eventFlow, (state, continuation) -> ((ServerPackState) state).serverPack));
        // Because of mapNotNull, onServerPackChanged is never called for a state without server
        // pack details.
        FunctionReference functionReference = new UiStateHandler(this, ServerPackDetailsActivity.class, "onServerPackChanged", "onServerPackChanged(Lcom/zentano/terlauncher/data/json/ServerPackDetailsResponseJson;)V", 29);
        FlowCollectorAdapter flowCollectorAdapter2 = new FlowCollectorAdapter(serverPackFlow, 29, functionReference);
        PackViewModel viewModel = getViewModel();
        FlowCollectorAdapter flowCollectorAdapter3 = new FlowCollectorAdapter(viewModel.loadingFlow, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onLoadingFailedChanged", "onLoadingFailedChanged(Z)V", 0));
        // onInstalledPackIdChanged takes a UUID, the id of the installed pack.
        FlowCollectorAdapter flowCollectorAdapter4 = new FlowCollectorAdapter(getViewModel().installFlow, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onInstalledPackIdChanged", "onInstalledPackIdChanged(Ljava/util/UUID;)V", 1));
        FlowCollectorAdapter flowCollectorAdapter5 = new FlowCollectorAdapter(getViewModel().errorFlow, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onShowLoadingErrorChanged", "onShowLoadingErrorChanged(Lkotlin/Unit;)V", 2));
        // Six collectors in total: whole data, server pack details, loading failure, installed id,
        // loading error and loading state.
        KotlinUtils.launchAll(lifecycleScope, flowCollectorAdapter, flowCollectorAdapter2, flowCollectorAdapter3, flowCollectorAdapter4, flowCollectorAdapter5, new FlowCollectorAdapter(getViewModel().stateFlow, 29, new UiEventHandler(this, ServerPackDetailsActivity.class, "onPackLoadingStateChanged", "onPackLoadingStateChanged(Lcom/zentano/terlauncher/ui/activities/ServerPackDetailsViewModel$PackLoadingState;)V", 3)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a dialog from outliving the window, and clearing the field makes
        // the next showLoadingDialog build a fresh dialog.
        MaterialDialog materialDialog = this.loadingDialog;
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        this.loadingDialog = null;
    }
}
