/*
 * Runs MainActivity's start-up and checks where it stops. With the game package installed it stops
 * at the licence dialog; without it, it shows the not-found error and exits the process. Each step
 * waits for the next distinct showing dialog before pressing its buttons. continueAfterLicence and
 * migrateFrom call handleLaunchState directly to reach the first-run dialogs and the data
 * migrations, which end at structure version 12. Licence refusals are counted from
 * FirebaseAnalytics log lines.
 */
package com.zentano.terlauncher

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.google.android.vending.licensing.Policy
import com.zentano.terlauncher.ui.activities.MainActivity
import java.io.File
import java.security.Permission
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.AnalyticsEvents
import unnamed.AppComponentProvider
import unnamed.AppComponentProvider2
import unnamed.LauncherReady
import unnamed.LogFileManager

/** Start-up (LauncherViewModel.perform) as MainActivity runs it, off the main thread. */
class LauncherStartupTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val module get() = AppComponentProvider.get(app).component

    /** Runs the main looper until condition holds (start-up works on a background thread). */
    private fun installGame() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Null while no dialog has been shown; the cast expects every dialog to be an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Waits for a showing dialog other than previous, so a dialog that is dismissed and then shown
     * again is not mistaken for the new one. Pass null for the first dialog.
     */
    private fun licenceDialogAfter(previous: AlertDialog?): AlertDialog {
        waitUntil { latestDialog().let { it != null && it !== previous && it.isShowing } }
        return latestDialog()!!
    }

    /**
     * Each refusal logs one LICENSE_DENIED event, so the count equals the licence checks that
     * failed so far.
     */
    private fun licenceDenials() =
        ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.contains(AnalyticsEvents.LICENSE_DENIED) }

    @Test
    fun withTheGameStartUpEndsAtTheLicenceDialogAndRetryOrOpenStoreChecksAgain() {
        installGame()
        startMain()
        val dialog = licenceDialogAfter(null)
        // The message is built with Policy.NOT_LICENSED as its format argument.
        assertEquals(app.getString(R.string.license_error_message, Policy.NOT_LICENSED), dialog.message())
        assertEquals(1, licenceDenials())

        // Retry runs the check again, which brings a new dialog and a second denial.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = licenceDialogAfter(dialog)
        assertEquals(app.getString(R.string.license_error_message, Policy.NOT_LICENSED), again.message())
        assertEquals(2, licenceDenials())

        // The neutral button opens the store listing and also checks again, which makes three
        // denials.
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        licenceDialogAfter(again)
        assertEquals(3, licenceDenials())
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page is built from the launcher's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun withoutTheGameStartUpReportsTheErrorAndEndsTheProcess() {
        // Exit statuses may arrive from another thread, hence a thread-safe list.
        val exits = CopyOnWriteArrayList<Int>()
        val previous = System.getSecurityManager()
        // Replaces the security manager so System.exit throws instead of ending the test JVM,
        // while every other permission check passes.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits.add(status)
                // The status is recorded first, then the exception stops the exit.
                throw SecurityException("exit($status) stopped by the test")
            }
        })
        try {
            val activity = startMain()
            waitUntil { latestDialog()?.isShowing == true }
            val dialog = latestDialog()!!
            assertEquals(app.getString(R.string.error_terraria_not_found), dialog.message())
            // Nothing exits until the error dialog is confirmed.
            assertTrue(exits.isEmpty())

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { exits.isNotEmpty() }
            assertTrue(activity.isFinishing)
            // Exactly one exit, with status 0. The licence was never checked.
            assertEquals(listOf(0), exits)
            assertEquals(0, licenceDenials())
        } finally {
            // Restores the previous manager even when an assertion fails.
            System.setSecurityManager(previous)
        }
    }

    /** Start-up from where the licence check would let it go on, on the screen's view model. */
    private fun continueAfterLicence(activity: MainActivity) {
        val model = activity.getViewModel()
        // Runs handleLaunchState on IO, as the licence check's success path would.
        model.viewModelScope.launch(Dispatchers.IO) { model.handleLaunchState(activity.intent, false) }
    }

    @Test
    fun firstRunDialogsShowOnce() {
        installGame()
        // Turned off so start-up reaches Ready after the two first-run dialogs without updating
        // packs.
        module.preferences().autoUpdatePacks.set(false)
        val first = startMain()
        val licence = licenceDialogAfter(null)
        continueAfterLicence(first)
        val language = licenceDialogAfter(licence)
        // The language confirmation comes first, and its negative button leads on to onboarding.
        assertEquals(app.getString(R.string.language_confirmation_title), shadowOf(language).title.toString())
        language.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val onboarding = licenceDialogAfter(language)
        assertEquals(app.getString(R.string.onboarding_message), onboarding.message())
        onboarding.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { first.getViewModel().progressState.value === LauncherReady }

        // A second MainActivity shares the same preferences, so neither first-run dialog appears
        // again.
        val second = startMain()
        val secondLicence = licenceDialogAfter(onboarding)
        continueAfterLicence(second)
        // Ready hides the licence dialog on the main thread, after the state is set.
        waitUntil { second.getViewModel().progressState.value === LauncherReady && !secondLicence.isShowing }
        // No newer dialog was shown after the licence dialog.
        assertSame(secondLicence, latestDialog())
    }

    private fun migrateFrom(version: Int) {
        val settings = module.preferences()
        // Only structureVersion varies between migrations. The flags set next skip the first-run
        // dialogs and pack updates.
        settings.structureVersion.set(version)
        settings.localeSet.set(true)
        settings.onboardingShown.set(true)
        settings.autoUpdatePacks.set(false)
        // createCore builds the model without an activity, and handleLaunchState runs the
        // migrations up to version 12.
        val model = AppComponentProvider2(module).createCore()
        runBlocking(Dispatchers.IO) { model.handleLaunchState(Intent(), false) }
        assertEquals(12, settings.structureVersion.get())
    }

    /**
     * Creates a small file along with its parent folders and returns the file.
     */
    private fun File.make(): File = also { it.parentFile!!.mkdirs(); it.writeText("x") }

    @Test
    fun migrationFromVersion3WipesTheOldData() {
        val databases = File(app.applicationInfo.dataDir, "databases/MyDataBase.db").make()
        val oldPacks = File(module.globalState().externalData, "packs/old/Settings.json").make()
        // From version 3 the old database file and the whole old packs folder are removed.
        migrateFrom(3)
        assertFalse(databases.exists())
        assertFalse(oldPacks.parentFile!!.exists())
    }

    @Test
    fun migrationFromVersion7DeletesWhatLaterVersionsDropAndKeepsTheRest() {
        val external = module.globalState().externalData
        val dataZip = File(external, "data.zip").make()
        val il2cpp = File(external, "files/il2cpp/global-metadata.dat").make()
        val cache = File(external, "cache/a.tmp").make()
        val logs = File(external, "logs/log.txt").make()
        val databases = File(app.applicationInfo.dataDir, "databases/keep.db").make()
        migrateFrom(7)
        assertFalse(dataZip.exists())
        // The il2cpp folder and its parent files folder are both removed.
        assertFalse(il2cpp.parentFile!!.parentFile!!.exists())
        assertFalse(cache.parentFile!!.exists())
        // Logs and databases survive a migration from version 7.
        assertTrue(logs.exists())
        assertTrue(databases.exists())
    }
}
