/*
 * Feeds a looping pager: with two or more entries it reports two extra pages, one before the first
 * real page and one after the last, and toRealPosition maps every pager position back to a list
 * index. Each page is a banner fragment when type is 2 and a menu fragment otherwise, built from
 * the list value at that index.
 */
package com.ixtevo.mobile.app.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtevo.mobile.app.ui.main.fragment.LawyerBannerFragment;
import com.ixtevo.mobile.app.ui.main.fragment.LawyerMenuFragment;

import java.util.ArrayList;
import java.util.List;

public class InfiniteFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Integer> items;
    private final int itemCount;
    private int type;

    public InfiniteFragmentAdapter(@NonNull FragmentManager fm, int type, List<Integer> data) {
        super(fm);
        if (data == null) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<>(data);
        }
        this.type = type;
        itemCount = items.size();
    }

    public int toRealPosition(int position) {
        if (itemCount == 0) return 0;
        // Pager position 1 is the first real item. With 3 items, position 0 gives -1, corrected to
        // 2 (the last item), and position 4 gives 0 (the first).
        int realPosition = (position - 1) % itemCount;
        if (realPosition < 0)
            realPosition += itemCount;
        return realPosition;
    }

    @Override
    public int getCount() {
        if (itemCount <= 1) {
            return itemCount;
        }
        return itemCount + 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (items.isEmpty()) {
            throw new IllegalStateException("Banner数据不能为空");
        }

        int pos = toRealPosition(position);
        int id = items.get(pos);

        return type == 2 ? LawyerBannerFragment.newInstance(id) : LawyerMenuFragment.newInstance(type, id);

    }

    public int getRealCount() {
        return itemCount;
    }

}
