package unnamed

/**
 * Migration of the launcher's files and database: the version being migrated, the target version
 * and the percent done within the step.
 */
data class StructureUpdateProgress(
    @JvmField val currentVersion: Int,
    @JvmField val targetVersion: Int,
    @JvmField val progress: Int,
) : ProgressPresentation()
