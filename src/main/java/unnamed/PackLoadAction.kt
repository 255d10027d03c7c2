package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the pack of a details screen from its folder: the pack itself, its preview images (in name
 * order), its authors and, for a pack without problems, whether its textures form an armor set
 * that can be remapped. A pack that can't be loaded leaves every state at its start value.
 */
class PackLoadAction(
    private val packDataStorage: PackDataStorage,
    private val viewModel: PackDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val pack = try {
            ContentSource(packDataStorage, vm.packFolder)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        vm.pendingPack.value = pack
        val previews = FileUtils.listFiles(pack.previewsFolder) { it.isFile }.sortedBy { it.name }
        vm.previewFiles.value = previews
        vm.previewFile.value = previews.firstOrNull()
        @Suppress("UNCHECKED_CAST")
        vm.packStatus.value = AuthorLoader.resolveAuthors(pack.authorsFolder.absolutePath, (pack.tags as? List<Any?>) ?: emptyList<Any?>())
        if (vm.packErrors.isEmpty()) {
            vm.progress.value = if (vm.mappingsProvider.findTexturePack(pack) != null) ArmorMode.Armor else ArmorMode.None
        }
    }
}
