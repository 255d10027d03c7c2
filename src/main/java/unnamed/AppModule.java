/*
 * Holds one lazy slot per service and hands out their values. Most slots come from lazy(index),
 * which wraps a ComponentProvider holding this module and an index. The remaining slots are
 * lambdas here that read their dependencies from other slots when first read. For example, reading
 * terrariaLauncher pulls in the resource provider, preferences, license verifier, LogFileManager
 * and service pack utils in turn. The short accessor methods each read one slot, giving callers a
 * single place to reach each shared service.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.zentano.terlauncher.db.AppDatabase;

import kotlin.jvm.functions.Function0;

/**
 * The app's graph of services. Each service is built once, on first use, by the ComponentProvider
 * index that names it (or here, for those built from other services directly), and then shared.
 */
public final class AppModule {
    /**
     * Names the contextHolder property together with its getter's JVM signature.
     */
    public static final PropertyDescriptor[] delegatedProperties = {
            new MutablePropertyRef(AppModule.class, "contextHolder", "getContextHolder()Lunnamed/AppContextHolder;")
    };

    public final Context context;
    public final Application application;
    public final SupplierHolder holder;
    public final WeakLazy contextHolder;

    /**
     * The number picks what ComponentProvider builds and must match the type declared on the
     * field. These initialisers run in textual order before the constructor body.
     */
    public final EventDispatcher<AppDatabase> appDatabase = lazy(0);
    public final EventDispatcher<PackEntryLoader> packEntryLoader = lazy(1);
    public final EventDispatcher<LogFileManager> logFileManagerLazy = lazy(2);
    public final EventDispatcher<PackInstaller> packInstaller = lazy(3);
    public final EventDispatcher<LogoEasterEggHelper> logoEasterEggHelper = lazy(4);
    public final EventDispatcher<ThemeApplier> themeApplierLazy = lazy(5);
    public final EventDispatcher<ItemCategoryProvider> itemCategoryProvider = lazy(6);
    public final EventDispatcher<BuffItemCategory> buffItemCategory = lazy(7);
    public final EventDispatcher<ModImporter> modImporter = lazy(8);
    public final EventDispatcher<RandomElementLoader> animationsProviderLazy = lazy(9);
    public final EventDispatcher<StructureUpdater> structureUpdater = lazy(10);
    public final EventDispatcher<PackTextureFinder> packTextureFinder = lazy(11);
    public final EventDispatcher<ResourceStrings> resourceStringsLazy = lazy(12);
    public final EventDispatcher<PackDataStorage> packDataStorageLazy = lazy(13);
    public final EventDispatcher<MemoryReporter> memoryReporter = lazy(14);
    public final EventDispatcher<ContextHelper> contextHelper = lazy(15);
    public final EventDispatcher<LicenseChecker> licenseChecker = lazy(16);
    public final EventDispatcher<CurrentActivityHolder> currentActivityHolder = lazy(17);
    public final EventDispatcher<DatabaseImplementor> databaseImplementor = lazy(18);
    public final EventDispatcher<PackManager> packManagerLazy = lazy(19);
    public final EventDispatcher<ServicePacksUtils> servicePacksUtils = lazy(20);
    public final EventDispatcher<ElementCategoriesStorage> elementCategoriesStorage = lazy(21);
    public final EventDispatcher<ResourceProvider> resourceProvider = lazy(22);
    public final EventDispatcher<PreferenceStore> preferenceStoreLazy = lazy(23);
    public final EventDispatcher<LocaleManager2> localeManager = lazy(24);
    public final EventDispatcher<LocaleComponents> localeComponents = lazy(25);
    public final EventDispatcher<ThemeRepository> themeRepository = lazy(27);
    public final EventDispatcher<ModIndexCache> modIndexCache = lazy(28);
    public final EventDispatcher<PackRepository> packRepository = lazy(29);

    /**
     * The lambdas read other slots only when invoked, so the order of these fields does not
     * constrain them.
     */
    public final EventDispatcher<UserVisibleLogger> userVisibleLogger =
            new EventDispatcher<>(() -> new UserVisibleLogger(preferences(), globalState()));
    public final EventDispatcher<EncryptedStore> encryptedStore =
            new EventDispatcher<>(() -> new EncryptedStore(globalState(), preferences()));
    /**
     * The first read builds packRepository, the LogFileManager and encryptedStore if they have not
     * been read yet, and then the verifier.
     */
    public final EventDispatcher<LicenseVerifier> licenseVerifier =
            new EventDispatcher<>(() -> new LicenseVerifier(appContext(), packRepository.getValue(), globalState(), encryptedStore.getValue()));
    public final EventDispatcher<ConfigHolder> configHolder = new EventDispatcher<>(() -> new ConfigHolder(appContext()));
    public final EventDispatcher<TerrariaLauncher> terrariaLauncher =
            new EventDispatcher<>(() -> new TerrariaLauncher(appContext(), resourceProvider.getValue(), preferences(),
                    licenseVerifier.getValue(), globalState(), servicePacksUtils.getValue()));
    /**
     * A constructor reference, so LockedCache is built with no arguments on first read.
     */
    public final EventDispatcher<LockedCache> lockedCache = new EventDispatcher<>(LockedCache::new);
    public final EventDispatcher<PathHolder> paths;
    public final InstanceProvider pathHolder;

    public AppModule(Context context, Application application, SupplierHolder holder) {
        this.context = context;
        this.application = application;
        this.holder = holder;
        this.contextHolder = new WeakLazy(new ValueFactory(context));
        // The lambda captures the context parameter, so the PathHolder is made from the same
        // context that this.context holds.
        this.paths = new EventDispatcher<>(() -> new PathHolder(context));
        // A bound method reference evaluates paths right here and throws NullPointerException if
        // it is null. This line must therefore stay after the assignment above.
        this.pathHolder = paths::getValue;
    }

    private Context appContext() {
        return context;
    }

    /**
     * The double cast is unchecked and nothing ties the index to T. An index that builds another
     * type fails with ClassCastException only where the value is used.
     */
    @SuppressWarnings("unchecked")
    private <T> EventDispatcher<T> lazy(int index) {
        return new EventDispatcher<>((Function0<T>) (Function0<?>) new ComponentProvider(this, index));
    }

    /**
     * Returns the LogFileManager of slot 2, which the lambdas above pass to UserVisibleLogger,
     * EncryptedStore, LicenseVerifier and TerrariaLauncher.
     */
    public LogFileManager globalState() {
        return logFileManagerLazy.getValue();
    }

    public PackDataStorage packDataStorage() {
        return packDataStorageLazy.getValue();
    }

    public PackManager packManager() {
        return packManagerLazy.getValue();
    }

    public PreferenceStore preferences() {
        return preferenceStoreLazy.getValue();
    }

    public ResourceStrings resourceStrings() {
        return resourceStringsLazy.getValue();
    }

    public ThemeApplier themeApplier() {
        return themeApplierLazy.getValue();
    }

    public RandomElementLoader animationsProvider() {
        return animationsProviderLazy.getValue();
    }

    public PathHolder paths() {
        return paths.getValue();
    }
}
