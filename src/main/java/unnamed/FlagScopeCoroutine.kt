package unnamed

import androidx.core.os.ConfigurationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.App
import com.zentano.terlauncher.R
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the server packs of the view model's category once, in the language of the app, and shows
 * them; loadingState is true meanwhile. A failed load shows the "list download failed" message.
 */
class FlagScopeCoroutine(
    private val viewModel: PackBrowserViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        try {
            val locale = ConfigurationCompat.getLocales(App.applicationContext.resources.configuration)[0]
            viewModel.cachedPacks = viewModel.serverUtils.fetchPacks(viewModel.packCategory, locale?.language ?: "en")
            viewModel.reloadPacks()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A missing connection is expected and not reported.
            if (e !is UnknownHostException) FirebaseCrashlytics.getInstance().recordException(e)
            viewModel.refreshEvents.emit(viewModel.stringsProvider.getString(R.string.packs_list_download_failed))
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
