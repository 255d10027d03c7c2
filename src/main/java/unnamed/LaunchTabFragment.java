/*
 * Fragment for the launch tab that inflates its layout, reaches its views through a view-binding
 * delegate and holds two lazily resolved view-model holders, one for LaunchTabViewModel and one
 * for LauncherViewModel. When the view is created it styles both buttons with the theme applier
 * from LaunchTabViewModel, attaches click listeners, and hides the second button where pinned
 * shortcuts are not supported. The static delegates array holds the property descriptor the
 * binding delegate is keyed by.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.View;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.fragments.main.LaunchTabViewModel;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchTabFragment extends BaseTabFragment {

    public final ViewBindingProperty viewBindingDelegate;
    public final MultiHolder viewModel;
    public final MultiHolder activityViewModel;

    public static final Clock Companion;

    public static final PropertyDescriptor[] delegates;


    static {
        // Descriptor for the views property; getBinding passes delegates[0] to the binding
        // delegate as its property key.
        MutablePropertyRef viewsProperty = new MutablePropertyRef(LaunchTabFragment.class, "views", "getViews()Lcom/zentano/terlauncher/databinding/TlFragmentLaunchTabBinding;");
        ReflectionBridge.factory.getClass();
        delegates = new PropertyDescriptor[]{viewsProperty};
        Companion = new Clock(10);
    }

    public LaunchTabFragment() {
        super(R.layout.tl_fragment_launch_tab);
        this.viewBindingDelegate = new ViewBindingProperty(this, LaunchTabBinder.INSTANCE);

        final ProviderSupplier factoryProducer = new ProviderSupplier(this, 1);
        final ProviderFunction ownerProducer = new ProviderFunction(3, this);
        // Both producers below are given this same ownerLazy, so the store and the extras resolve
        // against one owner.
        LazyValue ownerLazy = AppComponentProvider.lazy(LazyMode.NONE, new SuppliedValue(2, ownerProducer));
        ClassReference viewModelClass = ReflectionBridge.classOf(LaunchTabViewModel.class);
        OwnerFactory storeProducer = new OwnerFactory(ownerLazy, 2);
        OwnerFactory extrasProducer = new OwnerFactory(ownerLazy, 3);
        // The holder gets the class plus separate producers for store, factory and extras, and is
        // resolved when getValue is first called, not here.
        this.viewModel = new MultiHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // The second holder follows the same pattern with its own producers, told apart by the
        // kind numbers passed to ProviderSupplier and ProviderFunction.
        final ProviderSupplier activityFactoryProducer = new ProviderSupplier(this, 0);
        ClassReference activityViewModelClass = ReflectionBridge.classOf(LauncherViewModel.class);
        ProviderFunction activityStoreProducer = new ProviderFunction(0, this);
        ProviderFunction activityExtrasProducer = new ProviderFunction(1, this);
        this.activityViewModel = new MultiHolder(activityViewModelClass, activityStoreProducer, activityFactoryProducer, activityExtrasProducer);

    }

    /**
     * Each call goes through the delegate with delegates[0] as the key; onViewCreated calls it
     * several times rather than caching the result.
     */
    public final LaunchTabBinding getBinding() {
        PropertyDescriptor property = delegates[0];
        return (LaunchTabBinding) this.viewBindingDelegate.getValue(this, property);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The theme applier of LaunchTabViewModel styles both buttons before any listener is
        // attached.
        LaunchTabViewModel state = (LaunchTabViewModel) this.viewModel.getValue();
        ThemeApplier theme = state.themeApplier;
        theme.applyViewTheme(getBinding().firstButton, ButtonStyle.USUAL_BUTTON);
        ThemeApplier theme2 = state.themeApplier;
        theme2.applyViewTheme(getBinding().secondButton, ButtonStyle.USUAL_BUTTON);
        View firstButton = getBinding().firstButton;
        FileUtils.checkMainThread();
        // The first button gets listener kind 1 and the second gets kind 0; LaunchClickListener
        // uses that number to pick the action.
        firstButton.setOnClickListener(new LaunchClickListener(this, 1));
        View secondButton = getBinding().secondButton;
        FileUtils.checkMainThread();
        secondButton.setOnClickListener(new LaunchClickListener(this, 0));
        // As with the settings' entry, the shortcut button shows only where the home screen can pin.
        if (!((ShortcutManager) ContextServices.getSystemService(requireContext(), ShortcutManager.class)).isRequestPinShortcutSupported()) {
            // GONE takes the button out of the layout entirely instead of leaving an empty gap.
            secondButton.setVisibility(View.GONE);
        }
    }

}
