/*
 * Robolectric tests of the server packs against a LauncherServer built for each test over a folder
 * in the cache. Before each test its base URL is stored in the default shared preferences under
 * ServerUrls.KEY, so the screens under test use it, and it is stopped after each test. Helpers
 * write pack folders (Settings.json plus one content file) and, for served packs, a
 * name.properties file of the server's own data beside each folder. The tests open the catalogue,
 * the details screen, MainActivity and the settings screen, wait on rows, buttons and dialogs, and
 * check what lands in the packs directory.
 */
package com.zentano.terlauncher

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.zentano.terlauncher.ui.activities.MainActivity
import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity
import com.zentano.terlauncher.ui.activities.ServerPacksActivity
import com.zentano.terlauncher.ui.activities.SettingsActivity
import java.io.File
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcherserver.LauncherServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponentProvider
import unnamed.AppSettingsFragment
import unnamed.BindingViewHolder
import unnamed.ItemsListPopup
import unnamed.LogFileManager
import unnamed.PackCategory
import unnamed.PackInfo
import unnamed.PacksUpdateFinished
import unnamed.ServerPack
import unnamed.ServerUrls
import unnamed.TlAdapterServerItemBinding

/** The server packs: catalogue, details and download, updates at start-up, bonus code, against the replacement server. */
class ServerPacksTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val module get() = AppComponentProvider.get(app).component
    /**
     * Both are set anew for each test in startServer().
     */
    private lateinit var served: File
    private lateinit var server: LauncherServer

    @Before
    fun startServer() {
        served = File(app.cacheDir, "served").apply { mkdirs() }
        server = LauncherServer(served, 0)
        // commit() writes at once, so the URL is stored before any screen reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ServerUrls.KEY, server.baseUrl()).commit()
    }

    @After
    fun stopServer() = server.stop()

    /** A pack folder with Settings.json and one content file (its extension gives the kind), in dir. */
    private fun pack(dir: File, guid: UUID, title: String, version: Int, file: String, tags: String = "[]"): File = dir.apply {
        File(this, "Modified").mkdirs()
        File(this, "Settings.json").writeText(
            """{"title":"$title","guid":"$guid","version":$version,"predefinedTags":$tags,"descriptionEnglish":"About $title",
            "authors":[{"name":"Ann","color":"#FF8800","link":"https://example.org/ann"}]}"""
        )
        // The content file's text is the title.
        File(this, "Modified/$file").writeText(title)
    }

    /** A mod (folder with main.js and its info file) in pack's Modified folder; returns the mod's folder. */
    private fun mod(pack: File, uuid: UUID): File = File(pack, "Modified/m.js").apply {
        mkdirs()
        File(this, "main.js").writeText("")
        File(pack, "Modified/m.js.json").writeText("""{"uuid":"$uuid"}""")
    }

    /** A served pack, with the server's own data about it. */
    private fun serve(name: String, guid: UUID, title: String, version: Int, file: String, tags: String = "[]", meta: String = "") {
        pack(File(served, name), guid, title, version, file, tags)
        // meta is written as it is; the tests put downloads, latestUpdate and sourceCategory lines
        // in it.
        File(served, "$name.properties").writeText(meta)
    }

    /**
     * Null when no dialog has been shown; the cast expects the app's dialogs to be AppCompat alert
     * dialogs.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun dialogSaying(message: String): AlertDialog {
        // Waits for the newest dialog to be showing with exactly this message, then returns it so
        // the caller can press its buttons.
        waitUntil { latestDialog()?.let { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message } == true }
        return latestDialog()!!
    }

    private fun catalogue(): ServerPacksActivity {
        // Only the Textures category is asked for, which is why the wav pack never appears.
        val intent = Intent(app, ServerPacksActivity::class.java).putExtra("serverPacksType", PackCategory.Textures)
        return Robolectric.buildActivity(ServerPacksActivity::class.java, intent).setup().get()
    }

    /** Rows shown in the catalogue's page of the given source category. */
    private fun ServerPacksActivity.rows(source: PackInfo): List<TlAdapterServerItemBinding> {
        // There is one page fragment per source category; before the page exists the result is
        // empty, so callers inside waitUntil just try again.
        val page = supportFragmentManager.fragments.filterIsInstance<ServerPacksActivity.ServerPacksListFragment>()
            .firstOrNull { it.sourceCategory == source } ?: return emptyList()
        val list = page.views.list
        // Exact sizing and a layout bind a holder for every row; the cast below assumes that all
        // rows fit in 5000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            (list.findViewHolderForAdapterPosition(it) as BindingViewHolder).binding as TlAdapterServerItemBinding
        }
    }

    private fun ServerPacksActivity.shown(source: PackInfo) = rows(source).map { it.itemTitle.text.toString() }

    @Test
    fun theCatalogueListsTheServedPacksOfItsKindSortedSearchedAndFilteredByTag() {
        // Zeta has more downloads and tag 2, Alpha has the later latestUpdate and tag 1, Tune is
        // audio, and Mine is marked as a user pack.
        serve("zeta", UUID.randomUUID(), "Zeta", 1, "z.png", "[2]", "downloads=50\nlatestUpdate=2024-01-01")
        serve("alpha", UUID.randomUUID(), "Alpha", 1, "a.png", "[1]", "downloads=5\nlatestUpdate=2024-03-01")
        serve("tune", UUID.randomUUID(), "Tune", 1, "t.wav")
        serve("mine", UUID.randomUUID(), "Mine", 1, "m.png", meta = "sourceCategory=user_pack")
        val activity = catalogue()

        // Newest update first, user packs on their own tab, the audio pack not at all.
        waitUntil { activity.shown(PackInfo.TL_PACK) == listOf("Alpha", "Zeta") }
        // Mine is kept in the model's cache under USER_PACK, though not on the TL_PACK page.
        assertEquals(listOf("Mine"), activity.viewModel.cachedPacks.map { it as ServerPack }.filter { it.sourceCategory == PackInfo.USER_PACK }.map { it.title })
        // By downloads, Zeta with 50 comes before Alpha with 5; by name, the order is alphabetical
        // again.
        activity.views.sortByDownloads.performClick()
        waitUntil { activity.shown(PackInfo.TL_PACK) == listOf("Zeta", "Alpha") }
        activity.views.sortByName.performClick()
        waitUntil { activity.shown(PackInfo.TL_PACK) == listOf("Alpha", "Zeta") }

        // Search keeps the titles that hold the typed text, in any case.
        activity.views.searchToggle.performClick()
        // The query is set without submitting, so the list follows the text alone; clearing it
        // brings both packs back.
        activity.views.search.setQuery("ZET", false)
        waitUntil { activity.shown(PackInfo.TL_PACK) == listOf("Zeta") }
        activity.views.search.setQuery("", false)
        waitUntil { activity.shown(PackInfo.TL_PACK) == listOf("Alpha", "Zeta") }

        // The tag popup offers the tags the packs carry; picking "weapons" keeps the pack that has it.
        assertEquals(View.VISIBLE, activity.views.filterByTag.visibility)
        activity.views.filterByTag.performClick()
        // The popup is taken from the shadow app's latest popup window, and its list is laid out
        // by hand like the catalogue rows.
        val popup = shadowOf(app).latestPopupWindow as ItemsListPopup
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.items_list)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 2000)
        // Three entries; picking position 2 leaves only Zeta, whose predefinedTags is [2].
        assertEquals(3, popup.adapter.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { activity.shown(PackInfo.TL_PACK) == listOf("Zeta") }
    }

    @Test
    fun aPackOpenedFromTheCatalogueDownloadsIntoThePackFoldersAndShowsAsInstalledThere() {
        val id = UUID.randomUUID()
        // Version 3, so the installed Settings.json can be checked for it.
        serve("alpha", id, "Alpha", 3, "a.png")
        val catalogue = catalogue()
        waitUntil { catalogue.shown(PackInfo.TL_PACK) == listOf("Alpha") }
        // Tapping a row starts the details screen for a result; Robolectric doesn't start it, so
        // the test builds that screen from the same intent.
        catalogue.rows(PackInfo.TL_PACK)[0].root.performClick()
        val opened = shadowOf(catalogue).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(ServerPackDetailsActivity::class.java, opened.intent).setup().get()
        val button = activity.binding.lowerButton
        // Waiting for both the text and a listener keeps the tap from landing before the button is
        // wired.
        waitUntil { button.text.toString() == app.getString(R.string.server_pack_download) && button.hasOnClickListeners() }
        assertEquals("Alpha", activity.binding.titleView.text.toString())

        button.performClick()
        // 200 is the result code the details screen sets after installing; the catalogue is handed
        // the same code and result intent below.
        waitUntil { shadowOf(activity).resultCode == 200 }
        // The pack lands in a folder named by its GUID.
        val installed = File(module.globalState().packsDir, id.toString())
        assertTrue(File(installed, "Modified/a.png").isFile)
        assertTrue(File(installed, "Settings.json").readText().contains("\"version\":3"))
        // Back in the catalogue the pack's row offers no download any more.
        assertEquals(View.VISIBLE, catalogue.rows(PackInfo.TL_PACK)[0].itemButton.visibility)
        shadowOf(catalogue).receiveResult(opened.intent, 200, shadowOf(activity).resultIntent)
        waitUntil { catalogue.rows(PackInfo.TL_PACK)[0].itemButton.visibility == View.INVISIBLE }
    }

    @Test
    fun theDownloadButtonOfACatalogueRowInstallsThePack() {
        val id = UUID.randomUUID()
        serve("alpha", id, "Alpha", 1, "a.png")
        val catalogue = catalogue()
        waitUntil { catalogue.shown(PackInfo.TL_PACK) == listOf("Alpha") }
        // The row's own button downloads without opening the details screen.
        catalogue.rows(PackInfo.TL_PACK)[0].itemButton.performClick()
        waitUntil { catalogue.rows(PackInfo.TL_PACK)[0].itemButton.visibility == View.INVISIBLE }
        assertTrue(File(module.globalState().packsDir, "$id/Modified/a.png").isFile)
        // The download dialog showed its percent (the last one collected: the progress is a state, so steps may merge).
        val percent = latestDialog()!!.findViewById<TextView>(android.R.id.message)!!
        assertEquals(View.VISIBLE, percent.visibility)
        assertTrue(percent.text.matches(Regex("\\d+%")))
    }

    @Test
    fun aDamagedArchiveEndsInTheFailureDialogAndInstallsNothing() {
        val id = UUID.randomUUID()
        // A zip with a valid Settings.json and 4000 bytes of patterned content.
        val zip = File(served, "broken.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("Settings.json"))
            out.write("""{"title":"Broken","guid":"$id","version":1}""".toByteArray())
            out.putNextEntry(ZipEntry("Modified/a.png"))
            out.write(ByteArray(4000) { (it * 7).toByte() })
        }
        // Bytes of the second entry's compressed data are overwritten, so it no longer unpacks.
        val bytes = zip.readBytes()
        // ISO-8859-1 maps each byte to one char, so the string index equals the byte offset. The
        // first match is the entry's name in its local header, which comes before the entry's
        // data, and 20 bytes on is past the 14-character name.
        val second = String(bytes, Charsets.ISO_8859_1).indexOf("Modified/a.png") + 20
        for (i in second until second + 40) bytes[i] = 0x55
        zip.writeBytes(bytes)
        // Opened directly by packId, without the catalogue.
        val activity = details(id)
        val button = activity.binding.lowerButton
        waitUntil { button.text.toString() == app.getString(R.string.server_pack_download) && button.hasOnClickListeners() }
        button.performClick()
        dialogSaying(app.getString(R.string.download_failed))
        // The loading dialog is cleared, and no folder, not even a partial one, is left in the
        // packs directory.
        assertEquals(null, activity.loadingDialog)
        assertTrue(module.globalState().packsDir.listFiles()!!.isEmpty())
    }

    private fun details(id: UUID): ServerPackDetailsActivity {
        // The details screen takes the pack's GUID as a string under packId and its category under
        // packType.
        val intent = Intent(app, ServerPackDetailsActivity::class.java).putExtra("packId", id.toString()).putExtra("packType", PackCategory.Textures)
        return Robolectric.buildActivity(ServerPackDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDetailsScreenOffersAnUpdateForAnOlderInstalledVersionAndNothingForTheServedOne() {
        val id = UUID.randomUUID()
        serve("alpha", id, "Alpha", 2, "a.png")
        // The installed copy sits in a folder named mine, not named by its GUID, and holds version
        // 1 against the served version 2.
        val installed = pack(File(module.globalState().packsDir, "mine"), id, "Alpha", 1, "a.png")
        val olderScreen = details(id)
        val older = olderScreen.binding.lowerButton
        waitUntil { older.text.toString() == app.getString(R.string.server_pack_update) && older.hasOnClickListeners() }
        // The served author shows, and a tap opens the author's link.
        val authors = olderScreen.binding.authorsList.apply { measure(0, 0); layout(0, 0, 400, 400) }
        // measure(0, 0) passes unspecified specs, and the layout gives the list room for its first
        // child; tapping that child starts a view of the author's link.
        authors.getChildAt(0).performClick()
        assertEquals(Uri.parse("https://example.org/ann"), shadowOf(olderScreen).nextStartedActivity.data)

        // Calling pack() again on the installed folder rewrites Settings.json with version 2, the
        // served version.
        pack(installed, id, "Alpha", 2, "a.png")
        val current = details(id)
        // The replay cache fills once the screen has emitted its update state; 500 ms of looper
        // time then lets posted and delayed main-thread work run before the button is checked.
        waitUntil { current.viewModel.updateEventsFlow.replayCache.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertFalse(current.binding.lowerButton.hasOnClickListeners())
        assertEquals(0f, current.binding.lowerButton.alpha)
    }

    @Test
    fun atStartUpAnOlderInstalledPackIsReplacedByTheServedVersion() {
        val id = UUID.randomUUID()
        // The installed version 1 has old.png and a mod with a data.json that the update must
        // keep.
        val installed = pack(File(module.globalState().packsDir, "old"), id, "Alpha", 1, "old.png")
        val modId = UUID.randomUUID()
        File(mod(installed, modId), "data.json").writeText("saved by the old version")
        serve("alpha", id, "Alpha", 2, "new.png")
        // The served version 2 has new.png and a mod with the same uuid.
        mod(File(served, "alpha"), modId)
        // The first of GAME_PACKAGES is installed for the launcher to find. The flags mark the
        // locale and onboarding as done and turn autoUpdatePacks on.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })
        val settings = module.preferences()
        settings.localeSet.set(true)
        settings.onboardingShown.set(true)
        settings.autoUpdatePacks.set(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { latestDialog()?.isShowing == true }
        // Start-up goes on from behind the licence check.
        val model = main.getViewModel()
        // Launched in the view model's scope on Dispatchers.IO, so it runs alongside the test
        // while the test waits for the update dialog.
        model.viewModelScope.launch(Dispatchers.IO) { model.handleLaunchState(main.intent, false) }

        // The message counts one pack and lists it as an indented bullet with its title.
        val content = app.getString(R.string.packs_update_available_content, 1, "  \u2022 Alpha")
        dialogSaying(content).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // PacksUpdateFinished is a single object, so it is compared by identity.
        waitUntil { model.installState.value === PacksUpdateFinished }
        val updated = File(module.globalState().packsDir, id.toString())
        assertTrue(File(updated, "Modified/new.png").isFile)
        assertFalse(File(updated, "Modified/old.png").exists())
        // The folder named old is gone; the updated pack lives in the folder named by the GUID.
        assertFalse(installed.exists())
        assertTrue(File(updated, "Settings.json").readText().contains("\"version\":2"))
        // The mod's saved data of the old version is carried over to the new one.
        assertEquals("saved by the old version", File(updated, "Modified/m.js/data.json").readText())
    }

    @Test
    fun aRefusedBonusCodeShowsTheFailure() {
        // The server knows one bonus code, and the test sends a fresh random one that it doesn't
        // know.
        File(served, "bonus-codes.properties").writeText("123e4567-e89b-12d3-a456-426614174000=5\n")
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java).putExtra("open_language_setting", false)).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(android.R.id.content) as AppSettingsFragment
        val entry = fragment.findPreference<EditTextPreference>(app.getString(R.string.settings_visual_bonus_code))!!
        // A true result means the preference accepts the value; the refusal comes back afterwards
        // as a dialog carrying the server's message.
        assertTrue(entry.callChangeListener(UUID.randomUUID().toString()))
        dialogSaying(app.getString(R.string.promo_code_failed_to_apply, "Failed to register > Unknown bonus code"))
    }
}
