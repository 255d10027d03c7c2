/*
 * Drives the launcher's callbacks the way the game's native side calls them, then checks their
 * visible effects on a Robolectric application. Each test resets GameState first, so records and
 * the processing flag never carry over between tests. Any callback that posts UI work needs an
 * idle main looper before views are counted. The tests cover the floating cheat button, reading
 * RGBA textures from assets, AES decryption of bonus files with the pack manager's key,
 * crash-address lookup in the method dump, the script queue the game thread drains, and native
 * crash reporting.
 */
package com.zentano.terlauncher

import android.graphics.BitmapFactory
import android.os.Looper
import android.view.ViewGroup
import com.fensaza.Terraria13Api
import com.fensaza.Terraria13BackApi
import com.fensaza.UnityPlayerActivity
import com.fensaza.native_callbacks.Il2CppDump
import com.fensaza.native_callbacks.ServicePacks
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils
import gamestandin.GameState
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppComponentProvider
import unnamed.QueueEntry
import unnamed.ResultCallback
import unnamed.TaskRunner
import com.fensaza.native_api.UnityMainThreadExecutor as GameQueue
import com.fensaza.native_callbacks.UnityMainThreadExecutor as GameThread

/** What the launcher does when the game's native code calls it back. */
class GameCallbacksTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the component of the current test's application rather than one
     * captured when the test object was built.
     */
    private val module get() = AppComponentProvider.get(app).component

    @Before
    fun freshGame() = GameState.reset()

    /**
     * Runs every task already posted to the main looper; the show and hide calls only change the
     * view tree once this has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theGameShowsAndHidesTheCheatButtonAndReadsTexturesFromTheAssets() {
        // Behind the licence check, with the game initialised.
        Terraria13Api.INSTANCE.initialize("", "", "", "", false, false, false, false, "", "", ByteArray(0), app.assets, true)
        // setup() takes the activity through create, start and resume, so its themed_frame exists
        // before a button is added to it.
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        val description = app.getString(R.string.cm_open_cheat_menu)
        // Counts the children of themed_frame that carry the cheat menu's content description; a
        // missing frame counts as 0 instead of failing.
        fun buttons() = game.findViewById<ViewGroup>(R.id.themed_frame)?.let { frame ->
            (0 until frame.childCount).count { frame.getChildAt(it).contentDescription == description }
        } ?: 0
        Terraria13BackApi.showFloatingButton()
        idle()
        assertEquals(1, buttons())
        // Both hide calls are made before a single idle, so the count afterwards reflects their
        // combined effect.
        Terraria13BackApi.hideCheatMenu()
        Terraria13BackApi.hideFloatingButton()
        idle()
        assertEquals(0, buttons())

        val name = "terraria_item_categories_icons/item/all.png"
        val image = BitmapFactory.decodeStream(app.assets.open(name))
        // Expects four bytes per pixel, so a 3 by 2 image gives 24 bytes; the decoded PNG supplies
        // the size, so no fixed dimension is assumed.
        assertEquals(image.width * image.height * 4, Terraria13BackApi.getTextureRgbaFromAssets(name)!!.size)
        // An asset that does not exist yields null rather than an exception.
        assertNull(Terraria13BackApi.getTextureRgbaFromAssets("missing.png"))
    }

    @Test
    fun bonusFilesAreDecryptedWithThePacksKey() {
        // The IV bytes 0 to 15 are written in front of the ciphertext, so decryptBonusFile has to
        // take its IV from the first 16 bytes of the file.
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key comes from packManager, so the round trip only succeeds if decryption uses that
        // same key and CBC with PKCS5 padding.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(module.packManager().key, "AES"), IvParameterSpec(iv))
        val file = File(app.filesDir, "bonus.bin").apply { writeBytes(iv + cipher.doFinal("bonus items".toByteArray())) }
        assertEquals("bonus items", String(Terraria13BackApi.decryptBonusFile(file.path)))
    }

    @Test
    fun crashAddressesAreAnsweredFromTheDumpOfTheirAbiAndTheModFolderIsTheWorkingFolder() {
        // The boolean selects which ABI's dump is searched. Results come back in input order, and
        // an address without an entry is answered with "no info".
        assertArrayEquals(arrayOf("no info", "Main: 1400 > public void Draw(GameTime gameTime) { }"),
            Il2CppDump.findMethodsData(intArrayOf(0x100, 0x1500), true))
        assertArrayEquals(arrayOf("Main: a40 > public void Draw(GameTime gameTime) { }"), Il2CppDump.findMethodsData(intArrayOf(0xA40), false))
        // The mod folder is expected to be the absolute path of the process's working directory.
        assertEquals(File("").absolutePath, ServicePacks.getTlModFolder())
    }

    @Test
    fun queuedScriptsRunWhenTheGameCallsAndTheQueueIsThenIdle() {
        // Makes the held item one of type 7 with damage 10, which the script below reads back.
        GameState.holdItem(7, """{"type":7,"damage":10}""")
        val queue = module.lockedCache.value
        val script = "let item = new NativeClass(\"Terraria\", \"Main\").LocalPlayer.HeldItem;\nexport const result = [item.damage]"
        // The coroutine stays suspended until ResultCallback resumes cont, so result only
        // completes once the game thread has run the task.
        val result = GlobalScope.async(Dispatchers.Default) {
            suspendCancellableCoroutine<Array<String>> { cont ->
                synchronized(queue.lock) {
                    // Adding the entry and raising the processing flag happen together under
                    // queue.lock, so the flag is never seen on while the cache is still empty.
                    queue.cache.add(QueueEntry(TaskRunner(8, script), ResultCallback(cont)))
                    GameQueue.updateProcessingState(true)
                }
            }
        }
        // Waits for the background coroutine to queue the entry before the game thread is told to
        // run pending tasks.
        while (!GameState.isProcessing()) Thread.sleep(5)
        GameThread.executePendingTasks()
        // The first string is the script's exported array, [10], which is the held item's damage;
        // an empty string follows it.
        assertArrayEquals(arrayOf("[10]", ""), runBlocking { result.await() })
        // Once the queue has been drained, the processing flag is off again.
        assertFalse(GameState.isProcessing())
    }

    @Test
    fun nativeCrashesAreRecordedWithTheirNativeFramesFirst() {
        CrashlyticsUtils.recordNativeException("signal 11", arrayOf("libgame.so+0x10", "libgame.so+0x24"))
        // The throwable is read back from the last log line under the FirebaseCrashlytics tag.
        val recorded = ShadowLog.getLogsForTag("FirebaseCrashlytics").last().throwable
        assertEquals("signal 11", recorded.message)
        // The native frames lead the stack trace in the order given, with each frame's text
        // carried as the method name.
        assertEquals(listOf("libgame.so+0x10", "libgame.so+0x24"), recorded.stackTrace.take(2).map { it.methodName })
        // StackTraceElement reports a native method when its line number is -2.
        assertTrue(recorded.stackTrace[0].isNativeMethod)
    }
}
