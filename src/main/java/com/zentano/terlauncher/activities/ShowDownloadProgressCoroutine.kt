/*
 * Gives the activity's dialog holder a new ProgressDialogBuilder labelled with the
 * download-progress string. The holder must be a DialogHolder, or the cast throws.
 */
package com.zentano.terlauncher.activities

import com.zentano.terlauncher.R
import com.zentano.terlauncher.other.DialogHolder
import kotlinx.coroutines.CoroutineScope
import unnamed.ProgressDialogBuilder

internal class ShowDownloadProgressCoroutine(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.dialogHolder as DialogHolder).also {
            it.setDialogBuilder(ProgressDialogBuilder(activity.getString(R.string.external_data_download_progress), 0))
        }
    }
}
