package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Runs the license check of [owner] while a coroutine for [handler] runs beside it
 */
internal class AsyncLaunchCoroutine(
    private val owner: LauncherViewModel,
    private val reload: Boolean,
    private val handler: ObjectFilter
) : suspend (CoroutineScope) -> LicenseResult {
    override suspend fun invoke(scope: CoroutineScope): LicenseResult {
        // The handler coroutine runs in scope only while verification is in progress.
        val job: Deferred<Unit> = scope.async(block = HandlerCoroutine(handler))
        val licenseVerifier = owner.licenseManager
        val result = licenseVerifier.verify(reload)
        // It is cancelled as soon as verify returns, and its result is never awaited.
        job.cancel(null)
        return result
    }
}
