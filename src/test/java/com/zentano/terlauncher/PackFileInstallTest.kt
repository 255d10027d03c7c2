/*
 * Tests installing pack archives through both entry points: a share intent sent to MainActivity,
 * and the document picker on ImportActivity. serve zips the given entries in memory and puts them
 * behind a content Uri. pick answers the Import screen's request with those Uris as ClipData.
 * dialogSaying waits until a dialog with an exact message is showing. Each test then checks the
 * packs directory, toasts and view-model states to see what a duplicate guid, a Yes or No answer,
 * or a broken file leaves behind.
 */
package com.zentano.terlauncher

import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.google.android.vending.licensing.Policy
import com.zentano.terlauncher.ui.activities.ImportActivity
import com.zentano.terlauncher.ui.activities.MainActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponentProvider
import unnamed.DoneState
import unnamed.LauncherReady
import unnamed.LogFileManager

/** Installing a pack file: opened with the launcher, or picked on the Import screen. */
class PackFileInstallTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val module get() = AppComponentProvider.get(app).component
    private val packsDir get() = module.globalState().packsDir

    /** The dialog on screen once it shows this message. */
    private fun dialogSaying(message: String): AlertDialog {
        // False while no dialog exists, while the latest one is hidden, or while it shows other
        // text, so a dialog that replaces an earlier one is waited for.
        waitUntil {
            (ShadowDialog.getLatestDialog() as AlertDialog?)
                ?.let { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message } == true
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** A content Uri that serves a pack archive with these entries. */
    private fun serve(name: String, vararg entries: Pair<String, String>): Uri {
        // The whole archive is built in memory before any reader asks for it.
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                for ((entry, text) in entries) {
                    zip.putNextEntry(ZipEntry(entry))
                    zip.write(text.toByteArray())
                }
            }
        }.toByteArray()
        val uri = Uri.parse("content://packs.test/$name")
        // The supplier makes a fresh stream on each open, so the Uri can be read more than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        return uri
    }

    /**
     * A minimal Settings.json holding only a guid and a title.
     */
    private fun settings(guid: UUID, title: String) = "Settings.json" to """{"guid":"$guid","title":"$title"}"""

    /** The Import screen's pack button, and the document picker answering with these files. */
    private fun pick(screen: ImportActivity, vararg uris: Uri) {
        screen.getBinding().thirdButton.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // The first Uri creates the ClipData and the rest are added as items, so at least one Uri
        // must be passed.
        val picked = ClipData.newRawUri(null, uris[0]).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
    }

    @Test
    fun aPackSentToTheLauncherReplacesTheOneWithItsGuidOnYes() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })
        module.preferences().apply { localeSet.set(true); onboardingShown.set(true); autoUpdatePacks.set(false) }
        val guid = UUID.randomUUID()
        // An installed pack whose folder is named after its guid, titled Old, which the incoming
        // pack with the same guid must replace.
        File(packsDir, "$guid/Settings.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"guid":"$guid","title":"Old"}""")
        val uri = serve("new.tl", settings(guid, "New"), "Modified/a.txt" to "a")
        val sent = Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, uri)
        // Confirms that an octet-stream ACTION_SEND resolves to MainActivity, so the share path
        // tested here is the one the system would take.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(sent, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, sent).setup().get()
        // Start-up first stops at the licence error, whose message includes Policy.NOT_LICENSED.
        dialogSaying(app.getString(R.string.license_error_message, Policy.NOT_LICENSED))

        // Start-up goes on from where the licence check hands on.
        val model = main.getViewModel()
        // Runs on Dispatchers.IO so this thread stays free to find and answer the dialog that the
        // call shows.
        model.viewModelScope.launch(Dispatchers.IO) { model.handleLaunchState(main.intent, true) }
        dialogSaying(app.getString(R.string.pack_already_exists_message, "Old"))
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An identity check on LauncherReady, the state start-up reaches once the install is done.
        waitUntil { model.progressState.value === LauncherReady }

        // Exactly one folder starts with the guid, so the pack was replaced in place, not
        // installed a second time beside the old one.
        assertEquals(listOf(guid.toString()), packsDir.list()!!.filter { it.startsWith(guid.toString()) })
        assertEquals("a", File(packsDir, "$guid/Modified/a.txt").readText())
        assertEquals(app.getString(R.string.pack_installed, "New"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPickedPackIsAddedAndAGuidAlreadyThereIsKeptOnNo() {
        val screen = Robolectric.buildActivity(ImportActivity::class.java).setup().get()
        val guid = UUID.randomUUID()
        pick(screen, serve("blue.zip", settings(guid, "Blue"), "Modified/a.txt" to "a"))
        // Any toast means the import has finished; the next line checks that it is the installed
        // message.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.pack_installed, "Blue"), ShadowToast.getTextOfLatestToast())
        assertEquals("a", File(packsDir, "$guid/Modified/a.txt").readText())

        // A new screen: the button drops a second click within 500 ms.
        val again = Robolectric.buildActivity(ImportActivity::class.java).setup().get()
        pick(again, serve("blue2.zip", settings(guid, "Blue 2"), "Modified/a.txt" to "b"))
        dialogSaying(app.getString(R.string.pack_already_exists_message, "Blue"))
            .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // DoneState means the import has ended after the No answer; only then is the folder
        // checked.
        waitUntil { again.getViewModel().resultState.value is DoneState }
        assertEquals("a", File(packsDir, "$guid/Modified/a.txt").readText())
        // Still a single folder for the guid, and it holds the first pack's text, a.
        assertEquals(1, packsDir.list()!!.count { it.startsWith(guid.toString()) })
    }

    @Test
    fun aPickedFileThatIsNoPackOrHasNoSettingsIsRefused() {
        val screen = Robolectric.buildActivity(ImportActivity::class.java).setup().get()
        val notes = serve("notes.txt", "a.txt" to "a")
        val bare = serve("bare.zip", "Modified/a.txt" to "a")
        // Two files in one pick; each gets its own dialog, in the order they were picked.
        pick(screen, notes, bare)
        // The message has the Uri itself formatted into the string resource.
        dialogSaying(app.getString(R.string.resource_is_not_a_pack, notes))
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dialogSaying(app.getString(R.string.pack_settings_json_missing, bare))
        // Passes whether the packs directory was never made or is empty.
        assertFalse(packsDir.exists() && packsDir.list()!!.isNotEmpty())
    }
}
