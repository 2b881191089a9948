/*
 * Splits the action list into pages of eight, showing each page as a GridView that is built when
 * the ViewPager asks for it. Each grid gets its own ActionsGridviewAdapter over a subList of the
 * adapter's copy. A click maps back to the full list through the page index stored as the grid's
 * tag. Building a page also posts a change to the pager height, which is taller when there are
 * more than four actions.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.ArrayList;
import java.util.List;

public class ActionsPagerAdapter extends PagerAdapter {
    private final Context context;
    // 总数
    private final List<BaseAction> actions;
    private final ViewPager pager;
    // 每页的条数
    private final int PAGE_SIZE = 8;
    private final int pageCount;

    public ActionsPagerAdapter(ViewPager pager, List<BaseAction> actions) {
        this.context = pager.getContext();
        // The list is copied, so later changes to the caller's list do not affect the page count
        // or click lookups.
        this.actions = new ArrayList<>(actions);
        this.pager = pager;
        // This is ceiling division: 9 actions give (9 + 7) / 8 = 2 pages, 8 give 1 page and 0 give
        // 0 pages.
        pageCount = (actions.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public int getCount() {
        return pageCount;
    }

    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @SuppressWarnings("ResourceType")
    public Object instantiateItem(final ViewGroup group, final int position) {
        int pageSize = PAGE_SIZE;
        // For page 1 of 10 actions, start is 8 and end 16 is clamped to 10, so the sublist holds
        // the last two actions.
        int end = (position + 1) * pageSize;
        if (end > actions.size()) {
            end = actions.size();
        }
        List<BaseAction> aps = actions.subList(position * pageSize, end);
        GridView grid = new GridView(context);
        ActionsGridviewAdapter adapter = new ActionsGridviewAdapter(context, aps);
        grid.setAdapter(adapter);
        // Both branches use four columns and differ only in the posted height: the modify
        // dimension above four actions, otherwise half the list-height dimension, since four or
        // fewer actions fit in one row.
        if (actions.size() > 4) {
            grid.setNumColumns(4);
            // The height change is posted to the group's queue, so it runs after instantiateItem
            // returns.
            group.post(new Runnable() {

                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = pager.getLayoutParams();
                    lp.height = context.getResources().getDimensionPixelOffset(R.dimen.ysf_message_action_list_height_modify);
                    pager.setLayoutParams(lp);
                }
            });
        } else {
            grid.setNumColumns(4);
            group.post(new Runnable() {

                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = pager.getLayoutParams();
                    lp.height = context.getResources().getDimensionPixelOffset(R.dimen.ysf_message_action_list_height) / 2;
                    pager.setLayoutParams(lp);
                }
            });
        }
        grid.setSelector(android.R.color.transparent);
        grid.setHorizontalSpacing(0);
        grid.setVerticalSpacing(0);
        grid.setGravity(Gravity.CENTER);
        // The tag holds the page index that the click handler reads back.
        grid.setTag(position);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long arg3) {

                // For example, page 1 and cell 2 give 1 * 8 + 2 = 10 in the full list.
                int pos = (Integer) parent.getTag() * PAGE_SIZE + index;
                actions.get(pos).onClick();
            }
        });
        group.addView(grid);
        return grid;
    }

    /**
     * Removes the page's grid from the group.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
