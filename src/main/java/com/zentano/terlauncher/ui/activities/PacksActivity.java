/*
 * Shows two pack lists, packs chosen for installation and packs available from the source, and
 * keeps them in step with a PacksViewModel. onCreate picks the to-install adapter from the
 * repository's allowsMultiple flag, wires both RecyclerViews, the search view and two buttons,
 * then hands eight view-model streams to KotlinUtils.launchAll with the lifecycle scope. Adapter
 * item clicks reach onAdapterItemClicked, and openPackDetails starts PackDetailsActivity for a
 * result. onActivityResult removes a pack that the details screen reports back from both lists and
 * restarts loading. Both adapter fields are assigned in onCreate, and each later read checks them
 * and throws if either is still unset.
 */
package com.zentano.terlauncher.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ActivityCallback;
import unnamed.BindingListAdapter;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.Clock;
import unnamed.CrashReporter;
import unnamed.FileUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.UiStateHandler;
import unnamed.HasInstalledCollector;
import unnamed.InstalledCollector;
import unnamed.ItemsCollector;
import unnamed.KotlinUtils;
import unnamed.ListAdapter2;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PackError;
import unnamed.PackFailureNotifier;
import unnamed.PackSourceAdapter;
import unnamed.PackSummary;
import unnamed.PackTagMapper;
import unnamed.PackToInstallAdapter;
import unnamed.PackToInstallMultipleAdapter;
import unnamed.PacksBindingFactory;
import unnamed.PacksClickListener;
import unnamed.PacksViewModel;
import unnamed.Platform;
import unnamed.PreferenceStore;
import unnamed.PropertyDescriptor;
import unnamed.ReflectionFactory;
import unnamed.ResultHolder;
import unnamed.ScaleItemAnimator;
import unnamed.SearchCallback;
import unnamed.ShowDoneToast;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.TlActivityItemsSharedBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PacksActivity extends WeakDialogActivity {

    public static final PropertyDescriptor[] $$delegatedProperties = {new MutablePropertyRef(PacksActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityItemsSharedBinding;")};
    /**
     * Static instance built with argument 18; the code in this class does not read it.
     */
    public static final Clock bindingFactory = new Clock(18);
    /**
     * Set in onCreate to the multiple-selection or the single-selection adapter; left unset until
     * then.
     */
    public BindingListAdapter toInstallAdapter;
    public PackSourceAdapter sourceAdapter;
    /**
     * PacksBindingFactory creates the shared items binding that getBinding returns.
     */
    public final FlowCollectorAdapter bindingDelegate = new FlowCollectorAdapter(PacksBindingFactory.INSTANCE);
    public final MultiHolder viewModelDelegate;
    public final ResultHolder exitHolder;
    public final ResultHolder startupHolder;

    public PacksActivity() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(9, this);
        this.viewModelDelegate = new MultiHolder(ReflectionFactory.getOrCreateKotlinClass(PacksViewModel.class), new OwnerProducer(this, 0), viewModelFactory, new OwnerProducer(this, 1));
        this.exitHolder = new ResultHolder();
        this.startupHolder = new ResultHolder();
    }

    /**
     * Sends the pack's folder as an absolute path plus its error list to the details screen, under
     * request code 100 so that onActivityResult can match the reply.
     */
    public final void openPackDetails(PackSummary packSummary) {
        PacksActivity packsActivity = this;
        // The details screen's static helper is fetched and checked only with getClass, which
        // throws if it is null.
        Platform importCompanion = PackDetailsActivity.bindingFactory;
        String absolutePath = packSummary.pack.folder.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        importCompanion.getClass();
        List packErrors = packSummary.errors;
        // Throws if the summary's error list is null, before the Intent is built.
        Intrinsics.checkNotNullParameter(packErrors, "packErrors");
        // toArray(new PackError[0]) turns the list into a typed PackError array so it can travel
        // as a Serializable extra; an empty error list becomes an empty array.
        Intent intent = new Intent(packsActivity, PackDetailsActivity.class).putExtra("packFolder", absolutePath).putExtra("packErrors", (Serializable) ((Collection) packErrors).toArray(new PackError[0]));
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        packsActivity.startActivityForResult(intent, 100);
    }

    public final PacksViewModel getViewModel() {
        return (PacksViewModel) this.viewModelDelegate.getValue();
    }

    public final TlActivityItemsSharedBinding getBinding() {
        PropertyDescriptor property = $$delegatedProperties[0];
        return (TlActivityItemsSharedBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the details screen started by openPackDetails. Request 200 only reloads.
        // Any other request code is ignored.
        switch (requestCode) {
            case 100:
                // Only result code 300 carries a folder to drop; every other result from the
                // details screen leaves the lists as they are.
                if (resultCode != 300) {
                    return;
                }
                // A 300 result must include data with a "packFolder" string extra; either being
                // null throws here instead of failing later.
                Intrinsics.checkNotNull(data);
                String stringExtra = data.getStringExtra("packFolder");
                Intrinsics.checkNotNull(stringExtra);
                PacksViewModel viewModel = getViewModel();
                // Remove the returned pack folder from both lists
                MutableStateFlow toInstallState = viewModel.selectedPacks;
                List toInstallList = (List) toInstallState.getValue();
                // Linear search for the first summary whose folder's absolute path equals the
                // returned path. The index ends at -1 when nothing matches. For example, with [A,
                // B, C] and B's path it stops at 1.
                Iterator toInstallIterator = toInstallList.iterator();
                int sourceIndex = 0;
                int toInstallIndex = 0;
                while (true) {
                    if (!toInstallIterator.hasNext()) {
                        toInstallIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((PackSummary) toInstallIterator.next()).pack.folder.getAbsolutePath(), stringExtra)) {
                        break;
                    }
                    toInstallIndex++;
                }
                // The list is replaced only when a match was found, and only that one index is
                // passed to withoutIndex; with no match the same list object is set back.
                toInstallState.setValue(toInstallIndex != -1 ? KotlinUtils.withoutIndex(toInstallIndex, toInstallList) : toInstallList);
                // The same search runs over the available list, because the returned pack may sit
                // in either list or in both.
                MutableStateFlow sourceState = viewModel.availablePacks;
                List sourceList = (List) sourceState.getValue();
                Iterator sourceIterator = sourceList.iterator();
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        sourceIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((PackSummary) sourceIterator.next()).pack.folder.getAbsolutePath(), stringExtra)) {
                        break;
                    }
                    sourceIndex++;
                }
                sourceState.setValue(sourceIndex != -1 ? KotlinUtils.withoutIndex(sourceIndex, sourceList) : sourceList);
                // Loading restarts after both lists are updated, so the reload starts from lists
                // without the returned folder.
                viewModel.restartLoading();
                return;
            case 200:
                getViewModel().restartLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and navigation bar style are set before setContentView; the insets and view themes
        // below need the binding, which is first read at setContentView.
        getViewModel().themeApplier.applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().contentLayout, new MultiRoleHandler(10));
        getViewModel().themeApplier.applyViewTheme(getBinding().background, ButtonStyle.BACKGROUND);
        getViewModel().themeApplier.applyViewTheme(getBinding().primaryButton, ButtonStyle.USUAL_BUTTON);
        Lifecycle lifecycle = getLifecycle();
        PreferenceStore store = getViewModel().settingsProvider;
        lifecycle.addObserver(new ThemeLifecycleObserver(this, store));
        FrameLayout mainLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
        ClassUtils.applyMainLayout(mainLayout, getBinding().contentLayout, getViewModel().animationsProvider);
        // In multiple mode the to-install adapter also gets moveItemUp and moveItemDown callbacks
        // plus an extra activity callback. In single mode it only gets the item click and
        // removeItem.
        if (getViewModel().packRepository.allowsMultiple()) {
            this.toInstallAdapter = new PackToInstallMultipleAdapter(getViewModel().themeApplier, new PackTagMapper(1, this, PacksActivity.class, "onAdapterItemClicked", "onAdapterItemClicked(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 10), new PackTagMapper(1, getViewModel(), PacksViewModel.class, "moveItemUp", "moveItemUp(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 11), new PackTagMapper(1, getViewModel(), PacksViewModel.class, "moveItemDown", "moveItemDown(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 12), new PackTagMapper(1, getViewModel(), PacksViewModel.class, "removeItem", "removeItem(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 13), new ActivityCallback(this, 0));
        } else {
            this.toInstallAdapter = new PackToInstallAdapter(getViewModel().themeApplier, new PackTagMapper(1, this, PacksActivity.class, "onAdapterItemClicked", "onAdapterItemClicked(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 14), new PackTagMapper(1, getViewModel(), PacksViewModel.class, "removeItem", "removeItem(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 15));
        }
        // Source items can open details, be added one at a time, or be added all at once through
        // addAllItems.
        this.sourceAdapter = new PackSourceAdapter(getViewModel().themeApplier, new PackTagMapper(1, this, PacksActivity.class, "onAdapterItemClicked", "onAdapterItemClicked(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 7), new PackTagMapper(1, getViewModel(), PacksViewModel.class, "addItem", "addItem(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 8), new PackTagMapper(1, getViewModel(), PacksViewModel.class, "addAllItems", "addAllItems(Lcom/zentano/terlauncher/logic/adapters/PacksAdapterItem;)V", 0, 9));
        ViewBindings.initSearchView(getBinding().searchView);
        ViewBindings.setSearchCallbacks(getBinding().searchView, new SearchCallback(this, 0), new ActivityCallback(this, 1));
        ViewBindings.setupLabels(getBinding().titleText, getBinding().toInstallTitleText, getBinding().sourceTitleText);
        TlActivityItemsSharedBinding toInstallBinding = getBinding();
        // Animator argument 1 is used for the to-install list and 0 for the source list below.
        ScaleItemAnimator scaleItemAnimator = new ScaleItemAnimator(1);
        toInstallBinding.toInstallList.setItemAnimator(scaleItemAnimator);
        RecyclerView recyclerView = getBinding().toInstallList;
        BindingListAdapter bindingListAdapter = this.toInstallAdapter;
        // Checks the field that was just assigned, throwing if it is still unset.
        if (bindingListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toInstallAdapter");
            throw null;
        }
        recyclerView.setAdapter(bindingListAdapter);
        TlActivityItemsSharedBinding sourceBinding = getBinding();
        ScaleItemAnimator scaleItemAnimator2 = new ScaleItemAnimator(0);
        sourceBinding.sourceList.setItemAnimator(scaleItemAnimator2);
        RecyclerView recyclerView2 = getBinding().sourceList;
        PackSourceAdapter packSourceAdapter = this.sourceAdapter;
        if (packSourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceAdapter");
            throw null;
        }
        recyclerView2.setAdapter(packSourceAdapter);
        View secondaryButton = getBinding().secondaryButton;
        // Report listener setup that happens off the main thread
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        // Calling off the main thread is reported to Crashlytics as a non-fatal exception; the
        // listener below is still set either way.
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashReporter.report(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        // PacksClickListener mode 1 goes to the secondary button and mode 0 to the primary button.
        secondaryButton.setOnClickListener(new PacksClickListener(this, 1));
        View primaryButton = getBinding().primaryButton;
        // The same lazy caching and thread check repeats for the primary button's listener.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashReporter.report(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        primaryButton.setOnClickListener(new PacksClickListener(this, 0));
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Collectors are created with the activity and a null second argument; the loading-state
        // one is passed to launchAll first.
        FlowCollectorAdapter flowCollectorAdapter = new FlowCollectorAdapter(getViewModel().isLoadingState, 29, new ItemsCollector(this, null));
        PacksViewModel viewModel = getViewModel();
        BindingListAdapter bindingListAdapter2 = this.toInstallAdapter;
        if (bindingListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toInstallAdapter");
            throw null;
        }
        // The handler is built against the ListAdapter2 class and the list type in the signature,
        // so the to-install adapter must accept plain Lists through submitList.
        FlowCollectorAdapter flowCollectorAdapter2 = new FlowCollectorAdapter(viewModel.installedPacksFlow, 29, new UiStateHandler(bindingListAdapter2, ListAdapter2.class, "submitList", "submitList(Ljava/util/List;)V", 25));
        PacksViewModel viewModel2 = getViewModel();
        PackSourceAdapter packSourceAdapter2 = this.sourceAdapter;
        if (packSourceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceAdapter");
            throw null;
        }
        // All eight adapters go to launchAll together with the activity's lifecycle scope. The
        // installed, available and combined pack streams, refresh events and requests, the
        // has-installed flag and the install state each reach their own adapter or activity
        // method.
        KotlinUtils.launchAll(lifecycleScope, flowCollectorAdapter, flowCollectorAdapter2, new FlowCollectorAdapter(viewModel2.availablePacksFlow, 29, new UiStateHandler(packSourceAdapter2, PackSourceAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 26)), new FlowCollectorAdapter(getViewModel().refreshEvents, 29, new PackFailureNotifier(this, null)), new FlowCollectorAdapter(getViewModel().combinedPacksFlow, 29, new InstalledCollector(this, null)), new FlowCollectorAdapter(getViewModel().hasInstalledFlow, 29, new HasInstalledCollector(this, null)), new FlowCollectorAdapter(getViewModel().refreshRequests, 29, new ShowDoneToast(this, null)), new FlowCollectorAdapter(getViewModel().packsState, 29, new UiStateHandler(this, PacksActivity.class, "onPackInstallationStateChanged", "onPackInstallationStateChanged(Lcom/zentano/terlauncher/ui/activities/PacksViewModel$PackInstallationState;)V", 27)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holders are cleared after super.onDestroy in both teardown paths.
        this.startupHolder.clear();
        this.exitHolder.clear();
    }
}
