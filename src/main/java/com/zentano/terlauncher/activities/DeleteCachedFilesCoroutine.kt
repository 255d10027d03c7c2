/*
 * Empties the app's cache directory by recursively deleting each entry in it, while keeping the
 * directory itself.
 */
package com.zentano.terlauncher.activities

import kotlinx.coroutines.CoroutineScope
import unnamed.AppComponentProvider
import com.zentano.terlauncher.App

internal class DeleteCachedFilesCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cacheDir = AppComponentProvider.get(App.applicationContext).component.paths().cacheDir
        // listFiles returns null when the directory is missing or unreadable, and orEmpty turns
        // that into a no-op.
        cacheDir.listFiles().orEmpty().forEach {
            it.deleteRecursively()
        }
    }
}
