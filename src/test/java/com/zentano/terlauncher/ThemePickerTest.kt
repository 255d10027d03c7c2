package com.zentano.terlauncher

import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import com.zentano.terlauncher.ui.activities.MainActivity
import com.zentano.terlauncher.ui.activities.MenuTexturesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponentProvider
import unnamed.LogFileManager
import unnamed.LogoEasterEggHelper
import unnamed.ThemeColorsId

/** The theme picker of the Other tab, and the logo easter egg of the theme it unlocks. */
class ThemePickerTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppComponentProvider.get(app).component.preferences()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    /** Opens the picker and taps the button of the theme with this title. */
    private fun pickTheme(title: String, picker: MenuTexturesActivity = Robolectric.buildActivity(MenuTexturesActivity::class.java).setup().get()): MenuTexturesActivity {
        val list = picker.getBinding().itemsList
        idleUntil { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.button)!! }
            .single { it.text == title }.performClick()
        return picker
    }

    @Test
    fun selectingAThemeStoresItAndRestartsTheScreen() {
        val picker = pickTheme("Golden logo", openFromOtherTab(MenuTexturesActivity::class.java) { tlAppFilterButton })
        assertEquals(LogoEasterEggHelper.EASTER_EGG_GUID, prefs.selectedThemeId.get())
        // Its accent colour is its info.json's code 3.
        assertEquals(ThemeColorsId.Purple, picker.getViewModel().themes.getPack(LogoEasterEggHelper.EASTER_EGG_GUID).themeColorsId)
        assertTrue(picker.isFinishing)
        assertEquals(MenuTexturesActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        // On the restarted screen a tap on the current theme steps it to its next variant.
        pickTheme("Golden logo")
        assertEquals(1, prefs.themeOptionIndex.get())
    }

    @Test
    fun tenLogoTapsWithTheEasterEggThemeUnlockIt() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        pickTheme("Golden logo")
        main.restart().start().resume()
        // The main screen restarts in the new theme.
        assertTrue(main.get().isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)

        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { restarted.getViews3().logoImage.performClick() }
        assertEquals(app.getString(R.string.easter_egg_1_message), ShadowToast.getTextOfLatestToast())
        idleUntil { prefs.logoEasterEggFound.get() as Boolean }
    }
}
