/*
 * Tests the pack details screen against real pack folders written into the app's packs directory.
 * pack builds a folder with a Settings.json and one texture file. open starts PackDetailsActivity
 * on that folder with any pack errors, then settle waits for the view model's coroutines and the
 * main looper so the loaded views can be read. The info page is checked for its text, error
 * labels, deletion and saving. The contents page, reached through contents, is checked for
 * switching files off, cutting animation frames, remapping a texture and playing audio, each
 * change read back from CustomSettings.json.
 */
package com.zentano.terlauncher

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zentano.terlauncher.ui.activities.PackDetailsActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AppComponentProvider
import unnamed.AudioViewHolder
import unnamed.ElementMappingsLayerBinding
import unnamed.ModImporter
import unnamed.PackContentAdapter
import unnamed.PackContentOptions
import unnamed.PackError
import unnamed.PackInfoFragment
import unnamed.PackSuccess
import unnamed.StorageLocations
import unnamed.TextureViewHolder

/** The pack details screen over a pack folder that the test makes. */
class PackDetailsTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's dependency container; its global state gives the packs directory and its
     * preferences hold the delete confirmation flag.
     */
    private val module get() = AppComponentProvider.get(app).component

    private fun pack(title: String): File {
        val dir = File(module.globalState().packsDir, title)
        File(dir, "Modified").mkdirs()
        // A random guid on each call keeps two packs made in one test apart. The description
        // carries a <b> tag so a test can check that markup is rendered away.
        File(dir, "Settings.json").writeText("""{"packStructureVersion":1,"title":"$title","guid":"${UUID.randomUUID()}",
            "descriptionEnglish":"About <b>$title</b>","authors":[{"name":"Ann","link":"https://example.org/ann"}]}""")
        // Three arbitrary bytes; the content only has to survive the save and reinstall round trip
        // byte for byte.
        File(dir, "Modified/Item_1.png").writeBytes(byteArrayOf(1, 2, 3))
        return dir
    }

    private fun open(folder: File, vararg errors: PackError): PackDetailsActivity {
        val intent = Intent(app, PackDetailsActivity::class.java).putExtra("packFolder", folder.absolutePath)
            .putExtra("packErrors", arrayOf(*errors))
        return Robolectric.buildActivity(PackDetailsActivity::class.java, intent).setup().get().also { settle(it) }
    }

    /** Waits for the screen's background work (loading, saving, deleting). */
    private fun settle(activity: PackDetailsActivity) {
        // The scope's Job is the parent of every coroutine launched in it, so joining its children
        // waits for that work.
        val job = activity.getViewModel().viewModelScope.coroutineContext[Job]!!
        // Three rounds, because finished work can post to the main looper, and running the looper
        // can start more children.
        repeat(3) {
            runBlocking { job.children.forEach { it.join() } }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun waitFor(done: () -> Boolean) =
        repeat(500) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun info(activity: PackDetailsActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PackInfoFragment>().single().getViews()

    @Test
    fun detailsShowNameDescriptionAuthorsAndErrors() {
        val activity = open(pack("Forest"), PackError.EQUAL_GUID)
        val info = info(activity)
        assertEquals("Forest", info.titleView.text.toString())
        // The <b> tags written by pack() are rendered, so the plain text holds no markup.
        assertEquals("About Forest", info.description.text.toString())
        assertEquals(View.VISIBLE, info.sameGuidErrorText.visibility)
        assertEquals(View.GONE, info.invalidEncryptionKeyErrorText.visibility)
        val authors = info.authorsList
        // Measured and laid out by hand so the first author row exists as a child that can be
        // clicked.
        authors.measure(0, 0); authors.layout(0, 0, 400, 400)
        authors.getChildAt(0).performClick()
        assertEquals(Uri.parse("https://example.org/ann"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun deleteAfterConfirmationRemovesTheFolderAndAnswers300() {
        // With confirmation on, the first tap only asks, so the folder must still exist until
        // confirm().
        module.preferences().confirmDelete.set(true)
        val folder = pack("Desert")
        val activity = open(folder)
        info(activity).lowerButton.performClick()
        assertTrue(folder.exists())
        confirm()
        // 300 is the result code the screen sets after deleting, with the folder path in the
        // packFolder extra of the result intent.
        waitFor { shadowOf(activity).resultCode == 300 }
        assertFalse(folder.exists())
        assertEquals(300, shadowOf(activity).resultCode)
        assertEquals(folder.absolutePath, shadowOf(activity).resultIntent.getStringExtra("packFolder"))
    }

    @Test
    fun saveWritesATlFileThatInstallsAgain() {
        val folder = pack("Snow")
        val activity = open(folder)
        // The save button shows once the pack is loaded.
        assertEquals(View.VISIBLE, info(activity).savePack.visibility)
        info(activity).savePack.performClick()
        // Saving asks another activity for a destination, suggesting the pack title plus .tl as
        // EXTRA_TITLE.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("Snow.tl", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        val saved = File(app.cacheDir, "Snow.tl")
        // Answers that request with a file Uri in the cache directory, which the screen then
        // writes the archive to.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(saved)))
        settle(activity)
        // The original folder is removed so the packs directory holds only what the import
        // installs, which listFiles().single() relies on.
        folder.deleteRecursively()
        val importer = module.modImporter.value as ModImporter
        val result = runBlocking { importer.importIfSupported(Uri.fromFile(saved)) { true } }
        assertEquals("Snow", (result as PackSuccess).packTitle)
        val installed = module.globalState().packsDir.listFiles()!!.single()
        assertTrue(File(installed, "Modified/Item_1.png").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    /** The contents page of a pack with one texture, whose row is at position 1, under its header. */
    private fun contents(folder: File, info: String = """{"entry_name":"Content/Images/Item_1"}"""): Pair<PackDetailsActivity, RecyclerView> {
        // The info file beside the texture names its entry; by default it is
        // Content/Images/Item_1.
        File(folder, "Modified/Item_1.png.json").writeText(info)
        val activity = open(folder)
        // Page 1 of the pager is the contents list.
        activity.getBinding().pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<StorageLocations>().single()
        // Waits for at least two items: the header at 0 and the texture row at 1.
        waitFor { (page.adapter?.itemCount ?: 0) >= 2 }
        return activity to page.requireView() as RecyclerView
    }

    private fun textureRow(list: RecyclerView) = layout(list).findViewHolderForAdapterPosition(1) as TextureViewHolder

    /**
     * Lays the list out in 400 by 800 so RecyclerView creates view holders for its visible rows.
     */
    private fun layout(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 400, 800) }

    @Test
    fun switchingAFileOffWritesCustomSettings() {
        val folder = pack("Jungle")
        val row = textureRow(contents(folder).second)
        assertEquals("Item_1", row.binding.titleView.text.toString())
        row.binding.toggleView.performClick()
        confirm()
        // The switched-off file is listed under excludedNames by its file name, extension
        // included.
        assertEquals("""{"settings":{"excludedNames":["Item_1.png"]}}""", File(folder, "CustomSettings.json").readText())
    }

    @Test
    fun anAnimatedItemTextureIsCutIntoItsSideBySideFrames() {
        val folder = pack("Sky")
        // From pack structure version 5 on, the info file's animation is read.
        File(folder, "Settings.json").apply { writeText(readText().replace("\"packStructureVersion\":1", "\"packStructureVersion\":5")) }
        File(folder, "Modified/Item_1.png").outputStream().use {
            // A 48 by 16 image: with three horizontal frames, each frame is 48 / 3 = 16 wide and
            // keeps the full 16 height.
            Bitmap.createBitmap(48, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val row = textureRow(contents(folder, """{"type":1,"entry_name":"","element_id":1,"animated":true,"number_of_horizontal_frames":3}""").second)
        val animation = row.binding.iconView.drawable as AnimationDrawable
        val frame = (animation.getFrame(0) as BitmapDrawable).bitmap
        assertEquals(listOf(3, 16, 16), listOf(animation.numberOfFrames, frame.width, frame.height))
    }

    @Test
    fun choosingAnotherElementForATextureWritesCustomSettings() {
        val folder = pack("Ocean")
        val (activity, list) = contents(folder)
        textureRow(list).binding.container.performClick()
        confirm()
        // After confirming, the activity's dialog field holds the options dialog.
        val options = activity.dialog as PackContentOptions
        assertEquals("1: Iron Pickaxe", options.binding.currentElement.text.toString())
        options.binding.currentElement.performClick()
        // The second row of the element list is chosen; the settings below record it as number 2
        // with entry Content/Images/Item_2.
        layout((options.selectionListener!!.binding as ElementMappingsLayerBinding).recyclerView).getChildAt(1).performClick()
        assertEquals("""{"settings":{"textureInfos":[{"fileName":"Item_1.png","name":"Content/Images/Item_2","number":2}]}}""",
            File(folder, "CustomSettings.json").readText())
        // The row's title follows the new mapping without the screen being reopened.
        assertEquals("Item_2", textureRow(list).binding.titleView.text.toString())
    }

    @Test
    fun anAudioFileShowsPlaysAndSwitchesOff() {
        val folder = pack("Cave")
        // One byte is enough, because the shadow player takes playback details from the registered
        // media info, not from the file.
        val sound = File(folder, "Modified/Sound_1.wav").apply { writeBytes(byteArrayOf(0)) }
        File(folder, "Modified/Sound_1.wav.json").writeText("""{"name":"Sounds/Dig_0"}""")
        // Gives ShadowMediaPlayer a 1000 ms duration and no preparation delay for this file's data
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(sound)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val list = layout(contents(folder).second)
        // The test doesn't fix the audio row's position, so every position is searched, and
        // exactly one audio holder must be found.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<AudioViewHolder>().single()
        assertEquals("Sounds/Dig_0", row.binding.titleView.text.toString())
        row.binding.iconView.performClick()
        val adapter = list.adapter as PackContentAdapter
        // The adapter keeps its current player as the second value of a pair.
        assertTrue((adapter.audioPlayer!!.second as MediaPlayer).isPlaying)
        row.binding.toggleView.performClick()
        confirm()
        assertEquals("""{"settings":{"excludedNames":["Sound_1.wav"]}}""", File(folder, "CustomSettings.json").readText())
    }
}
