/*
 * Drives the launcher's main activity under Robolectric and checks that its three tabs, their
 * buttons and the logo lead where they should. startMain marks the first entry of
 * LogFileManager.GAME_PACKAGES as installed and builds MainActivity through setup. showTab then
 * moves the view pager, runs the main looper so the page's fragment gets attached, and returns the
 * single fragment of the wanted type. A tab must be shown this way before its binding is used.
 * Each test then reads what a click leaves behind: started intents, pinned shortcuts, dialogs,
 * toasts or view-model state.
 */
package com.zentano.terlauncher

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.zentano.terlauncher.databinding.TlFragmentOtherTabBinding
import com.zentano.terlauncher.ui.activities.MainActivity
import com.zentano.terlauncher.ui.activities.PacksActivity
import com.zentano.terlauncher.ui.activities.SettingsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponentProvider
import unnamed.LaunchTabFragment
import unnamed.LogFileManager
import unnamed.LogoEasterEggHelper
import unnamed.OtherTabFragment
import unnamed.PackCategory
import unnamed.ResourcesTabFragment

/** The main screen: its three tabs, their buttons and the logo. */
class MainScreenTest : BehindAppCheck() {
    /**
     * A getter, so the application is fetched when used, inside the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper; posted work such as fragment transactions waits
     * until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** With the game installed, start-up stays at the licence dialog while the screen is used. */
    private fun startMain(): MainActivity {
        // A PackageInfo carrying only a package name is enough for the shadow package manager to
        // report that package as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LogFileManager.GAME_PACKAGES[0] })
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Inline and reified so the fragment type can be filtered at run time. single() fails the test
     * if the pager has attached no fragment of that type, or more than one.
     */
    private inline fun <reified T : Fragment> MainActivity.showTab(position: Int): T {
        // Jumps without animation; the page's fragment only appears after idle() runs the pager's
        // queued work.
        getViews3().viewPager.setCurrentItem(position, false)
        idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Position 2 is the third tab, whose title the first test checks against main_tab_other.
     */
    private fun otherTab(activity: MainActivity): TlFragmentOtherTabBinding = activity.showTab<OtherTabFragment>(2).getBinding()

    @Test
    fun threeTabsWithTheirTitlesWhoseButtonsReachTheirHandlers() {
        val activity = startMain()
        val tabs = activity.getViews3().tabLayout
        assertEquals(3, tabs.tabCount)
        val titles = listOf(R.string.main_tab_resources, R.string.main_tab_launch, R.string.main_tab_other)
        // Titles are matched in order: 0 resources, 1 launch, 2 other.
        titles.forEachIndexed { i, title -> assertEquals(app.getString(title), tabs.getTabAt(i)!!.text.toString()) }

        activity.showTab<ResourcesTabFragment>(0).getBinding().mapsButton.performClick()
        val packs = shadowOf(activity).nextStartedActivity
        assertEquals(PacksActivity::class.java.name, packs.component!!.className)
        // The maps button asks PacksActivity for the Worlds category through the packs_type extra.
        assertEquals(PackCategory.Worlds, packs.getSerializableExtra("packs_type"))

        val launch = activity.showTab<LaunchTabFragment>(1).getBinding()
        launch.firstButton.performClick()
        // The first launch button only has to set some launch state; its value isn't checked.
        assertNotNull(activity.getViewModel().launchState.value)
        launch.secondButton.performClick()
        // single() requires exactly one pinned shortcut after one press.
        val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals(Intent.ACTION_RUN, pinned.intent!!.action)

        otherTab(activity).tlIconGeneratorButton.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        // The default of true makes this fail when the extra is missing, so the extra must be
        // present and false.
        assertFalse(settings.getBooleanExtra("open_language_setting", true))
    }

    @Test
    fun whereTheHomeScreenCantPinTheLaunchTabHidesTheShortcutButton() {
        // Set before startMain, so the launch tab already sees pinning as unsupported when it is
        // first shown.
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(false)
        val launch = startMain().showTab<LaunchTabFragment>(1).getBinding()
        assertEquals(View.GONE, launch.secondButton.visibility)
        assertEquals(View.VISIBLE, launch.firstButton.visibility)
    }

    @Test
    fun otherTabOpensTheLauncherFolderAndTheGroupSelector() {
        val activity = startMain()
        val other = otherTab(activity)
        other.tlThemeExtensionButton.performClick()
        // This intent is taken from the application's shadow, not the activity's as with the other
        // started intents.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the folder intent inside EXTRA_INTENT.
        val folder = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("resource/folder", folder.type)
        // The expected path is tl_files inside the app's external data directory, compared with
        // the intent's data Uri as a string.
        val tlFiles = File(AppComponentProvider.get(app).component.globalState().externalData, "tl_files")
        assertEquals(tlFiles.absolutePath, folder.data.toString())

        other.tlLanguageSettingButton.performClick()
        idle()
        // Any showing dialog that holds a vk_container view counts, because the licence dialog
        // stays open alongside it.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.vk_container) != null })
    }

    @Test
    fun logoTapsOutsideTheEasterEggThemeCountNothing() {
        val activity = startMain()
        val helper = activity.getViewModel().logoEasterEggHelper
        // The only theme the launcher ships is not the easter egg's, so the theme gate stays shut.
        assertNotEquals(LogoEasterEggHelper.EASTER_EGG_GUID, helper.themeSource.getCurrentTheme().info.guid)
        // Ten taps; with the theme gate shut, none is counted, no toast appears, the host flow
        // stays false and the found flag stays unset.
        repeat(10) { activity.getViews3().logoImage.performClick() }
        idle()
        assertEquals(0, helper.clickCount)
        assertNull(ShadowToast.getLatestToast())
        assertFalse(helper.host.flow.value)
        assertFalse(helper.settings.logoEasterEggFound.get() as Boolean)
    }
}
