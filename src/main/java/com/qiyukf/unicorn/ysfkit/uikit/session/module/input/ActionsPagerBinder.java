/*
 * Binds an action list into an actions container. It finds the ViewPager and the indicator group,
 * installs a new ActionsPagerAdapter and keeps a row of dot indicators in step with the selected
 * page. The dots are drawn with page 0 selected at bind time and redrawn on each page selection.
 * With one page or none, the indicator group is left empty.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

import java.util.List;

public class ActionsPagerBinder {
    /**
     * Every call rebuilds all the dots from scratch. Each dot's id is its page index, and only the
     * dot at position gets the selected drawable; for 3 pages at position 1 the dots are
     * unselected, selected, unselected.
     */
    private static void renderPageIndicator(ViewGroup pageIndicatorGroup, final int pageCount, int position) {
        if (pageCount <= 1) {
            pageIndicatorGroup.removeAllViews();
        } else {
            pageIndicatorGroup.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(ScreenUtils.dpToPx(2f), 0, ScreenUtils.dpToPx(2f), 0);
            for (int i = 0; i < pageCount; i++) {
                ImageView icon = new ImageView(pageIndicatorGroup.getContext());
                icon.setId(i);
                if (i == position) {
                    icon.setBackgroundResource(R.drawable.ysf_moon_page_selected);
                } else {
                    icon.setBackgroundResource(R.drawable.ysf_moon_page_unselected);
                }
                pageIndicatorGroup.addView(icon, params);
            }
        }
    }

    /**
     * This can be called again on the same container. Each call replaces both the adapter and the
     * page listener, so the page count the listener holds matches the new adapter.
     */
    public static void bind(View actionsContainer, List<BaseAction> actions) {
        final ViewPager pager = (ViewPager) actionsContainer.findViewById(R.id.viewPager);
        final ViewGroup indicatorGroup = (ViewGroup) actionsContainer.findViewById(R.id.actions_page_indicator);
        ActionsPagerAdapter adapter = new ActionsPagerAdapter(pager, actions);
        pager.setAdapter(adapter);
        attachPageListener(indicatorGroup, adapter.getCount(), pager);
        // Because the adapter returns POSITION_NONE, this notification makes the pager rebuild its
        // pages.
        adapter.notifyDataSetChanged();
    }

    private static void attachPageListener(final ViewGroup group, final int pageCount, ViewPager pager) {
        // setOnPageChangeListener replaces any earlier listener instead of adding another one.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                renderPageIndicator(group, pageCount, position);
            }
        });
        // The listener reacts only to later selections, so the starting state is drawn here with
        // page 0 selected.
        renderPageIndicator(group, pageCount, 0);
    }
}
