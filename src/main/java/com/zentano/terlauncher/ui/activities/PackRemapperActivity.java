/*
 * Builds the pack remapping screen and connects it to a PackSelectionViewModel. onCreate themes
 * the window and views, sets the inflated layout as the content view and fits the content area to
 * the window insets. It then hands four view-model streams (initial state, remapping finished,
 * partial-remapping warning, changes warning) to KotlinUtils.launchAll with the activity's
 * lifecycle scope, each paired with the activity method of the matching name. Both the view model
 * and the view binding are fetched through delegates, so getViewModel and getBinding can be called
 * repeatedly instead of holding their results in fields.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import unnamed.ButtonStyle;
import unnamed.ClassUtils;
import unnamed.FlowCollectorAdapter;
import unnamed.UiStateHandler;
import unnamed.KotlinUtils;
import unnamed.MultiHolder;
import unnamed.MultiRoleHandler;
import unnamed.MutablePropertyRef;
import unnamed.NavBarStyle;
import unnamed.OwnerProducer;
import unnamed.PackSelectionViewModel;
import unnamed.Platform;
import unnamed.PropertyDescriptor;
import unnamed.ReflectionFactory;
import unnamed.ResultHolder;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.TlActivityPackRemapperBinding;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PackRemapperActivity extends WeakDialogActivity {

    /**
     * Property reference that getBinding passes to the binding delegate; index 0 is the only entry
     * and describes the binding property.
     */
    public static final PropertyDescriptor[] $$delegatedProperties = {new MutablePropertyRef(PackRemapperActivity.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlActivityPackRemapperBinding;")};
    public static final Platform platform = new Platform(17);
    /**
     * The delegate builds the binding from a LayoutInflater through
     * TlActivityPackRemapperBinding::inflate when getBinding asks for it.
     */
    public final FlowCollectorAdapter bindingDelegate = new FlowCollectorAdapter((Function1<LayoutInflater, TlActivityPackRemapperBinding>) TlActivityPackRemapperBinding::inflate);
    public final MultiHolder viewModelDelegate;
    public final ResultHolder exitHolder;
    public final ResultHolder startupHolder;

    public PackRemapperActivity() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(8, this);
        // Only the view model class, the two owner producers and the factory are stored here; the
        // view model instance itself comes from the delegate's getValue inside getViewModel.
        this.viewModelDelegate = new MultiHolder(ReflectionFactory.getOrCreateKotlinClass(PackSelectionViewModel.class), new OwnerProducer(this, 0), viewModelFactory, new OwnerProducer(this, 1));
        this.exitHolder = new ResultHolder();
        this.startupHolder = new ResultHolder();
    }

    public final PackSelectionViewModel getViewModel() {
        return (PackSelectionViewModel) this.viewModelDelegate.getValue();
    }

    public final TlActivityPackRemapperBinding getBinding() {
        PropertyDescriptor property = $$delegatedProperties[0];
        return (TlActivityPackRemapperBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark theme is applied before setContentView, so the theme is in place when the
        // layout becomes the window's content.
        getViewModel().themeApplier.applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.NavBarScrollable_Portrait);
        setContentView(getBinding().root);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        ClassUtils.applyInsets(window, getBinding().contentLayout, new MultiRoleHandler(5));
        getViewModel().themeApplier.applyViewTheme(getBinding().background, ButtonStyle.BACKGROUND);
        // The observer is registered on this activity's lifecycle and gets the view model's
        // settings provider.
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().settingsProvider));
        FrameLayout mainLayout = getBinding().mainLayout;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
        ClassUtils.applyMainLayout(mainLayout, getBinding().contentLayout, getViewModel().animationsProvider);
        // Each handler names an activity method together with its JVM signature, and both must
        // match that method exactly. For example, "onRemappingFinishedChanged(Z)V" is a method
        // taking one boolean and returning void, so the remappingFinished stream must carry
        // booleans.
        KotlinUtils.launchAll(LifecycleOwnerKt.getLifecycleScope(this), new FlowCollectorAdapter(getViewModel().initialState, 29, new UiStateHandler(this, PackRemapperActivity.class, "onInitialStateChanged", "onInitialStateChanged(Lcom/zentano/terlauncher/ui/activities/PackRemapperViewModel$InitialState;)V", 21)), new FlowCollectorAdapter(getViewModel().remappingFinished, 29, new UiStateHandler(this, PackRemapperActivity.class, "onRemappingFinishedChanged", "onRemappingFinishedChanged(Z)V", 22)), new FlowCollectorAdapter(getViewModel().showPartialRemappingWarning, 29, new UiStateHandler(this, PackRemapperActivity.class, "onShowPartialRemappingWarningChanged", "onShowPartialRemappingWarningChanged(Z)V", 23)), new FlowCollectorAdapter(getViewModel().showChangesWarning, 29, new UiStateHandler(this, PackRemapperActivity.class, "onShowChangesWarningChanged", "onShowChangesWarningChanged(Z)V", 24)));
    }
}
