/*
 * Stores the reported downloader state in a shared reference before counting down the latch. A
 * thread released from await therefore sees the stored state.
 */
package com.zentano.terlauncher.activities

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import unnamed.DataDownloader

internal class LatchResultSetter(
    private val ref: Ref.ObjectRef<DataDownloader.State?>,
    private val latch: CountDownLatch,
) : (DataDownloader.State) -> Unit {
    override fun invoke(state: DataDownloader.State) {
        ref.element = state
        latch.countDown()
    }
}
