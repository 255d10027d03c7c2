package unnamed

/**
 * The file and database migration is finished.
 */
object StructureUpdateFinished : ProgressPresentation()
