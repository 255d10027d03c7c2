/*
 * Runs ModUtils.setModEnabled for one mod on the IO dispatcher and suspends the caller until that
 * call returns.
 */
package com.zentano.terlauncher.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ModUtils
import unnamed.PackInfo

internal class ModApplier {

    suspend fun applyMod(mod: PackInfo, enable: Boolean) {
        withContext(Dispatchers.IO) {
            ModUtils.setModEnabled(mod, enable)
        }
    }
}
