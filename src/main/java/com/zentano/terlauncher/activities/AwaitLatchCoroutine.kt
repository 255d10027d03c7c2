/*
 * Suspend block that blocks its running thread, not only the coroutine, until the latch reaches
 * zero.
 */
package com.zentano.terlauncher.activities

import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope

internal class AwaitLatchCoroutine(
    private val latch: CountDownLatch,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        latch.await()
    }
}
