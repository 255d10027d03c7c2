package unnamed

/**
 * Forwards installation progress to [job] together with [packName]
 */
internal class PackInstallLauncher(
    private val job: PackInstallJob,
    private val packName: String
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(progress: Int, total: Int) {
        // Every progress report carries the same pack name as its label.
        job(packName, progress, total)
    }
}
