/*
 * Pages a fixed number of menu fragments, one per entry in the list given at construction, passing
 * the adapter's type and the page index to each new fragment.
 */
package com.ixtevo.mobile.app.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtevo.mobile.app.ui.main.fragment.LawyerMenuFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Integer> items;
    private final int itemCount;
    private int type;

    public FragmentAdapter(@NonNull FragmentManager fm, int type, List<Integer> data) {
        super(fm);
        if (data == null) {
            items = new ArrayList<>();
        } else {
            // The list is copied, so later changes to the caller's list alter neither the page
            // count nor the pages.
            items = new ArrayList<>(data);
        }
        this.type = type;
        itemCount = items.size();
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (items.isEmpty()) {
            throw new IllegalStateException("Banner数据不能为空");
        }
        // Only the position is passed on; the integer stored at that position is never read.
        return LawyerMenuFragment.newInstance(type, position);
    }

}
