/*
 * No-argument callback that finishes the held MainActivity each time it is invoked.
 */
package com.zentano.terlauncher.activities

import com.zentano.terlauncher.ui.activities.MainActivity

internal class FinishActivityAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
