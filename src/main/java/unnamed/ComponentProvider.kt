package unnamed

import android.app.ActivityManager
import com.zentano.terlauncher.db.AppDatabase
import java.lang.ref.WeakReference
import java.util.BitSet

/**
 * Builds a new instance for componentIndex on every get(). Any index not listed falls through to
 * PackRepository. Dependencies read through value come from componentHolder's holders, the rest
 * from its factory methods.
 */
class ComponentProvider(
    val componentHolder: AppModule,
    val componentIndex: Int
) : InstanceProvider {
    override fun get(): Any {
        when (componentIndex) {
            19 -> {
                return PackManager(
                    componentHolder.databaseImplementor.value,
                    componentHolder.globalState(),
                    componentHolder.packDataStorage()
                )
            }

            18 -> {
                return DatabaseImplementor(componentHolder.appDatabase.value)
            }

            17 -> {
                val application = componentHolder.application
                val holder = CurrentActivityHolder()
                // The holder starts with no activity and is returned only after its lifecycle
                // callbacks are registered on the application.
                holder.activityRef = WeakReference(null)
                val callbackType = 0
                val callbacks = ActivityCallbacks(callbackType, holder)
                application.registerActivityLifecycleCallbacks(callbacks)
                return holder
            }

            16 -> {
                return LicenseChecker(componentHolder.licenseVerifier.value)
            }

            15 -> {
                return ContextHelper(componentHolder.context)
            }

            14 -> {
                return MemoryReporter(
                    componentHolder.context,
                    componentHolder.userVisibleLogger.value
                )

            }

            13 -> {
                return PackDataStorage(
                    (componentHolder.pathHolder.get() as PathHolder).dir.value
                )
            }

            12 -> {
                // Gets a provider for index 26, the locale-aware context, instead of a fixed
                // Context.
                return ResourceStrings(ComponentProvider(componentHolder, 26))
            }

            27 -> {
                return ThemeRepository(
                    componentHolder.context,
                    componentHolder.preferences()
                )
            }

            26 -> {
                // Reuses the per-thread localized context until the selected locale changes
                val localeComponents = componentHolder.localeComponents.value
                val contextCache = localeComponents.contextCache
                var cached = contextCache.get()
                val baseContext = localeComponents.context
                val preferenceStore = localeComponents.preferenceStore
                val localeManager = localeComponents.localeManager
                // On the first call with this cache, the context is created and stored together
                // with the locale read at that moment.
                if (cached == null) {
                    val context = localeManager.createLocalizedContext(baseContext)
                    val locale = preferenceStore.language.get()
                    cached = CachedContext(context, locale)
                    contextCache.set(cached)
                }
                val current = cached as CachedContext
                val locale = preferenceStore.language.get()
                // This is an identity check, so a locale that is equal but is a different instance
                // still rebuilds the context.
                return if (locale === current.locale) {
                    current.context
                } else {
                    val context = localeManager.createLocalizedContext(baseContext)
                    // Overwrites the cache so later calls reuse the rebuilt context until the
                    // locale changes again.
                    contextCache.set(CachedContext(context, locale))
                    context
                }
            }

            25 -> {
                val repo = componentHolder.preferences()
                val contextProvider = componentHolder.localeManager
                return LocaleComponents(
                    componentHolder.context,
                    repo,
                    contextProvider.value
                )
            }

            24 -> {
                return LocaleManager2(
                    componentHolder.context,
                    componentHolder.preferences()
                )
            }

            23 -> {
                return PreferenceStore(
                    componentHolder.context
                )
            }

            22 -> {
                return ResourceProvider(
                    componentHolder.context,
                    componentHolder.globalState(),
                    componentHolder.packDataStorage(),
                    componentHolder.packManager(),
                    componentHolder.packDataStorage()
                )
            }

            21 -> {
                return ElementCategoriesStorage(
                    componentHolder.context,
                    componentHolder.resourceProvider.value
                )
            }

            20 -> {
                return ServicePacksUtils(
                    componentHolder.modImporter.value,
                    componentHolder.preferences()
                )
            }

            9 -> {
                return RandomElementLoader(
                    componentHolder.themeRepository.value
                )
            }

            4 -> {
                return LogoEasterEggHelper(
                    componentHolder.context,
                    componentHolder.resourceStrings(),
                    componentHolder.preferences(),
                    componentHolder.themeRepository.value
                )
            }

            1 -> {
                return PackEntryLoader(
                    componentHolder.globalState(),
                    componentHolder.packDataStorage(),
                    componentHolder.packRepository.value
                )
            }

            10 -> {
                return StructureUpdater(
                    componentHolder.context,
                    componentHolder.databaseImplementor.value,
                    componentHolder.globalState(),
                    componentHolder.packManager()
                )
            }

            // Builds the Room database by hand. The order is migrations, journal mode, generated
            // implementation, open helper, auto-migration specs, then type converters. Each
            // mismatch throws IllegalArgumentException before the database is returned.
            0 -> {
                val context = componentHolder.context
                if ("AppDatabase.db".isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                val migrations = ArrayList<Any>()
                val typeConverters = ArrayList<Any>()
                val autoMigrationSpecs = ArrayList<Any>()
                val migrationContainer = TaggedWrapper(3)
                val migrationsNotRequired = LinkedHashSet<Int>()
                val migrationArray = arrayOf(AppDatabase.MIGRATION_1_2)

                // Start versions 1 and 2 are checked against migrationsNotRequired. Any overlap
                // throws before anything is built.
                val startVersions = HashSet<Int>()
                startVersions.add(1)
                startVersions.add(2)

                migrationContainer.addMigrations(*migrationArray.copyOf())

                for (intValue in startVersions.iterator()) {
                    if (migrationsNotRequired.contains(intValue)) {
                        val message = "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $intValue"
                        throw IllegalArgumentException(message)
                    }
                }

                Platform(5)
                // If ActivityManager is unavailable, journalMode is 2, the same as on a low-RAM
                // device. Write-ahead logging is enabled further down only for 3.
                val activityManager = context.getSystemService("activity") as? ActivityManager
                // Write-ahead logging unless the device is low on RAM
                val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2

                val config = Source()
                config.context = context
                config.migrationContainer = migrationContainer
                config.migrations = migrations
                config.journalMode = journalMode
                config.migrationsNotRequired = migrationsNotRequired
                config.typeConverters = typeConverters
                config.autoMigrationSpecs = autoMigrationSpecs

                // The generated class sits in the same package and is named after the nested class
                // name with dots turned into underscores, plus _Impl. For example, a.b.Outer.Db
                // becomes a.b.Outer_Db_Impl.
                val classPackage = AppDatabase::class.java.`package`!!
                val packageName = classPackage.name
                val canonicalName = AppDatabase::class.java.canonicalName!!
                val fullPackage = if (packageName.isNotEmpty()) {
                    canonicalName.substring(packageName.length + 1)
                } else {
                    canonicalName
                }.replace('.', '_')
                val impl = fullPackage + "_Impl"

                // ClassNotFound, IllegalAccess and Instantiation failures become RuntimeException
                // naming AppDatabase. Other reflection exceptions propagate unchanged.
                val instance = try {
                    val fullClassName = if (packageName.isEmpty()) impl else "$packageName.$impl"
                    val aClass = Class.forName(fullClassName, true, AppDatabase::class.java.classLoader)
                    aClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.canonicalName}. $impl does not exist")
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.canonicalName}")
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
                }
                val database = instance as AppDatabase
                database.internalOpenHelper = database.createOpenHelper(config)

                val requiredAutoMigrationSpecs = database.getRequiredAutoMigrationSpecs()
                val usedSpecIndices = BitSet()
                val specs = database.autoMigrationSpecs

                val providedSpecs = config.autoMigrationSpecs
                // Each required spec takes the last provided spec assignable to it. Afterwards
                // every provided spec must have been used. Because providedSpecs starts empty, any
                // required spec throws here.
                for (requiredSpec in requiredAutoMigrationSpecs) {
                    val index = providedSpecs.indexOfLast { requiredSpec.isAssignableFrom(it.javaClass) }
                    if (index < 0) {
                        throw IllegalArgumentException("A required auto migration spec (${requiredSpec.canonicalName}) is missing in the database configuration.")
                    }
                    usedSpecIndices.set(index)
                    specs[requiredSpec] = providedSpecs[index]
                }
                for (i in providedSpecs.indices.reversed()) {
                    if (!usedSpecIndices.get(i)) {
                        throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                    }
                }

                val availableMigrations = database.getAutoMigrations(specs)
                // An auto migration is added only when the container has no migration between its
                // versions yet.
                for (migration in availableMigrations) {
                    val container = config.migrationContainer
                    val storage = container.payload as Map<*, *>

                    val hasMigration: Boolean = run {
                        val start = migration.startVersion
                        val end = migration.endVersion
                        if (!storage.containsKey(start)) return@run false
                        (storage[start] as? Map<*, *> ?: emptyMap<Any, Any>()).containsKey(end)
                    }

                    if (!hasMigration) {
                        container.addMigrations(migration)
                    }
                }

                AppDatabase.unwrapOpenHelper(CopyOpenHelper::class.java, database.openHelper)
                AppDatabase.unwrapOpenHelper(AutoClosingOpenHelper::class.java, database.openHelper)

                // Only journalMode 3 turns write-ahead logging on, matching the low-RAM choice
                // above.
                database.openHelper.setWriteAheadLoggingEnabled(config.journalMode == 3)
                database.callbacks = config.migrations
                database.queryExecutor = DefaultExecutors.IO
                java.util.ArrayDeque<Any>()
                database.configured = true

                val requiredConverters = database.getRequiredTypeConverters()
                val retrievedConverters = BitSet()
                val providedConverters = config.typeConverters
                // Uses the same rule as for specs: the last assignable provided converter is taken
                // for each required class, and every provided converter must be used. Otherwise it
                // throws.
                for ((convertedClass, converterList) in requiredConverters.entries) {
                    for (converterClass in converterList) {
                        val index = providedConverters.indexOfLast { converterClass.isAssignableFrom(it.javaClass) }
                        if (index < 0) {
                            throw IllegalArgumentException("A required type converter ($converterClass) for ${convertedClass.canonicalName} is missing in the database configuration.")
                        }
                        retrievedConverters.set(index)
                        database.typeConverters[converterClass] = providedConverters[index]
                    }
                }

                // Walks the list backwards, so the error names the highest-index unused converter.
                for (index in providedConverters.indices.reversed()) {
                    if (!retrievedConverters.get(index)) {
                        throw IllegalArgumentException("Unexpected type converter ${providedConverters[index]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                    }
                }

                return database
            }

            28 -> {
                return ModIndexCache(componentHolder.packDataStorage())
            }

            11 -> {
                return PackTextureFinder(
                    componentHolder.context,
                    componentHolder.packDataStorage()
                )
            }

            6 -> {
                return ItemCategoryProvider(
                    componentHolder.elementCategoriesStorage.value
                )
            }

            5 -> {
                return ThemeApplier(
                    componentHolder.themeRepository.value
                )
            }

            8 -> {
                return ModImporter(
                    componentHolder.context,
                    componentHolder.resourceStrings(),
                    componentHolder.modIndexCache.value,
                    componentHolder.globalState(),
                    componentHolder.packManager(),
                    componentHolder.packDataStorage()
                )
            }

            7 -> {
                return BuffItemCategory(
                    componentHolder.elementCategoriesStorage.value
                )
            }

            2 -> {
                return LogFileManager(
                    componentHolder.context,
                    (componentHolder.pathHolder.get() as PathHolder).dir.value
                )
            }

            3 -> {
                return PackInstaller(
                    componentHolder.resourceStrings(),
                    componentHolder.databaseImplementor.value,
                    componentHolder.packManager(),
                    componentHolder.packDataStorage()
                )
            }

            else -> {
                return PackRepository(
                    componentHolder.packDataStorage(),
                    componentHolder.globalState(),
                    componentHolder.preferences()
                )
            }
        }
    }
}
