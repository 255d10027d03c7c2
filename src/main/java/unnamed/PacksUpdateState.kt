/*
 * States of the launcher's automatic pack update, each carrying the callbacks its screen calls.
 * The offer replies through answer(true) or answer(false). The download progress and the end each
 * report through acknowledge once they are shown or closed. Both answer and acknowledge come from
 * ProgressPresentation.
 */
package unnamed

/**
 * The automatic pack update on the launcher screen: the offer, the download progress and the end.
 */
abstract class PacksUpdateState : ProgressPresentation()

/**
 * Updates exist for these packs; answered with a Boolean (true to download them).
 */
class PacksUpdateAvailable(@JvmField val packs: List<PackToUpdate>) : PacksUpdateState() {
    /** Button listener: the updates are wanted. */
    @JvmField
    val onAccepted: (Any?) -> Unit = { answer(true) }

    /** Button listener: the updates are declined. */
    @JvmField
    val onDeclined: (Any?) -> Unit = { answer(false) }
}

/**
 * Pack packIndex of packCount is downloading: percent done, downloaded of total bytes.
 */
data class PacksDownloading(
    @JvmField val packIndex: Int,
    @JvmField val packCount: Int,
    @JvmField val percent: Int,
    @JvmField val downloaded: Int,
    @JvmField val total: Int,
) : PacksUpdateState() {
    /** Run by the screen once the progress is shown. */
    @JvmField
    val onShown: AppCallback = object : AppCallback {
        // Returns Unit as AppCallback's invoke requires. onShown is declared in the body, so it
        // takes no part in the data class's equals, hashCode or copy.
        override fun invoke(): Any {
            acknowledge()
            return Unit
        }
    }
}

/**
 * The update run has ended.
 */
object PacksUpdateFinished : PacksUpdateState() {
    /** Run by the screen once its dialog is closed. */
    @JvmField
    val onFinished: AppCallback = object : AppCallback {
        // The single object shares one onFinished callback across every update run.
        override fun invoke(): Any {
            acknowledge()
            return Unit
        }
    }
}
