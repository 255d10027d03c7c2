/*
 * Opens the about screen and checks both pager pages. It checks the tab titles, the first
 * developer row's name, the view intent that row's click starts, and the three names on the second
 * page. names has to wait for a page's list, because the fragments and their rows appear only
 * after the looper runs.
 */
package com.zentano.terlauncher

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentano.terlauncher.ui.activities.AboutProgramActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AuthorsFragment

/** The about screen: its two tabs list the authors of assets/authors, a tap opens an author's link. */
class AboutProgramTest : BehindAppCheck() {
    private fun names(about: AboutProgramActivity, page: Int, count: Int): RecyclerView {
        // Passing false skips the smooth scroll, so the page switch does not wait on an animation.
        about.getBinding().pager.setCurrentItem(page, false)
        var list: RecyclerView? = null
        // Up to 200 rounds of 25 ms, about 5 s. Each round idles the main looper, looks up the
        // AuthorsFragment whose page argument matches, and returns its list once it shows count
        // rows.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            list = about.supportFragmentManager.fragments.filterIsInstance<AuthorsFragment>()
                .firstOrNull { it.requireArguments().getInt("page") == page }?.view?.findViewById(R.id.items_list)
            if (list?.childCount == count) return list!!
            Thread.sleep(25)
        }
        // list is still null here when no matching fragment had a view, and the message then shows
        // null.
        throw AssertionError("page $page shows ${list?.childCount} authors")
    }

    /**
     * Reads the child at view index i, which matches list order only while the list stays at its
     * top.
     */
    private fun RecyclerView.name(i: Int) = getChildAt(i).findViewById<TextView>(R.id.name)!!.text.toString()

    @Test
    fun tabsListTheAuthorsOfTheAssets() {
        val about = openFromOtherTab(AboutProgramActivity::class.java) { tlPrivacyPolicyButton }
        val tabs = about.getBinding().tabs
        assertEquals(listOf("Developers", "Thanks"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val developers = names(about, 0, 3)
        assertEquals("Mira Ostrand (Founder, Lead developer)", developers.name(0))
        developers.getChildAt(0).performClick()
        // The click goes out as an activity start, which the application's shadow records.
        val link = shadowOf(about.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.com/authors/mira", link.dataString)

        val thanks = names(about, 1, 3)
        assertEquals(listOf("Pixel Lantern", "Orin Bellweather (Editor)", "Lena Marwick"), (0..2).map { thanks.name(it) })
    }
}
