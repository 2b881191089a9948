/*
 * The constructor builds one tab per name, hides the bar and then works only through two
 * listeners. A tab tap calls scrollTo, which scrolls to that section; each scroll event shows or
 * hides the bar and picks the section to select. The flag scrolling, shared by both, stops a tab
 * chosen by the scroll listener from starting a scroll of its own. Tab i belongs to
 * sections.get(i), so names and sections must be given in the same order.
 */
package com.ixtevo.mobile.app.ui.tabsync;

import android.content.Context;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.widget.ObservableScrollView;

import java.util.List;

/**
 * Links a tab bar outside a scroll view to the sections inside it: the bar shows once the header
 * has scrolled off, a tab tap scrolls to its section, and scrolling selects the section in view
 * (the last one once the page can't scroll further).
 * Offsets are in dp: showOffset moves the point where the bar appears, barHeight is the height
 * the bar and title cover above the sections.
 */
public class TabScrollSync {

    private final TabLayout tabLayout;
    private final ObservableScrollView scrollView;
    private final List<View> sections;
    private final int barHeight;
    /**
     * True only while the scroll listener selects a tab itself.
     */
    private boolean scrolling;

    public TabScrollSync(View header, TabLayout tabLayout, ObservableScrollView scrollView, List<View> sections,
                         List<String> names, Context context, float showOffset, float barHeight) {
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.sections = sections;
        // dp becomes px by multiplying by density and truncating; with barHeight 44 dp at density
        // 3, this.barHeight is 132 px.
        float density = context.getResources().getDisplayMetrics().density;
        this.barHeight = (int) (barHeight * density);
        int show = (int) (showOffset * density);
        // Clearing listeners and tabs first means building another TabScrollSync on the same
        // TabLayout neither stacks listeners nor doubles the tabs.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        // Tabs are added in names order; scrollTo ignores tabs beyond sections.size(), and
        // sections beyond the tab count are never selected.
        for (String name : names) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already selected scrolls back to its section, for example after the
            // user has moved inside it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollTo(tab.getPosition());
            }
        });
        // Hidden until the first scroll event decides.
        tabLayout.setVisibility(View.GONE);
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> {
            // The bar shows once y passes header bottom minus show; with header bottom 600 px and
            // show 150 px, it appears when y exceeds 450.
            tabLayout.setVisibility(y > header.getBottom() - show ? View.VISIBLE : View.GONE);
            // Stays 0 when no section qualifies, so the first tab is chosen near the top.
            int current = 0;
            boolean atEnd = !view.canScrollVertically(1);
            for (int i = 0; i < sections.size(); i++) {
                // Keeps the last section whose top, less barHeight, is at or above y. With tops 0,
                // 800 and 1600, barHeight 132 and y 700, 668 <= 700 but 1468 > 700, so current is
                // 1; when atEnd holds, every index qualifies and current is the last.
                if (sections.get(i).getTop() - this.barHeight <= y || atEnd) {
                    current = i;
                }
            }
            // Selects only on a change, and the count check keeps getTabAt from returning null.
            if (current != tabLayout.getSelectedTabPosition() && current < tabLayout.getTabCount()) {
                // selectTab calls onTabSelected at once, and the flag set around it makes scrollTo
                // do nothing, so the user's scroll is not overridden.
                scrolling = true;
                tabLayout.selectTab(tabLayout.getTabAt(current));
                scrolling = false;
            }
        });
    }

    private void scrollTo(int position) {
        if (!scrolling && position < sections.size()) {
            // Aims the section top just below the bar; Math.max keeps the target at 0 or more for
            // sections close to the top, e.g. top 100 with bar 132 scrolls to 0.
            scrollView.smoothScrollTo(0, Math.max(0, sections.get(position).getTop() - barHeight));
        }
    }
}
