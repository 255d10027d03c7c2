/*
 * Shows the obb_read_error message through the activity's dialog holder, suspending in awaitDialog
 * until that call returns. No cast is applied here.
 */
package com.zentano.terlauncher.activities

import com.zentano.terlauncher.R
import kotlinx.coroutines.CoroutineScope
import unnamed.awaitDialog

internal class ShowObbReadErrorCoroutine(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dialogHolder.also {
            it.awaitDialog(activity.getString(R.string.obb_read_error))
        }
    }
}
