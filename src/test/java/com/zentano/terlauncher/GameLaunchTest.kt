/*
 * Tests the launch path from MainActivity: the launch tab's buttons, a pinned shortcut and its
 * launch extra, and what the game receives once the licence check passes. Start-up stops at the
 * refused licence here, so the button and the shortcut both end in LaunchFailed and the game is
 * never initialised. The last test builds pack folders and database rows with pack(), then calls
 * initialize and registerPacks itself. It compares GameState's per-call records with the expected
 * redirections, animations, translations, audio and mods. Each test resets GameState first, so the
 * records hold only that test's calls.
 */
package com.zentano.terlauncher

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.fensaza.Terraria13Api
import com.fensaza.UnityPlayerActivity
import com.zentano.terlauncher.ui.activities.MainActivity
import gamestandin.GameState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponentProvider
import unnamed.InstalledPack
import unnamed.LaunchFailed
import unnamed.LaunchTabFragment
import unnamed.LogFileManager
import unnamed.MetadataFiles
import unnamed.PackCategory
import unnamed.TerrariaLauncher

/** Launching the game: its starts, the licence check before it, and what the game is handed behind it. */
class GameLaunchTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val module get() = AppComponentProvider.get(app).component

    @Before
    fun freshGame() = GameState.reset()

    /**
     * Collects the text of every TextView in a view tree, depth first, so a dialog can be found by
     * its message whatever layout it uses.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The main screen, whose start-up stays at the licence dialog (the licence stand-in refuses). */
    private fun startMain(): MainActivity {
        // Installs the first listed game package so start-up passes the game check and reaches the
        // licence dialog instead of the not-found error.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun launchTab(activity: MainActivity): LaunchTabFragment {
        // Page 1 of the view pager holds the launch tab; switching without animation and idling
        // attaches the fragment before it is looked up.
        activity.getViews3().viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the tab is missing or attached more than once.
        return activity.supportFragmentManager.fragments.filterIsInstance<LaunchTabFragment>().single()
    }

    @Test
    fun theLaunchButtonEndsInTheErrorDialogWhileTheLicenceIsRefused() {
        val activity = startMain()
        launchTab(activity).getBinding().firstButton.performClick()
        waitUntil { activity.getViewModel().launchState.value === LaunchFailed }

        val message = app.getString(R.string.error_while_preparing_terraria)
        // Exactly one showing dialog may contain the preparation error text.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && texts(it.window!!.decorView).contains(message) })
        assertFalse(Terraria13Api.INSTANCE.isInitialized())
        // Neither the API nor GameState shows an initialize call, so the refusal stops before the
        // game is prepared.
        assertEquals(0, GameState.records("initialize").size)
    }

    @Test
    fun thePinnedShortcutLaunchesAndTheLaunchExtraOnlyWithItsSetting() {
        val activity = startMain()
        launchTab(activity).getBinding().secondButton.performClick()
        // secondButton pins exactly one shortcut, and its intent is what the launcher receives
        // when that shortcut is used.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single().intent!!
        val model = activity.getViewModel()
        // From where start-up goes on behind the licence check.
        val extra = Intent(app, MainActivity::class.java).putExtra("launch_terraria", true)
        // With launchFlag off, the launch_terraria extra is ignored and launchState stays null.
        module.preferences().launchFlag.set(false)
        runBlocking { model.launchIfRequested(extra) }
        assertNull(model.launchState.value)

        // The shortcut intent still launches with launchFlag off and, like the button, ends at
        // LaunchFailed behind the refused licence.
        model.viewModelScope.launch { model.launchIfRequested(shortcut) }
        waitUntil { model.launchState.value === LaunchFailed }
    }

    /**
     * Gives each installed pack an installedOrder one higher than the pack installed before it in
     * the same test.
     */
    private var order = 0

    /** A pack (installed after the ones before it) whose Modified folder holds files (name to info JSON). */
    private fun pack(title: String, files: Map<String, String>, installed: Boolean = true): UUID {
        // The same guid goes into Settings.json and the database row, which is how the folder and
        // the row are matched.
        val guid = UUID.randomUUID()
        val dir = File(module.globalState().packsDir, title)
        File(dir, "Modified").mkdirs()
        // Structure version 14 is written here and reappears in the addMod record below.
        File(dir, "Settings.json").writeText("""{"packStructureVersion":14,"title":"$title","guid":"$guid"}""")
        files.forEach { (name, info) ->
            val file = File(dir, "Modified/$name")
            // A mod is a folder holding main.js, while every other category is a plain file. Each
            // one gets a metadata file holding its info JSON.
            if (name.endsWith(ext(PackCategory.Mods))) File(file, "main.js").apply { parentFile!!.mkdirs() }.writeText("")
            else file.writeText("content of $name")
            MetadataFiles.metadataFileFor(file).writeText(info)
        }
        // A pack with installed = false keeps its folder but gets no database row.
        if (installed) runBlocking(Dispatchers.IO) {
            module.databaseImplementor.value.insertPacks(listOf(InstalledPack().apply { this.guid = guid.toString(); installedOrder = order++ }))
        }
        return guid
    }

    /**
     * Takes the suffix from the pack data storage, so the tests follow whatever extension each
     * category uses.
     */
    private fun ext(category: PackCategory) = "." + module.packDataStorage().forCategory(category).extension()

    @Test
    fun behindTheLicenceCheckTheEnabledPacksReachTheGameAndItsActivityStarts() {
        val modId = UUID.randomUUID()
        val first = pack("First", mapOf(
            "Item_5" + ext(PackCategory.Textures) to """{"type":1,"entry_name":"","element_id":5}""",
            "Npc_2" + ext(PackCategory.Textures) to """{"type":2,"entry_name":"","element_id":2,"animated":true,"number_of_vertical_frames":4,"milliseconds_per_frame":120}""",
            "ru" + ext(PackCategory.Translations) to """{"language":"ru"}""",
            "music" + ext(PackCategory.Audio) to """{"name":"Music_1"}""",
            "tweaks" + ext(PackCategory.Mods) to """{"uuid":"$modId","enabled":true}""",
        ))
        pack("Second", mapOf(
            "Item_5b" + ext(PackCategory.Textures) to """{"type":1,"entry_name":"","element_id":5}""",
            "song" + ext(PackCategory.Audio) to """{"name":"Music_1"}""",
        ))
        // Unused has a German translation on disk but no row, and no de record is expected below.
        pack("Unused", mapOf("de" + ext(PackCategory.Translations) to """{"language":"de"}"""), installed = false)
        val modified = File(module.globalState().packsDir, "First/Modified").absolutePath

        // prepareGame behind its licence check: the game is initialised, then gets the packs.
        val launcher = module.terrariaLauncher.value as TerrariaLauncher
        // initialize must come before registerPacks. The working folder passed here is also the
        // last field of the addMod record.
        Terraria13Api.INSTANCE.initialize(app.applicationInfo.sourceDir, app.applicationInfo.sourceDir, module.globalState().filesDir.absolutePath,
            File("").absolutePath, false, true, false, false, module.globalState().logFile.absolutePath, "", ByteArray(0), app.assets, true)
        runBlocking(Dispatchers.IO) {
            // Runs on IO because registerPacks reads pack files and the database.
            launcher.registerPacks(Terraria13Api.INSTANCE, launcher.resourceProvider, launcher.resourceProvider.loadPacks(), File(""))
        }

        // Of two packs of one category the first wins a game texture or sound that both replace.
        assertArrayEquals(arrayOf("Content/Images/Item_5|$modified/Item_5${ext(PackCategory.Textures)}|false|true"), GameState.records("addRedirection"))
        // Npc_2 has animated set to true, so it becomes one animation record with 4 vertical
        // frames and 120 ms per frame.
        assertArrayEquals(arrayOf("NpcDeprecated|2|$modified/Npc_2${ext(PackCategory.Textures)}|false|4|120"), GameState.records("animation"))
        assertArrayEquals(arrayOf("ru|$modified/ru${ext(PackCategory.Translations)}|false"), GameState.records("addTranslation"))
        // Both packs name Music_1, and only First's music file is recorded.
        assertArrayEquals(arrayOf("Music_1|$modified/music${ext(PackCategory.Audio)}|false"), GameState.records("addAudio"))
        // The mod record holds the pack title, the main.js path, the mod's uuid, the pack guid,
        // structure version 14 and the working folder, in that order.
        assertArrayEquals(arrayOf("First|$modified/tweaks${ext(PackCategory.Mods)}/main.js|$modId|$first|14|${File("").absolutePath}"),
            GameState.records("addMod"))

        // The cheat menu's icon of item 5 is the first pack's static texture of it.
        File(modified, "Item_5${ext(PackCategory.Textures)}").outputStream().use {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertNotNull(module.itemCategoryProvider.value.createFrom(module.packManager(), launcher.resourceProvider.loadPacks(), 5))

        // Resuming the game activity has to register it in UnityPlayerActivity.act without showing
        // any dialog.
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        assertSame(game, UnityPlayerActivity.act.get())
        assertEquals(0, ShadowDialog.getShownDialogs().size)
    }
}
