/*
 * A fun interface, so a suspending lambda can serve as the fetcher.
 */
package unnamed

/**
 * Asks the launcher's server to confirm a licence; null when it refuses.
 */
fun interface LicenseFetcher {
    suspend fun fetch(): LaunchConfig?
}
