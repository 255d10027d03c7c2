/*
 * Builds the launcher's view models from an AppModule that supplies their dependencies. Each
 * create call reads services from the module's holder fields through getValue and from its factory
 * methods, then passes them straight to the view model constructor.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentProvider2 {
    public final AppModule appModule;
    /** The screen's saved state (its intent extras or fragment arguments), for the models that read it. */
    public SavedStateHandle savedState = new SavedStateHandle();

    public AppComponentProvider2(AppModule appModule) {
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        this.appModule = appModule;
    }

    /**
     * Passes fifteen dependencies taken from the module to the launcher view model; the argument
     * order must match the LauncherViewModel constructor.
     */
    public final LauncherViewModel createCore() {
        AppModule appModule = this.appModule;
        return new LauncherViewModel(appModule.context, appModule.resourceStrings(), (PackTextureFinder) appModule.packTextureFinder.getValue(), (ThemeRepository) appModule.themeRepository.getValue(), (TerrariaLauncher) appModule.terrariaLauncher.getValue(), appModule.globalState(), (StructureUpdater) appModule.structureUpdater.getValue(), (PackEntryLoader) appModule.packEntryLoader.getValue(), (ModImporter) appModule.modImporter.getValue(), (LicenseVerifier) appModule.licenseVerifier.getValue(), (ServicePacksUtils) appModule.servicePacksUtils.getValue(), appModule.themeApplier(), appModule.animationsProvider(), appModule.preferences(), (LogoEasterEggHelper) appModule.logoEasterEggHelper.getValue());
    }

    /**
     * The pack selection model also gets the caller's saved state handle, which is passed in
     * rather than taken from the savedState field.
     */
    public final PackSelectionViewModel createScreen(SavedStateHandle packSelectionArgs) {
        AppModule appModule = this.appModule;
        return new PackSelectionViewModel(appModule.themeApplier(), appModule.animationsProvider(), appModule.preferences(), appModule.context, appModule.resourceStrings(), appModule.packDataStorage(), (PackTextureFinder) appModule.packTextureFinder.getValue(), packSelectionArgs);
    }
}
