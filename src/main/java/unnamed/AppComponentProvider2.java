package unnamed;

public final class AppComponentProvider2 {
    public final AppModule appModule;

    public AppComponentProvider2(AppModule appModule) {
        Py.f(appModule, "appModule");
        this.appModule = appModule;
    }

    /**
     * Each call builds a new LauncherViewModel. The argument order must match its constructor:
     * lazy fields are resolved through getValue, the rest through AppModule methods.
     */
    public final LauncherViewModel createCore() {
        AppModule appModule = this.appModule;
        return new LauncherViewModel(appModule.context, appModule.stringsProvider(), (PackTextureFinder) appModule.packTextureFinder.getValue(), (ThemeRepository) appModule.themeRepository.getValue(), (TerrariaLauncher) appModule.terrariaLauncher.getValue(), appModule.globalState(), (StructureUpdater) appModule.structureUpdater.getValue(), (PackEntryLoader) appModule.packEntryLoader.getValue(), (ModImporter) appModule.modImporter.getValue(), (LicenseManager) appModule.licenseManager.getValue(), (ServicePacksUtils) appModule.servicePacksUtils.getValue(), appModule.themeApplier(), appModule.animationsProvider(), appModule.settingsProvider(), (LogoEasterEggHelper) appModule.logoEasterEggHelper.getValue());
    }

    /**
     * A new view model is built on every call; packSelectionArgs is passed through as the last
     * argument.
     */
    public final PackSelectionViewModel createScreen(PackSelectionArgs packSelectionArgs) {
        AppModule appModule = this.appModule;
        return new PackSelectionViewModel(appModule.themeApplier(), appModule.animationsProvider(), appModule.settingsProvider(), appModule.context, appModule.stringsProvider(), appModule.mappingsProvider(), (PackTextureFinder) appModule.packTextureFinder.getValue(), packSelectionArgs);
    }
}
