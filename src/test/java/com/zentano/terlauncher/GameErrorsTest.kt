/*
 * Checks that the game's error callback queues one dialog per distinct key and shows these dialogs
 * one at a time over the game activity. SeenOnceAction is invoked directly, three times with one
 * repeated key. Pressing the positive button and idling the looper brings up the next queued
 * error, and General.pendingErrors has to be empty at the end.
 */
package com.zentano.terlauncher

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.fensaza.UnityPlayerActivity
import com.fensaza.native_callbacks.General
import gamestandin.GameState
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.Dismissible
import unnamed.SeenOnceAction

/** The game's errors are shown over the game one after another, each key only once. */
class GameErrorsTest : BehindAppCheck() {
    @Test
    fun eachErrorKeyIsShownOnceAndTheNextOneAfterDismissal() {
        GameState.reset()
        val app = RuntimeEnvironment.getApplication()
        com.fensaza.Terraria13Api.INSTANCE.initialize("", "", "", "", false, false, false, false, "", "", ByteArray(0), app.assets, true)
        // The error dialogs are shown over this activity, which setup() brings to the resumed
        // state first.
        Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        // What the game's error callback runs for each error key.
        fun report(key: String) = SeenOnceAction(key, null).invoke(GlobalScope, null)
        fun shown(): Dismissible? = ShadowDialog.getLatestDialog() as Dismissible?
        fun message() = shown()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
        fun dismiss() {
            shown()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // After a dismissal, idling lets the main thread build the next pending error's
            // dialog.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // All three reports are made before the looper runs, so the dialogs appear in the order of
        // first report.
        report("first"); report("second"); report("first")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first", message())
        dismiss()
        assertEquals("second", message())
        dismiss()
        // "first" was seen already: its repeat queued nothing, so no dialog follows.
        assertFalse(shown()!!.isShowing)
        assertEquals(0, General.pendingErrors.size)
    }
}
