/*
 * create reads the app module from the registry and builds the model that the factory's kind
 * selects, handing each model the services it needs.
 */
package unnamed;

import com.zentano.terlauncher.ui.fragments.main.LaunchTabViewModel;
import com.zentano.terlauncher.ui.fragments.main.OtherTabViewModel;
import com.zentano.terlauncher.ui.fragments.main.ResourcesTabViewModel;

/**
 * The view-model factory of the main screen and its tabs, built from the app's services: kind 3
 * the launcher's model (LauncherViewModel), 4 the Launch tab's, 5 the Resources tab's and 6 the
 * Other tab's.
 */
public final class ComponentHolder extends ViewModelFactory {
    public final SupplierHolder registry;

    public ComponentHolder(SupplierHolder registry, int kind) {
        super(kind, registry);
        this.registry = registry;
    }

    @Override
    public BaseViewModel create(Class modelClass, CreationExtras extras) {
        // The module is fetched on every create call, whatever the kind.
        AppModule module = this.registry.getComponent();
        switch (this.kind) {
            case 3:
                // The launcher's model is built by its simpleViewModel initializer (DispatchFunction 12).
                return (BaseViewModel) new DispatchFunction(12).invoke(new AppComponentProvider2(module));
            case 4:
                // The launcher value is read from the module at the moment the model is built.
                return new LaunchTabViewModel(module.themeApplier(), (TerrariaLauncher) module.terrariaLauncher.getValue());
            case 5:
                return new ResourcesTabViewModel(module.themeApplier());
            // Every kind other than 3, 4 and 5 reaches this branch, not only 6.
            default:
                return new OtherTabViewModel(module.context, module.globalState(), module.themeApplier());
        }
    }
}
