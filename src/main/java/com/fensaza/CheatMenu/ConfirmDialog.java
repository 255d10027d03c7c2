package com.fensaza.CheatMenu;

import android.content.Context;
import android.view.ViewGroup;

import com.zentano.terlauncher.R;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.AppCallback;
import unnamed.AppComponentProvider;
import unnamed.BaseDialog;
import unnamed.BindingDialog;
import unnamed.CellState;
import unnamed.CheatMenuAdapter;
import unnamed.CheatMenuStyle;
import unnamed.CheatMenuTask;
import unnamed.CheatmenuBindingInflater;
import unnamed.CheatmenuDialWarningInflater;
import unnamed.CommonOption;
import unnamed.CommonUtils;
import unnamed.ConfirmClickListener;
import unnamed.DialogBinding;
import unnamed.DialogClickListener;
import unnamed.EventClient;
import unnamed.HostActivity;
import unnamed.Invoker;
import unnamed.LicenseVerifier;
import unnamed.LockedCache;
import unnamed.OverlayState;
import unnamed.PackManager;
import unnamed.Padding;
import unnamed.PreferenceStore;
import unnamed.ResourceProvider;
import unnamed.SessionStateFactory;
import unnamed.SupplierHolder;
import unnamed.ValueFlow;
import unnamed.ViewBindings;
import unnamed.ViewHolderFactory;
import unnamed.VisibleStateFactory;

/**
 * Cheat menu dialog that builds four list adapters and gets settings, storage, paths and license
 * state from the app component reached through the root view's context.
 */
public final class ConfirmDialog extends BaseDialog {
    public static final Padding defaultConfig;
    /**
     * Starts empty, and a weak reference never keeps a dialog alive, so get() can return null at
     * any time.
     */
    public static WeakReference instanceRef = new WeakReference<>(null);
    public final HostActivity activity;
    public final PackManager storage;
    public final EventClient primaryEvents;
    public final EventClient secondaryEvents;
    public final EventClient tertiaryEvents;
    public final LockedCache userProfile;
    public final CheatMenuAdapter firstAdapter;
    public final CheatMenuAdapter secondAdapter;
    public final CheatMenuAdapter thirdAdapter;
    public final CheatMenuAdapter fourthAdapter;
    public final Invoker sessionState;
    public final ViewGroup parentView;
    public final Invoker visibleState;
    public final File cacheDir;
    public final ResourceProvider themeManager;
    public final PreferenceStore appSettings;
    public OverlayState thirdOverlay;
    public OverlayState fourthOverlay;
    public OverlayState firstOverlay;
    public OverlayState secondOverlay;
    public final ValueFlow visibleFlow;

    static {
        Padding padding = new Padding();
        padding.left = 0;
        padding.top = 0;
        padding.right = 0;
        padding.bottom = 0;
        defaultConfig = padding;
    }

    public ConfirmDialog(HostActivity activity, ViewGroup parentView) {
        super(activity, parentView, CheatmenuBindingInflater.INFLATER);
        this.activity = activity;
        this.parentView = parentView;
        // Visibility starts false; visibleState is built over this same flow, so both always see
        // one value.
        ValueFlow flowValue = CommonUtils.stateOf(false);
        this.visibleFlow = flowValue;
        this.visibleState = ViewBindings.wrap(new VisibleStateFactory(flowValue, 0));
        this.firstAdapter = new CheatMenuAdapter();
        this.secondAdapter = new CheatMenuAdapter();
        this.thirdAdapter = new CheatMenuAdapter(ViewHolderFactory.INSTANCE, null, 6, 1);
        this.fourthAdapter = new CheatMenuAdapter();
        // root is set by the superclass constructor, so this lookup must stay after super(...).
        Context context = root.getContext();
        SupplierHolder component = AppComponentProvider.get(context);
        this.appSettings = component.component().preferences();
        this.themeManager = (ResourceProvider) component.component().resourceProvider.getValue();
        this.storage = component.component().packManager();
        this.primaryEvents = new EventClient(component, 5);
        this.secondaryEvents = new EventClient(component, 6);
        this.tertiaryEvents = new EventClient(component, 7);
        this.cacheDir = component.component().paths().cacheDir;
        this.userProfile = (LockedCache) component.component().lockedCache.getValue();
        // Only the verifier's lazy state is kept; the verifier itself is not stored.
        Invoker lazyState = ((LicenseVerifier) component.component().licenseVerifier.getValue()).lazyState;
        this.sessionState = ViewBindings.wrap(new SessionStateFactory(lazyState, 0));
    }

    // Keeps the option when enabled, otherwise gives it an action bound to the dialog.
    public static final CommonOption wrapOption(CommonOption option, boolean enabled, ConfirmDialog dialog) {
        if (!enabled) {
            // Builds a new option instead of changing the passed one; index and count carry over.
            CheatMenuTask task = new CheatMenuTask(dialog, 13);
            int count = option.count;
            int index = option.index;
            return new CommonOption(index, count, task);
        }
        return option;
    }

    // Keeps the cell when enabled, otherwise gives it an action bound to the dialog.
    public static final CellState wrapCell(CellState cell, boolean enabled, ConfirmDialog dialog) {
        if (!enabled) {
            // The new cell carries over index and checked flag; its last argument is null.
            boolean isUnlocked = cell.checked;
            CheatMenuStyle task = new CheatMenuStyle(dialog, 1);
            int index = cell.index;
            return new CellState(index, isUnlocked, task, null);
        }
        return cell;
    }

    public final void showConfirmation(AppCallback callback) {
        HostActivity activity = this.activity;
        ViewGroup parent = this.parentView;
        // Each call builds a fresh dialog; nothing tracks one already open.
        BindingDialog dialog = new BindingDialog(activity, parent, CheatmenuDialWarningInflater.INFLATER);
        DialogBinding binding = (DialogBinding) dialog.binding;
        binding.message.setText(R.string.are_you_sure);
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(callback, 3, dialog));
        // Cancel gets only the dialog, not the callback, so this listener cannot run it.
        binding.cancelButton.setOnClickListener(new DialogClickListener(20, dialog));
        dialog.show();
    }
}
