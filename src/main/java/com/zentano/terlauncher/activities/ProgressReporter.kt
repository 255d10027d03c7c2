/*
 * Adapts a (got, total) function call to the OnProgressUpdate listener, passing both counts
 * through unchanged.
 */
package com.zentano.terlauncher.activities

import unnamed.OnProgressUpdate

internal class ProgressReporter(
    private val reporter: OnProgressUpdate,
) : (Long, Long) -> Unit {
    override fun invoke(got: Long, total: Long) {
        reporter.onProgress(got, total)
    }
}
