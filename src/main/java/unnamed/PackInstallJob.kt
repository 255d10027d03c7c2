/*
 * A fun interface, so a Kotlin lambda with three parameters can implement it.
 */
package unnamed

/** Receives installation progress: a label, the files done so far and the total. */
fun interface PackInstallJob {
    operator fun invoke(packName: String, progress: Int, total: Int)
}
