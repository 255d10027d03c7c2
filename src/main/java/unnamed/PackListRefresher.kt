/*
 * Rebuilds the pack list for the view model's category by merging packs found on disk with the
 * server's list for the current language. Local folders become ContentSource objects, the server
 * is queried, and each server entry is matched by uuid to a local pack to pick its status. The
 * merged list goes into cachedPacks before loading is cleared and reloadPacks runs.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.concurrent.CancellationException

internal suspend fun PackBrowserViewModel.refreshPackList() {
    val language = AppLanguages.toLocale(this.settingsProvider.language.get()).language

    // Get local packs for the current category (downloaded ones)
    val localPacks = FileUtils.listFiles(this.globalState.packsDir, null).mapNotNull { packFolder ->
        if (packFolder.exists()) {
            try {
                // A folder that fails to parse is dropped, so one bad pack does not stop the
                // refresh.
                ContentSource(this.packDataStorage, packFolder)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }.filter { it.category == this.packCategory }

    // Fetch list of packs from the server for the current language
    val packsResponse = try {
        this.serverUtils.fetchPacks(this.packCategory, language)
    } catch (exception: Exception) {
        // Coroutine cancellation is rethrown so it is not treated as a download failure.
        if (exception is CancellationException) {
            throw exception
        }

        // Only exceptions that are not classed as ignorable go to Crashlytics, but the failure
        // message is emitted in every case.
        if (!isIgnorableException(exception)) {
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

        this.refreshEvents.emit(this.stringsProvider.getString(R.string.packs_list_download_failed))
        // Returning here skips the steps below, so cachedPacks and loadingState keep their earlier
        // values.
        return
    }

    // Map server and local packs to get combined list with needed information
    this.cachedPacks = packsResponse.packs.map(fun(pack: PackMetadata): ServerPack {
        // Predicted element from local packs that is likely same that pack
        val localPack = localPacks.firstOrNull { it.uuid == pack.uuid }

        val status = if (localPack != null) {
            // A missing server version counts as 0. For example, local rank 3 against server
            // version 4 gives HasUpdate, and rank 4 gives Downloaded.
            if (localPack.rank >= (pack.version ?: 0)) {
                PackStatus.Downloaded
            } else {
                PackStatus.HasUpdate
            }
        } else {
            PackStatus.OnlyOnServer
        }

        return ServerPack(
            pack.name, pack.description, pack.uuid, status, localPack?.folder,
            pack.url, pack.versionCode, pack.createdDate, pack.elements as List<PackTag>, pack.icon,
            pack.ownership, pack.updateType, pack.packType
        )
    })

    // Set state to not loading
    this.loadingState.value = false
    this.reloadPacks()
}
