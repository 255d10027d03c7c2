/*
 * Checks the Other tab's three link buttons by the intents they start, and provides two helpers
 * other test classes share. otherTab builds MainActivity with the first listed game package
 * installed and returns its third page's binding. openFromOtherTab taps one of that page's
 * buttons, checks which activity the started intent names, and builds that activity from the
 * intent.
 */
package com.zentano.terlauncher

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import com.zentano.terlauncher.databinding.TlFragmentOtherTabBinding
import com.zentano.terlauncher.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LogFileManager
import unnamed.OtherTabFragment

/** The Other tab's links: translation page, error report by mail, the official groups. */
class OtherTabLinksTest : BehindAppCheck() {
    @Test
    fun linksOpenTheTranslationPageTheMailAndTheGroups() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, other) = otherTab()

        other.tlAppListButton.performClick()
        // This intent is read from the application's shadow; the mail one below is read from the
        // activity's.
        assertEquals("https://crowdin.com/project/example-project", shadowOf(app).nextStartedActivity.dataString)

        other.tlInstalledAppsButton.performClick()
        // The started intent carries the mail intent inside EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The space in the subject arrives percent-encoded in the data string.
        assertEquals("mailto:feedback@mail.example?subject=TL%20Pro", mail.dataString)

        other.tlLanguageSettingButton.performClick()
        // The group dialog is posted to the looper, so it has to run before getLatestDialog can
        // find the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vk_container)!!.performClick()
        assertEquals("https://social.example/group", shadowOf(app).nextStartedActivity.dataString)
    }
}

/** The main screen and its Other tab; with the game installed, start-up waits at the licence dialog meanwhile. */
internal fun otherTab(): Pair<MainActivity, TlFragmentOtherTabBinding> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Page 2 is the Other tab, jumped to without animation; idling attaches its fragment before
    // the lookup below.
    activity.getViews3().viewPager.setCurrentItem(2, false)
    shadowOf(Looper.getMainLooper()).idle()
    return activity to activity.supportFragmentManager.fragments.filterIsInstance<OtherTabFragment>().single().getBinding()
}

/** Taps a button of the Other tab and builds the screen it starts. */
internal fun <T : Activity> openFromOtherTab(screen: Class<T>, button: TlFragmentOtherTabBinding.() -> View): T {
    val (activity, other) = otherTab()
    other.button().performClick()
    val intent = shadowOf(activity).nextStartedActivity
    // Fails here if the tap started some other screen, before that intent is used to build
    // anything.
    assertEquals(screen.name, intent.component!!.className)
    // The started intent is passed on unchanged, so the new screen gets exactly the extras the tab
    // put in.
    return Robolectric.buildActivity(screen, intent).setup().get()
}
