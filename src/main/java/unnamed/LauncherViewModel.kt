/*
 * Drives the launcher's start-up as a series of suspend steps and publishes each stage through
 * StateFlows that a UI observes. perform first checks that a game package is installed and then
 * checks the licence. It then hands over to handleLaunchState, which migrates the storage
 * structure, ensures the service packs, handles an incoming intent, shows the first-run dialogs,
 * marks the launcher ready and offers pack updates. Most steps write to _progressState, while pack
 * updates go to _installState and one-off toasts go to events. Several branches end the whole
 * process with exitProcess(0) after a closing state has been shown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.recordException
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherViewModel(
    internal val context: Context,
    private val stringsProvider: ResourceStrings,
    mappingsProvider: PackTextureFinder,
    private val themeProvider: ThemeRepository,
    private val terrariaLauncher: TerrariaLauncher,
    private val globalState: LogFileManager,
    private val structureUpdater: StructureUpdater,
    private val packsUpdateChecker: PackEntryLoader,
    private val packsInstaller: ModImporter,
    private val licenseManager: LicenseVerifier,
    private val servicePacksUtils: ServicePacksUtils,
    @JvmField val themeApplier: ThemeApplier,
    private val animationsProvider: AnimationsProvider,
    private val settingsProvider: PreferenceStore,
    @JvmField val logoEasterEggHelper: LogoEasterEggHelper,
) : BaseViewModel() {
    /**
     * handleIntent passes the job of its current call to replace before it handles the intent.
     */
    val newJobGate = JobGate()

    var isLoading = false

    /**
     * Set to true only near the end of handleLaunchState, after LauncherReady is published and
     * before the pack update offer.
     */
    var launchFinished = false

    var hasPendingRestart = false

    var isGameStarted = false

    /**
     * Gates onCleared: only when this is true are the current theme and the animation callback set
     * to null.
     */
    var isCleanupNeeded = false

    /**
     * With no replay and one extra slot that drops the oldest value, emit never suspends. A toast
     * emitted while nobody collects is not kept for a later collector, and a slow collector gets
     * only the newest pending one.
     */
    private val _events = MutableSharedFlow<ToastEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<ToastEvent> = _events

    /**
     * Null until the first stage is published. Each start-up step overwrites it, so observers see
     * only the current stage.
     */
    private val _progressState = MutableStateFlow<ProgressPresentation?>(null)
    val progressState: StateFlow<ProgressPresentation?> = _progressState

    private val _installState = MutableStateFlow<PacksUpdateState?>(null)
    val installState: StateFlow<PacksUpdateState?> = _installState

    private val _dialogState = MutableStateFlow<DialogRequest?>(null)
    val dialogState: StateFlow<DialogRequest?> = _dialogState

    private val _restartState = MutableStateFlow<RestartState?>(null)
    val restartState: StateFlow<RestartState?> = _restartState

    internal val _launchState = MutableStateFlow<LaunchState?>(null)
    val launchState: StateFlow<LaunchState?> = _launchState

    suspend fun perform(
        intent: Intent,
        isResuming: Boolean
    ) {
        // Runs first, so a device without any game package exits before the licence check or any
        // migration.
        launchNewTerraria(_progressState)

        // Launched on the IO dispatcher without waiting, so perform goes on while the preload
        // runs.
        viewModelScope.launch(Dispatchers.IO) { logoEasterEggHelper.preload() }
        // Creates the log file's folder if it is missing; the safe call skips this when the file
        // has no parent.
        globalState.logFile.parentFile?.mkdirs()

        // Returns only once the licence is accepted or not checked, because every denial path
        // either exits or checks again.
        checkLicense(_progressState, false)
        handleLaunchState(intent, isResuming)
    }

    /**
     * Start-up after the licence check: the structure migration, service packs, the incoming
     * intent, the first-run dialogs, then ready and the pack updates.
     */
    internal suspend fun handleLaunchState(intent: Intent, isResuming: Boolean) {
        // Migrates the files and the database up to structure version 12
        val progressState = _progressState
        val structureVersionPref = settingsProvider.structureVersion
        var version = structureVersionPref.get()
        // A stored version above 12 is only recorded as an error: migration is skipped and
        // start-up goes on to the service packs.
        if (version > 12) {
            Exception("current structure version ($version) is more than maximum supported").recordException()
        } else {
            // A stored value equal to the preference default is treated as a fresh install. It
            // jumps straight to 12 and runs no migration step.
            if (version == structureVersionPref.defaultValue(context)) {
                structureVersionPref.set(12)
                version = 12
            }
            if (version != 12) {
                var progress = StructureUpdateProgress(0, 0, 0)
                progressState.value = progress
                require(version <= 12) { "`from` version must be not more than `to` version" }
                if (version != 12) {
                    progress = progress.copy(targetVersion = 12)
                    progressState.value = progress
                    // Each pass publishes currentVersion, runs the step for that version and then
                    // increments. For example, a stored 7 runs steps 7 through 11 and leaves the
                    // loop at 12.
                    while (version < 12) {
                        progress = progress.copy(currentVersion = version)
                        progressState.value = progress
                        val updaterContext = structureUpdater.context
                        val packsRepository = structureUpdater.packsRepository
                        val packsProvider = structureUpdater.packsProvider
                        val updaterState = structureUpdater.globalState
                        when (version) {
                            in 0..5 -> {
                                // Any version from 0 to 5 runs this one step, which ends by
                                // setting version to 5 so the increment below moves it to 6. A
                                // stored 3 therefore goes straight from 3 to 6.
                                progress = progress.copy(progress = 0)
                                progressState.value = progress
                                // Deletes only plain files in the app's databases folder; the
                                // filter passed to listFilesSafe leaves subfolders alone.
                                val databaseFiles = listFilesSafe(
                                    File(updaterContext.applicationInfo.dataDir, "databases")
                                ) { it.isFile }
                                for (file in databaseFiles) {
                                    file.delete()
                                }
                                val entries = ArrayList<File>()
                                entries.addAll(listFilesSafe(updaterState.externalData, null))
                                val obbDir = updaterContext.obbDir
                                if (obbDir != null) {
                                    entries.addAll(listFilesSafe(obbDir, null))
                                }
                                var deleted = 0
                                // A failed deletion is recorded and the loop goes on, so progress
                                // still reaches 100. With 3 entries it reads 33, 66, then 100
                                // under integer division.
                                for (file in entries) {
                                    deleted++
                                    try {
                                        deleteRecursive(file)
                                    } catch (e: Exception) {
                                        Throwable("Can't delete entry: `${file.absolutePath}`").recordException()
                                    }
                                    progress = progress.copy(progress = deleted * 100 / entries.size)
                                    progressState.value = progress
                                }
                                // versions 0-5 are migrated in a single step
                                version = 5
                            }

                            // Deletes the folder of every texture pack, both source and installed,
                            // then removes the records of only the installed ones, by uuid.
                            6 -> {
                                val texturePacks = packsProvider.scanPacksByCategory(PackCategory.Textures)
                                for (pack in concat(texturePacks.sourceItems, texturePacks.installedItems)) {
                                    deleteRecursive((pack as ContentSource).folder)
                                }
                                packsRepository.removePacks(texturePacks.installedItems.map { (it as ContentSource).uuid })
                            }

                            7 -> {
                                deleteRecursive(File(updaterState.externalData, "data.zip"))
                            }

                            // Rewrites the installed order per category, counting from 0 within
                            // each category in load order. Packs in categories A, A, B get 0, 1,
                            // 0, and with 3 packs progress reads 33, 66, 100.
                            8 -> {
                                progress = progress.copy(progress = 0)
                                progressState.value = progress
                                val installedPacks = packsProvider.loadPacks().installedItems
                                val orders = LinkedHashMap<Any?, Int>()
                                var updated = 0
                                for (pack in installedPacks) {
                                    pack as ContentSource
                                    val order = orders[pack.category] ?: 0
                                    packsRepository.updateInstalledOrder(pack.uuid, order)
                                    orders[pack.category] = order + 1
                                    updated++
                                    progress = progress.copy(progress = updated * 100 / installedPacks.size)
                                    progressState.value = progress
                                }
                            }

                            // Clears every entry in the obb folder without progress updates; a
                            // null obbDir skips the step.
                            9 -> {
                                val obbDir = updaterContext.obbDir
                                if (obbDir != null) {
                                    for (file in listFilesSafe(obbDir, null)) {
                                        deleteRecursive(file)
                                    }
                                }
                            }

                            10 -> {
                                deleteRecursive(File(File(updaterState.externalData, "files"), "il2cpp"))
                            }

                            11 -> {
                                val baseDir = updaterState.externalData
                                deleteRecursive(File(baseDir, "cache"))
                                deleteRecursive(File(baseDir, "files"))
                            }
                        }
                        version++
                    }
                }
                // Stores 12 only after the loop. If a step throws, the older version stays stored
                // and the steps from it run again on the next start.
                structureVersionPref.set(12)
                progressState.value = StructureUpdateFinished
            }
        }

        // A failure here is recorded and does not stop start-up.
        try {
            servicePacksUtils.ensureServicePacks()
        } catch (e: Exception) {
            e.recordException()
        }

        // The intent is handled only when isResuming is true; the locale and onboarding dialogs
        // follow either way.
        if (isResuming) handleIntent(_progressState, intent)
        showLocaleDialog(_progressState)
        showOnboardingDialog(_progressState)
        _progressState.value = LauncherReady
        launchFinished = true
        // Runs after launchFinished is set, so the pack update offer comes last.
        installPacks(_installState)
    }

    override fun onCleared() {
        if (isCleanupNeeded) {
            themeProvider.currentTheme = null
            animationsProvider.callback = null
        }

        // Runs regardless of isCleanupNeeded. The safe call skips onDestroy when no checker is
        // held.
        licenseManager.licenseChecker?.onDestroy()
        licenseManager.licenseChecker = null
    }

    private suspend fun checkLicense(flow: MutableStateFlow<ProgressPresentation?>, isRetry: Boolean) {
        when (val result = coroutineScope { licenseManager.checkLicense(isRetry) }) {
            // NotChecked is handled like Licensed, so start-up goes on when no check took place.
            LicenseResult.Licensed, LicenseResult.NotChecked -> {
                flow.value = LicenseChecked
                return
            }

            is LicenseResult.Denied -> {
                // Logs the denial's error code and whether a retry is allowed, as 1 or 0, before
                // the dialog is shown.
                val analytics = FirebaseAnalytics.getInstance(context)
                val params = Bundle()
                params.putLong(AnalyticsParams.ERROR_CODE, result.errorCode.toLong())
                params.putLong(AnalyticsParams.CAN_RETRY, if (result.canRetry) 1L else 0L)
                analytics.logEvent(AnalyticsEvents.LICENSE_DENIED, params)

                val action: PremiumAction =
                    flow.showForResult(LicenseErrorDialog(result.errorCode, result.canRetry))
                when (action) {
                    PremiumAction.ExitApp -> {
                        flow.showAndWait(ClosingApp)
                        exitProcess(0)
                    }

                    // Calls checkLicense again with isRetry true. The recursion ends only on an
                    // accepted result or on ExitApp.
                    PremiumAction.Recheck -> checkLicense(flow, true)

                    PremiumAction.Buy -> {
                        // Opens the store page, then checks again at once; this method does not
                        // wait for a purchase result.
                        licenseManager.openStorePage()
                        checkLicense(flow, true)
                    }
                }
            }
        }
    }

    private suspend fun launchNewTerraria(flow: MutableStateFlow<ProgressPresentation?>) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so any
        // one installed package ends the check and start-up goes on.
        if (LogFileManager.GAME_PACKAGES.any { packageName ->
            try {
                context.packageManager.getPackageInfo(packageName, 0)
                return@any true // the package exists
            } catch (_: PackageManager.NameNotFoundException) {
                return@any false // the package doesn't exist
            }
        }) return

        flow.showAndWait(DialogRequest.Alert(stringsProvider.getString(R.string.error_terraria_not_found)))
        flow.showAndWait(ClosingApp)
        exitProcess(0)
    }

    private suspend fun handleIntent(
        flow: MutableStateFlow<ProgressPresentation?>,
        intent: Intent
    ) {
        newJobGate.replace(coroutineContext.job)
        handleIntentData(flow, intent)
        // Each check returns true when it has handled the intent, and the later checks are then
        // skipped. restartForMods never returns true once its conditions hold, because it ends the
        // process instead.
        if (shouldLaunchTerraria(intent)) return
        if (restartForMods(flow, intent)) return
        isRunAction(intent)
    }

    private suspend fun handleIntentData(
        flow: MutableStateFlow<ProgressPresentation?>,
        intent: Intent,
    ) {
        // Intents without an action are ignored.
        val action = intent.action ?: return

        var intentData: Uri? = null
        if (action == Intent.ACTION_VIEW) {
            intentData = intent.data // get data from an intent with an action of VIEW
        } else if (action == Intent.ACTION_SEND) {
            intentData =
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) // get data from an intent with an action of SEND
        }

        // Other actions, or VIEW and SEND without a uri, leave nothing to install.
        if (intentData == null) return

        try { // handle the data
            installPackFromUri(flow, intentData)
        } catch (e: Exception) {
            e.recordException()

            // A message containing ENOSPC, the no-space error code, gets the localized free-space
            // text. Any other error shows its localized message, or a placeholder when there is
            // none.
            val errorText = if (e.message?.contains("ENOSPC") == true) {
                stringsProvider.getString(R.string.not_enough_free_space_message)
            } else e.localizedMessage ?: "<empty>"

            flow.showAndWait(
                DialogRequest.Alert(stringsProvider.getFormattedString(R.string.error_occurred_message, errorText))
            )
        }
    }

    suspend fun checkServicePacks() {
        // Runs the check on the main dispatcher, whatever dispatcher the caller is on.
        withContext(Dispatchers.Main) { servicePacksUtils.checkForErrorTraps() }
    }

    private suspend fun shouldLaunchTerraria(intent: Intent): Boolean {
        // Both the launch_terraria extra and launchFlag must be true; only then are the service
        // packs checked and true returned.
        if (!intent.getBooleanExtra("launch_terraria", false)) return false
        if (!settingsProvider.launchFlag.get()) return false
        checkServicePacks()
        return true
    }

    private suspend fun isRunAction(intent: Intent): Boolean {
        // Matches only ACTION_RUN whose data string is exactly terraria.
        if (intent.action != Intent.ACTION_RUN) return false
        if (intent.dataString != "terraria") return false
        checkServicePacks()
        return true
    }

    private suspend fun restartForMods(flow: MutableStateFlow<ProgressPresentation?>, intent: Intent): Boolean {
        if (!intent.getBooleanExtra("restart_for_mods", false)) return false
        if (!settingsProvider.launchFlag.get()) return false
        // After the restart state is shown the process exits, so the caller never gets a return
        // value from this branch.
        flow.showAndWait(RestartState.ActualizeMods)
        exitProcess(0)
    }

    /**
     * Starts the game when the intent asks for it: the launch extra (while launchFlag is set) or
     * ACTION_RUN with data "terraria".
     */
    suspend fun launchIfRequested(intent: Intent) {
        // shouldLaunchTerraria is tried first, and isRunAction is evaluated only if it returns
        // false. checkServicePacks therefore runs at most once here.
        if (shouldLaunchTerraria(intent) || isRunAction(intent)) launchUnityOnce()
    }

    /** The launch's work off the main thread: the game's preparation. */
    fun launchStep() = terrariaLauncher.prepareGame()

    private suspend fun showLocaleDialog(flow: MutableStateFlow<ProgressPresentation?>) {
        // Shown only once: localeSet is written as true whatever the answer, so a declined dialog
        // does not come back.
        if (settingsProvider.localeSet.get()) return
        val localeName = AppLanguages.getLanguageName(context, settingsProvider.language.get())
        val confirmed: Boolean = flow.showForResult(DialogRequest.LocaleConfirmation(localeName))
        settingsProvider.localeSet.set(true)
        if (!confirmed) return
        // On acceptance the restart states are shown and start-up pauses for 5000 ms before the
        // onboarding dialog.
        flow.showAndWait(RestartPending)
        flow.showAndWait(LocaleAccepted)
        delay(5000)
    }

    suspend fun showOnboardingDialog(flow: MutableStateFlow<ProgressPresentation?>) {
        // Follows the same pattern as the locale dialog: onboardingShown is set whatever the
        // answer, and acceptance leads to the restart states and a 5000 ms pause.
        if (settingsProvider.onboardingShown.get()) return
        val confirmed: Boolean = flow.showForResult(OnboardingDialog)
        settingsProvider.onboardingShown.set(true)
        if (!confirmed) return
        flow.showAndWait(RestartPending)
        flow.showAndWait(OnboardingAccepted)
        delay(5000)
    }

    private suspend fun installPacks(flow: MutableStateFlow<PacksUpdateState?>) {
        // Does nothing unless auto-update is enabled and at least one entry is loaded.
        if (!settingsProvider.autoUpdatePacks.get()) return
        val entries = packsUpdateChecker.loadPackEntries()
        if (entries.isEmpty()) return

        val accepted: Boolean = flow.showForResult(PacksUpdateAvailable(entries))
        if (!accepted) return

        // Starts at pack 1 of entries.size. packIndex then follows the loop, so with 3 entries it
        // reads 1, 2, 3, while percent comes from the installer's callback.
        var progress = PacksDownloading(1, entries.size, 0, 0, 0)
        try {
            var index = 0
            for (entry in entries) {
                index++
                progress = progress.copy(packIndex = index)
                flow.value = progress
                val pack = entry.localPack
                val info = entry.serverPack
                packsInstaller.updatePack(info.url, pack.folder, pack.uuid) { percent ->
                    progress = progress.copy(percent = percent)
                    flow.value = progress
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Any other error ends the loop
            // at the failing pack, is recorded unless ignorable, and still leads to
            // PacksUpdateFinished.
            if (e is CancellationException) throw e
            if (!isIgnorableException(e)) e.recordException()
        }
        flow.value = PacksUpdateFinished
    }

    private suspend fun installPackFromUri(
        flow: MutableStateFlow<ProgressPresentation?>,
        uri: Uri
    ) {
        // InstallingPack is shown during the import, and the finally block publishes
        // PackInstallFinished even when the import throws. The exception then reaches
        // handleIntentData, which shows it in an alert.
        flow.value = InstallingPack
        val result = try {
            // When a pack with the given name already exists, the result of a PackExists dialog is
            // passed back to the importer.
            packsInstaller.importIfSupported(uri) { name -> flow.showForResult(DialogRequest.PackExists(name)) }
        } finally {
            flow.value = PackInstallFinished
        }

        when (result) {
            PackResult.SettingsJsonMissing -> flow.showAndWait(
                DialogRequest.Alert(stringsProvider.getFormattedString(R.string.pack_settings_json_missing, uri))
            )

            // A skipped import shows nothing.
            PackResult.Skipped -> Unit

            PackResult.NotAPack -> flow.showAndWait(
                DialogRequest.Alert(stringsProvider.getFormattedString(R.string.resource_is_not_a_pack, uri))
            )

            is PackSuccess -> _events.emit(
                ToastEvent(stringsProvider.getFormattedString(R.string.pack_installed, result.packTitle))
            )
        }
    }
}
