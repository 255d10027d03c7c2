/*
 * attach does all the work: a mediator titles the tabs from titleOf, a transparent style clears
 * the strip's background, and a listener restyles every tab on each selection change.
 */
package unnamed;

import android.graphics.Color;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.functions.Function1;

/**
 * Ties a tab strip to a pager: titleOf gives each tab's title by position, and the tabs are
 * restyled on every selection (the selected one highlighted).
 */
public final class TabsController {
    public static final TabsController INSTANCE = new TabsController();

    private TabsController() {
    }

    public final void attach(TabLayout tabs, ViewPager2 pager, ToolbarColor style, Function1 titleOf) {
        // TabLayoutMediator.attach throws unless the pager already has an adapter, so set the
        // adapter first; titleOf gets the boxed position and must return a CharSequence.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText((CharSequence) titleOf.invoke(position))).attach();
        if (style == ToolbarColor.Transparent) {
            tabs.setBackgroundColor(Color.TRANSPARENT);
        }
        // Built over styleTab, with a last argument of 21 for the transparent style and 20
        // otherwise.
        PackTagMapper restyle = new PackTagMapper(1, this, TabsController.class, "styleTab", "styleTab(Lcom/google/android/material/tabs/TabLayout$Tab;)V", 0, style == ToolbarColor.Transparent ? 21 : 20);
        // Both select and unselect restyle all tabs, so the old and new selections update
        // together; reselection changes nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                restyleAll(tabs, restyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                restyleAll(tabs, restyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Styles the tabs once up front, before any selection event.
        restyleAll(tabs, restyle);
    }

    private static void restyleAll(TabLayout tabs, PackTagMapper restyle) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                restyle.invoke(tab);
            }
        }
    }
}
