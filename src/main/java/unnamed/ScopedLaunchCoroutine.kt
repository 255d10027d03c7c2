/*
 * Runs ScopedMainCoroutine on Dispatchers.Main.immediate, which skips redispatch when the caller
 * is already on the main thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun ScopedLaunchCoroutine(owner: ScopeOwner, handler: ScopeHandler, scope: CoroutineScope): Unit {
	withContext(Dispatchers.Main.immediate) {
		ScopedMainCoroutine(owner, scope, handler)
	}
}
