package com.zentano.terlauncher.activities

import kotlinx.coroutines.CoroutineScope
import unnamed.AppStorage
import unnamed.listFilesOrEmpty

internal class DeleteCachedFilesCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cacheDir = AppStorage.get().cacheDir
        // Only the entries are removed; the cache directory itself stays.
        cacheDir.listFilesOrEmpty().forEach {
            // A false result from a partly failed delete is ignored.
            it.deleteRecursively()
        }
    }
}
