/*
 * Enum of main-screen tabs, each carrying its index, fragment class and title string resource.
 * Only RECENT_CONTACTS exists, at index 0.
 */
package com.ixtevo.mobile.app.netease.main.model;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.main.fragment.MainTabFragment;

/**
 * 云信主界面的标签页
 */
public enum MainTab {
    RECENT_CONTACTS(0, MainTabFragment.class, R.string.main_tab_session);

    public final int tabIndex;

    public final Class<? extends MainTabFragment> clazz;

    public final int resId;

    MainTab(int index, Class<? extends MainTabFragment> clazz, int resId) {
        this.tabIndex = index;
        this.clazz = clazz;
        this.resId = resId;
    }

    public static MainTab fromTabIndex(int tabIndex) {
        // A linear search over the values. An index with no tab, such as 1, returns null, so
        // callers must check.
        for (MainTab value : MainTab.values()) {
            if (value.tabIndex == tabIndex) {
                return value;
            }
        }
        return null;
    }
}
