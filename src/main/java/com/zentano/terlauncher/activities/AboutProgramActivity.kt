/*
 * Shows an "about" screen with three swipeable pages (developers, thanks, software licenses) in a
 * ViewPager2 tied to a TabLayout. AboutPagerAdapter builds the page fragments and
 * TabTextConfigurator labels the tabs, and both use the same positions 0 to 2. onCreate applies
 * the theme and window setup, inflates the layout, links the tabs to the pager, and then sets a
 * custom font on the tab labels. All view lookups go through findCachedView.
 */
package com.zentano.terlauncher.activities

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver
import unnamed.BaseActivity
import unnamed.DevelopersFragment
import unnamed.FontLoader
import unnamed.FragmentHostActivity
import unnamed.InsetsListener
import unnamed.LayoutSetup
import unnamed.SoftwareLicensesFragment
import unnamed.TabConfigurator
import unnamed.TabPagerLinker
import unnamed.ThanksFragment
import unnamed.ThemeUtils
import unnamed.WindowSetup

class AboutProgramActivity : BaseActivity() {

    /**
     * Any position outside 0 to 2 throws, so adding a page means adding a label here and a
     * fragment in AboutPagerAdapter.
     */
    object TabTextConfigurator : TabConfigurator {
        override fun configureTab(tab: TabLayout.Tab, position: Int) {
            tab.setText(
                when (position) {
                    0 -> R.string.developers
                    1 -> R.string.thanks
                    2 -> R.string.software_licenses
                    else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
                }
            )
        }
    }

    /**
     * Creates a new fragment for each position on request. The item count 3 and the when branches
     * must stay in step.
     */
    class AboutPagerAdapter(activity: FragmentHostActivity) :
        FragmentStateAdapter(activity.getHostFragmentManager(), activity.lifecycleRegistry) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> DevelopersFragment()
                1 -> ThanksFragment()
                2 -> SoftwareLicensesFragment()
                else -> throw IndexOutOfBoundsException("Unknown position: $position")
            }
        }
    }

    /**
     * Created on the first lookup and maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Checks the map first and calls findViewById only on a miss, storing the result. So
     * main_layout and view_pager, each looked up twice in onCreate, are searched for only once.
     */
    fun findCachedView(id: Int): View {
        var cache = viewCache
        if (cache == null) {
            cache = HashMap()
            viewCache = cache
        }

        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.applyTheme(this, 0)
        WindowSetup.setup(this, 1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setStatusBarColor exists only from API 21, hence the guard. The colour comes
            // from the theme's colorPrimary.
            window.statusBarColor = ThemeUtils.getAttrColor(this, R.attr.colorPrimary)
        }
        setContentView(R.layout.tl_activity_about_program)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findCachedView(R.id.items_layout).apply {
                setOnApplyWindowInsetsListener(InsetsListener(0))

                // Keep a stable layout that extends behind the navigation bar
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        }

        val mainLayout = findCachedView(R.id.main_layout) as RelativeLayout
        ThemeUtils.styleLayout(mainLayout, 1)

        // The observer is given this activity and tracks its lifecycle from here on.
        lifecycleRegistry.addObserver(RestartOnThemeChangedObserver(this));

        LayoutSetup.prepare(
            findCachedView(R.id.main_layout) as RelativeLayout,
            findCachedView(R.id.items_layout) as LinearLayout,
        )

        val viewPager = findCachedView(R.id.view_pager) as ViewPager2
        viewPager.adapter = AboutPagerAdapter(this)
        val tabLayout = findCachedView(R.id.tab_layout) as TabLayout
        TabPagerLinker(
            tabLayout,
            findCachedView(R.id.view_pager) as ViewPager2,
            TabTextConfigurator
        ).attach()

        // Normal and selected states get the same colour, so text colour alone does not mark the
        // selected tab.
        tabLayout.setTabTextColors(Color.WHITE, Color.WHITE)

        val font = FontLoader.getFont(tabLayout.context, R.font.font)
        // A missing font is only reported to Crashlytics; the tabs keep their default typeface
        // instead of crashing.
        if (font == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Can't load font for tabs"))
        } else {
            // Child 0 of the TabLayout is treated as the container of tab views, and each tab's
            // direct TextView children get the font. This runs after attach(), so only tab views
            // present at this point are restyled.
            val viewGroup = tabLayout.getChildAt(0) as ViewGroup
            val tabsCount = viewGroup.childCount
            for (j in 0 until tabsCount) {
                val tabViewChild = viewGroup.getChildAt(j) as ViewGroup
                val tabChildCount = tabViewChild.childCount
                for (i in 0 until tabChildCount) {
                    val tabViewChildChild = tabViewChild.getChildAt(i)
                    if (tabViewChildChild is TextView) {
                        tabViewChildChild.setTypeface(font, Typeface.NORMAL)
                    }
                }
            }
        }
    }
}
