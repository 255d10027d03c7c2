/*
 * Suspend block that resets the activity's dialog holder. The cast throws ClassCastException if
 * the holder is not a DialogHolder.
 */
package com.zentano.terlauncher.activities

import com.zentano.terlauncher.other.DialogHolder
import kotlinx.coroutines.CoroutineScope

internal class HideDialogCoroutine(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.dialogHolder as DialogHolder).reset()
    }
}
