/*
 * Shows the download-progress string through the showDialog extension, without the DialogHolder
 * cast or the progress builder used elsewhere.
 */
package com.zentano.terlauncher.activities

import com.zentano.terlauncher.R
import kotlinx.coroutines.CoroutineScope
import unnamed.showDialog

internal class ShowProgressCoroutine(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dialogHolder.showDialog(activity.getString(R.string.external_data_download_progress))
    }
}
