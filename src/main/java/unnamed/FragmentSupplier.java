/*
 * Creates the settings screen's view models from the app's AppModule, looked up through the owning
 * fragment's context on each create. kind picks the model: 2 builds AppSettingsViewModel from
 * several services, and any other kind, such as 3, builds SoftwareLicensesFragmentViewModel from
 * the context alone.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zentano.terlauncher.ui.fragments.AppSettingsViewModel;
import com.zentano.terlauncher.ui.fragments.SoftwareLicensesFragmentViewModel;

/**
 * The view-model factory of the settings screen's fragments, built from the app's services: kind 2
 * the settings list's model (AppSettingsFragment), any other kind the software licences list's.
 */
public final class FragmentSupplier extends ViewModelFactory {
    public FragmentSupplier(int kind, Fragment owner) {
        super(kind, owner);
    }

    @Override
    public BaseViewModel create(Class modelClass, CreationExtras extras) {
        // requireContext throws if the fragment is not attached, so create must run while it is.
        AppModule module = AppComponentProvider.get(((Fragment) this.owner).requireContext()).getComponent();
        if (this.kind == 2) {
            // The localized context is the one ResourceStrings reads (component 26).
            return new AppSettingsViewModel(module.context, new ComponentProvider(module, 26), module.preferences(), module.globalState(), module.resourceStrings(),
                    (PackRepository) module.packRepository.getValue());
        }
        return new SoftwareLicensesFragmentViewModel(module.context);
    }
}
