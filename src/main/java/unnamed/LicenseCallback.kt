/*
 * Bridges a callback answer into a suspended licence check through a cancellable continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a waiting licence check with the first answer it is given; later answers, and answers
 * after the check was cancelled, are dropped.
 */
class LicenseCallback(private val kind: Int, private val continuation: CancellableContinuation<Any>) {
    fun resume(value: Any) {
        // isActive turns false once the continuation is resumed or cancelled, so a second resume,
        // which would throw, never happens.
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
