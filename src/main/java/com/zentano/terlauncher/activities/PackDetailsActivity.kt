/*
 * Shows the details of one pack in a two-page swipe view with a tab strip, using the pack folder
 * and error codes from the launching intent. onCreate sets up the theme and window flags and
 * inflates the layout. It then gives both values to DetailsPagerAdapter, which passes them to each
 * page fragment as arguments. TabTitleConfigurator labels the same two positions the adapter
 * serves, and NavigationColorListener recolours the navigation bar as the pager scrolls. Once the
 * tabs are set up, every TextView inside a tab gets the bundled font.
 */
package com.zentano.terlauncher.activities

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.HorizontalScrollView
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
import unnamed.ArgbEvaluatorCompat
import unnamed.BaseActivity
import unnamed.CommonUtils
import unnamed.FragmentActivity
import unnamed.InnerColorUtils
import unnamed.ItemsInsetsListener
import unnamed.PackContentsFragment
import unnamed.PackDetailsHost
import unnamed.PackInfoFragment
import unnamed.ResourceHelper
import unnamed.StatusBarUtils
import unnamed.TabConfigurationStrategy
import unnamed.TabLayoutMediator
import unnamed.ViewCompat

class PackDetailsActivity : BaseActivity(), PackDetailsHost {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These calls run before setContentView, so the theme and status bar style are set before
        // the layout is inflated.
        CommonUtils.applyTheme(this, 0)
        StatusBarUtils.setStyle(this, 0)

        // Window.statusBarColor exists only from API 21 (Lollipop), hence the version check; the
        // colour is the theme's colorPrimary attribute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = getWindow()
            window.statusBarColor = CommonUtils.getAttrColor(this, R.attr.colorPrimary)
        }

        setContentView(R.layout.tl_activity_pack_details)

        val window = getWindow()
        val itemsLayout = findViewById<LinearLayout>(R.id.items_layout)

        // Layout-stable plus hide-navigation lets content extend under the navigation bar;
        // ItemsInsetsListener on items_layout receives the window insets, and the bar's colour is
        // driven later by NavigationColorListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(itemsLayout, ItemsInsetsListener())

            val decorView: View = window.decorView
            decorView.setSystemUiVisibility(decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }


        val mainLayout = findViewById<RelativeLayout>(R.id.main_layout)
        CommonUtils.applyBackground(mainLayout, 1)


        lifecycle.a(RestartOnThemeChangedObserver(this))

        InnerColorUtils.initInnerColor(findViewById(R.id.main_layout), findViewById(R.id.items_layout))

        val viewPager: ViewPager2 = findViewById(R.id.view_pager)

        // Both extras are required: the !! throws a NullPointerException if the caller left out
        // packFolder or packErrors. The error array becomes a List here, and the adapter turns it
        // back into an IntArray for each fragment.
        val packFolder: String = intent.getStringExtra("packFolder")!!
        val packErrors: IntArray = intent.getIntArrayExtra("packErrors")!!
        viewPager.adapter = DetailsPagerAdapter(this, packFolder, packErrors.toList())


        TabLayoutMediator(findViewById(R.id.tab_layout), findViewById(R.id.view_pager), TabTitleConfigurator).a()

        // Registered only on API 21+, where Window.navigationBarColor, which the listener sets, is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<ViewPager2>(R.id.view_pager).b(navigationColorListener)
        }


        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setTabTextColors(
            TabLayout.createColorStateList(Color.WHITE, Color.WHITE, )
        )

        // tab_layout is the TabLayout from above, read here as a HorizontalScrollView; its first
        // child holds one ViewGroup per tab, and the TextView children of those get the font.
        val layout = findViewById<HorizontalScrollView>(R.id.tab_layout)
        val font: Typeface? = ResourceHelper.getFont(layout.context, R.font.font)

        // A font that fails to load is reported to Crashlytics, and the tabs keep their default
        // typeface instead of the screen failing.
        if (font == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Can't load font for tabs"))
        }
        else {
            val tabs = layout.getChildAt(0) as ViewGroup
            for (j in 0 until tabs.childCount) {
                val tab = tabs.getChildAt(j) as ViewGroup
                for (i in 0 until tab.childCount) {
                    val child = tab.getChildAt(i)
                    if (child is TextView) {
                        child.setTypeface(font, Typeface.NORMAL)
                    }
                }
            }
        }
    }


    val navigationColorListener = NavigationColorListener()

    /**
     * Turns the pager's scroll progress into a navigation bar colour.
     */
    inner class NavigationColorListener : ViewPager2.OnPageChangeCallback() {
        // Resolved on the first scroll callback, then reused by every later one.
        val navigationColor by lazy {
            CommonUtils.getAttrColor(this@PackDetailsActivity, R.attr.colorPrimary)
        }

        // Blends the navigation bar from transparent to the colour while leaving the first page
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Example: at position 0 with offset 0.25 the bar is a quarter of the way from
            // transparent to colorPrimary; at position 1 or higher the fraction is 1, so the bar
            // shows the full colour.
            window.navigationBarColor = ArgbEvaluatorCompat.getInstance().evaluate(
                if (position == 0) positionOffset else 1f,
                Color.TRANSPARENT,
                navigationColor
            )
        }
    }

    /**
     * Titles must cover every position DetailsPagerAdapter reports (item count 2); any other
     * position throws.
     */
    object TabTitleConfigurator : TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.b(
                when (position) {
                    0 -> R.string.pack_info_title
                    1 -> R.string.pack_contents_title
                    else -> throw IndexOutOfBoundsException("Unknown tab position: $position")
                }
            )
        }
    }

    /**
     * packErrors is kept as a List and copied into a fresh IntArray for each fragment created.
     */
    class DetailsPagerAdapter(fragmentManagerOwner: FragmentActivity, val packFolder: String,
                              var packErrors: List<Int>)
        : FragmentStateAdapter(fragmentManagerOwner.supportFragmentManager, fragmentManagerOwner.lifecycle){

        override fun getItemCount() = 2

        /**
         * Each page gets its own Bundle with the same two keys, pack_folder and pack_errors; these
         * names differ from the intent's packFolder and packErrors keys.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment

            when (position) {
                0 -> {
                    fragment = PackInfoFragment()
                    val args = Bundle()
                    args.putString("pack_folder", packFolder)
                    args.putIntArray("pack_errors", packErrors.toIntArray())
                    fragment.s0(args)

                }

                1 -> {
                    fragment = PackContentsFragment()
                    val args = Bundle()
                    args.putString("pack_folder", packFolder)
                    args.putIntArray("pack_errors", packErrors.toIntArray())
                    fragment.s0(args)
                }

                else -> {
                    // getItemCount returns 2, so only positions 0 and 1 are valid and anything
                    // else throws.
                    throw IndexOutOfBoundsException("position out of range: $position")
                }
            }

            return fragment
        }

    }
}
