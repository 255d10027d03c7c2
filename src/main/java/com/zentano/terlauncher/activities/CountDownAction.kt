/*
 * Callback that decrements the given latch once per call, releasing awaiting threads at zero.
 */
package com.zentano.terlauncher.activities

import java.util.concurrent.CountDownLatch

internal class CountDownAction(
    private val latch: CountDownLatch,
) : () -> Unit {
    override fun invoke() {
        latch.countDown()
    }
}
