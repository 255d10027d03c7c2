/*
 * Runnable form of the dialog-holder reset, with the same cast, for APIs that take a Runnable.
 */
package com.zentano.terlauncher.activities

import com.zentano.terlauncher.other.DialogHolder

internal class HideDialogRunnable(
    private val activity: MainActivity,
) : Runnable {
    override fun run() {
        (activity.dialogHolder as DialogHolder).reset()
    }
}
