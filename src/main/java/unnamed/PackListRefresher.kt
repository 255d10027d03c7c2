package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException

internal suspend fun PackBrowserViewModel.refreshPackList() {
    val language = LocaleUtils.toLocale(this.settings.appLanguage.get()).language

    // Get local packs for the current category (downloaded ones)
    val localPacks = FileUtils.listFiles(this.storagePaths.packsDirectory, null).mapNotNull { packFolder ->
        if (packFolder.exists()) {
            try {
                // Folders that fail to load as a pack are skipped rather than failing the whole
                // list.
                LocalPack(this.packDataStorage, packFolder)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }.filter { it.category == this.category }

    // Fetch list of packs from the server for the current language
    val packsResponse = try {
        this.packRepository.fetchPacks(this.category, language)
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine actually stops instead of showing a download
        // error.
        if (exception is CancellationException) {
            throw exception
        }

        // Network failures are expected and only shown to the user; other failures are also
        // recorded.
        if (!NetworkUtils.isNetworkError(exception)) {
            if (exception is CancellationException) {
                val instance = FirebaseCrashlytics.getInstance()
                val fallbackMessage = "Recording cancellation exception. Need to figure out where it comes from"
                instance.log(fallbackMessage)
                val message = "StackTrace: " + exception.stackTraceToString()
                FirebaseCrashlytics.getInstance().log(message)
                FirebaseCrashlytics.getInstance().recordException(UselessRecordException(exception))
            } else {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        this.errorState.value = this.stringResolver.getString(R.string.packs_list_download_failed)
        return
    }

    // Map server and local packs to get combined list with needed information
    this.packs = packsResponse.packs.map(fun(pack: PackListResponse.Pack): PackBrowserViewModel.ServerPack {
        // Predicted element from local packs that is likely same that pack
        val localPack = localPacks.firstOrNull { it.uuid == pack.uuid }

        val status = if (localPack != null) {
            // A server pack with no version counts as version 0, so any local copy of it is
            // treated as up to date.
            if (localPack.version >= (pack.version ?: 0)) {
                PackBrowserViewModel.PackStatus.Downloaded
            } else {
                PackBrowserViewModel.PackStatus.HasUpdate
            }
        } else {
            PackBrowserViewModel.PackStatus.OnlyOnServer
        }

        // Being inside an anonymous function, this return ends only the mapping of one pack, not
        // refreshPackList.
        return PackBrowserViewModel.ServerPack(
            pack.title, pack.description, pack.uuid, status, localPack?.folder,
            pack.url, pack.size, pack.latestChange, pack.predefinedTags, pack.backgroundId,
            pack.owner, pack.updateType, pack.visibility
        )
    })

    // Set state to not loading
    this.packsState.value = false
    this.reloadPacks()
}
