/*
 * Multi-level region picker made of a tab row and one ListView. setCities fills the list with
 * names from nameOf, and a row tap titles the current tab, hides all deeper tabs except a fresh
 * next one, and moves the selection there without notifying the tab listener. The caller then
 * supplies the next level's regions through setCities. tabIndex is the shared cursor read by row
 * taps and written by selectTab, and only user taps on tabs reach the tab listener.
 */
package com.ixtevo.mobile.app.widget.selectaddress;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevo.mobile.app.ui.main.bean.RegionCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: a row of level tabs (province, city, district ...) over the list of the current
 * level. Tapping a row reports it with the tab index, titles the tab with its name and moves to
 * the next tab; the caller then hands in the next level's list with setCities. Tapping a tab
 * selects it and reports it to the tab listener.
 */
public class AddressSelector extends LinearLayout {

    /**
     * Placeholder title shown on a tab whose level has not been chosen yet.
     */
    private static final String TAB_HINT = "请选择";
    private static final int COLOR_SELECTED = Color.parseColor("#0265D9");
    private static final int COLOR_NORMAL = Color.parseColor("#242A32");

    private final LinearLayout tabLayout;
    private final ListView listView;
    /**
     * The tabs in level order; each Tab's index equals its position in this list.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private List<RegionCode> cities = new ArrayList<>();
    /**
     * Currently selected tab. It starts at 0 and is changed only through selectTab.
     */
    private int tabIndex;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener((parent, view, position, id) -> onCityClick(position));
        // Three levels by default; setTabAmount can rebuild the row with a different count.
        setTabAmount(3);
    }

    /**
     * Discards every tab, including chosen titles, and starts over at tab 0 without notifying. The
     * list contents are left as they are.
     */
    public void setTabAmount(int amount) {
        tabLayout.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(i);
            tabs.add(tab);
            tabLayout.addView(tab.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        selectTab(0, false);
    }

    public void setCities(List<RegionCode> cities) {
        // A null list becomes empty. The given list is kept rather than copied, and onCityClick
        // indexes into it, so it must stay in step with the adapter built below.
        this.cities = cities == null ? new ArrayList<>() : cities;
        List<String> names = new ArrayList<>();
        for (RegionCode city : this.cities) {
            names.add(nameOf(city));
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /** The name a region shows at its own level: province, city or district. */
    static String nameOf(RegionCode region) {
        // Level 2 shows the city name and level 3 the district name; any other level, including
        // null, shows the province name.
        Integer level = region.getLevel();
        if (level != null && level == 2) {
            return region.getCity();
        }
        if (level != null && level == 3) {
            return region.getDistrict();
        }
        return region.getProvince();
    }

    private void onCityClick(int position) {
        // The row position indexes cities directly, which holds because the adapter was built from
        // this same list in the same order.
        RegionCode city = cities.get(position);
        // The index is captured before selectTab moves tabIndex forward, so the listener gets the
        // level that was tapped. For example, tapping a province on tab 0 titles tab 0, resets tab
        // 1 to the hint and shows it, hides tab 2, selects tab 1 and reports index 0.
        int index = tabIndex;
        Tab tab = tabs.get(index);
        tab.view.setText(nameOf(city));
        // The levels below the changed one are cleared and hidden until reached again.
        for (int i = index + 1; i < tabs.size(); i++) {
            tabs.get(i).view.setText(TAB_HINT);
            tabs.get(i).view.setVisibility(i == index + 1 ? VISIBLE : GONE);
        }
        // On the last tab there is no next level; the selection stays and only the title changes.
        if (index + 1 < tabs.size()) {
            selectTab(index + 1, false);
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, city, index);
        }
    }

    /**
     * Recolours all tabs and makes the chosen one visible, but never hides any; hiding happens
     * only in onCityClick and setTabAmount.
     */
    private void selectTab(int index, boolean notify) {
        int old = tabIndex;
        tabIndex = index;
        for (Tab tab : tabs) {
            tab.view.setTextColor(tab.index == index ? COLOR_SELECTED : COLOR_NORMAL);
            if (tab.index == index) {
                tab.view.setVisibility(VISIBLE);
            }
        }
        // Calls from code pass notify=false, so programmatic moves stay silent; only a tab tap
        // notifies.
        if (!notify || onTabSelectedListener == null) {
            return;
        }
        // Tapping the already selected tab gives onTabReselected alone. Otherwise the old tab is
        // unselected before the new one is selected.
        if (old == index) {
            onTabSelectedListener.onTabReselected(this, tabs.get(index));
        } else {
            onTabSelectedListener.onTabUnselected(this, tabs.get(old));
            onTabSelectedListener.onTabSelected(this, tabs.get(index));
        }
    }

    public class Tab {
        private final int index;
        final TextView view;

        Tab(int index) {
            this.index = index;
            view = new TextView(getContext());
            view.setText(TAB_HINT);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 12dp converted to pixels for the screen density.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            // Only the first level is visible at creation; later tabs appear as the selection
            // reaches them.
            view.setVisibility(index == 0 ? VISIBLE : GONE);
            view.setOnClickListener(v -> selectTab(index, true));
        }

        public int getIndex() {
            return index;
        }
    }

    public interface OnItemClickListener {
        /**
         * city is the RegionCode taken from the current list, typed as Object here.
         */
        void onItemClick(AddressSelector selector, Object city, int tabIndex);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        default void onTabUnselected(AddressSelector selector, Tab tab) {
        }

        void onTabReselected(AddressSelector selector, Tab tab);
    }
}
