/*
 * Shows mod packs in two adapters, enabled and disabled, and applies those states when the apply
 * button is pressed. fillAdapters scans the mods folder's subdirectories on the IO dispatcher. It
 * keeps only type-6 packs whose mod info loads, drops every pack whose UUID repeats, reports
 * failed folders in a dialog, and updates both adapters on the main thread. applyButtonOnClick
 * enables each toInstallAdapter item and then disables each sourceAdapter item, one at a time,
 * behind a progress dialog.
 */
package com.zentano.terlauncher.activities

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.other.DialogHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogHost
import unnamed.ModUtils
import unnamed.PackInfo
import unnamed.Paths
import unnamed.listFilesSafe
import unnamed.showMessage
import unnamed.showProgress

class ModsActivity : PacksActivity() {
    private lateinit var dialogHolder: DialogHost

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the extra is already on the intent while the base
        // class initializes. The value 6 is the same pack type that fillAdapters keeps.
        intent.putExtra("packs_type", 6)
        super.onCreate(savedInstanceState)
        val lifecycle = this.lifecycle
        // dialogHolder is lateinit, so both fillAdapters and applyButtonOnClick depend on this
        // binding having run first.
        dialogHolder = DialogHolder().bind(this, lifecycle)
    }

    override suspend fun fillAdapters() {
        withContext(Dispatchers.IO) {
            val mods = ArrayList<PackInfo>()
            val notLoadedFiles = ArrayList<String>()
            val dups = ArrayList<PackInfo>()
            Paths.instance.modsDir
                .listFilesSafe { it.isDirectory }
                .forEach { modFile ->
                    val mod = PackInfo.load(
                        this@ModsActivity,
                        modFile
                    )
                    // A folder that PacksInfo.load rejects is still listed by name in the failure
                    // dialog.
                    if (mod == null) {
                        notLoadedFiles.add(modFile.absolutePath)
                        return@forEach
                    }
                    // Packs of other types are skipped entirely
                    if (mod.type == 6) {
                        // An exception from one config is recorded and that folder is counted as
                        // not loaded, so the rest of the scan continues.
                        try {
                            mod.extraInfo = withContext(Dispatchers.IO) {
                                ModUtils.loadModInfo(mod)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(Throwable("Can't process mod's config: `${modFile.name}`", e))
                            notLoadedFiles.add(modFile.absolutePath)
                            return@forEach
                        }
                    } else {
                        return@forEach
                    }
                    mods.add(mod)
                }
            // Mods sharing a UUID are set aside as duplicates
            val uuidMap = mods.groupBy { it.uuid }
            uuidMap
                .forEach {
                    if (it.value.size > 1) {
                        dups.addAll(it.value)
                        // For example, with mods A, A and B, both copies of A are removed and only
                        // B is shown.
                        mods.removeAll { mod -> mod.uuid == it.key }
                    }
                }

            if (notLoadedFiles.isNotEmpty())
                // Only file names are shown, so folders /m/x and /m/y appear as "x, y".
                dialogHolder.showMessage(getString(R.string.pack_handling_failed_settings, notLoadedFiles.joinToString(", ") { File(it).name }))

            // The cast holds because a mod reaches the list only after extraInfo was assigned from
            // loadModInfo.
            val enabledMods = mods.filter { (it.extraInfo as ModUtils.ModInfo).enabled }
            val disabledMods = mods.filter { !(it.extraInfo as ModUtils.ModInfo).enabled }

            withContext(Dispatchers.Main) {
                toInstallAdapter.update(enabledMods)
                sourceAdapter.update(disabledMods)
            }
        }
    }

    override fun applyButtonOnClick() {
        val modApplier = ModApplier()
        lifecycleScope.launch {
            dialogHolder.showProgress(this@ModsActivity.getString(R.string.installing_packs))
            try {
                // If any applyMod call throws, the remaining mods are not applied and the toast is
                // skipped, but the finally block still clears the progress dialog.
                for (mod in toInstallAdapter.items)
                    modApplier.applyMod(mod, true)
                for (mod in sourceAdapter.items)
                    modApplier.applyMod(mod, false)
                Toast.makeText(this@ModsActivity, R.string.all_done, Toast.LENGTH_SHORT).show()
            } finally {
                (dialogHolder as DialogHolder).reset()
            }
        }
    }
}
