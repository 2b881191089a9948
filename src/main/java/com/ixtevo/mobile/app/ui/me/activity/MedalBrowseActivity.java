/*
 * Builds a ViewPager over the medals decoded from the intent's JSON extra and opens it at the
 * requested index without animation. Pages are inflated on demand in instantiateItem and removed
 * in destroyItem, with each page view serving as its own key object.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：勋章浏览. Pages through the medals handed over as JSON (dataKey), starting at positionKey.
 */
public class MedalBrowseActivity extends BaseActivity {
    /**
     * Extra keys the caller must use: dataKey for the JSON list and positionKey for the start
     * index.
     */
    public static final String dataKey = "medal_data";
    public static final String positionKey = "medal_position";

    @Override
    protected int initContentView() {
        return R.layout.activity_medal_browse;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        List<MedalRecordBean> medals = JsonUtils.getGson().fromJson(getIntent().getStringExtra(dataKey),
                new TypeToken<List<MedalRecordBean>>() {
                }.getType());
        // A missing extra parses to null; swapping in an empty list gives a pager with no pages
        // instead of a crash in getCount.
        final List<MedalRecordBean> list = medals == null ? new ArrayList<>() : medals;
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are their own keys, since instantiateItem returns the inflated view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MedalRecordBean bean = list.get(position);
                // Each page shows the medal type's title and its picture, with a default icon as
                // placeholder. Status 1 shows as obtained, and any other value as not obtained.
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_medal_list, container, false);
                ((TextView) page.findViewById(R.id.item_medal_title)).setText(LegalServiceEnums.MedalEnum.get(bean.getMedalType()));
                ImageLoader2.loadImage(container.getContext(), bean.getPic(), (ImageView) page.findViewById(R.id.item_medal_icon),
                        R.drawable.icon_medal_default);
                ((TextView) page.findViewById(R.id.item_medal_subtitle)).setText(bean.getMedalStatus() == 1 ? "已获得" : "未获得");
                // The page must be attached to the container here; PagerAdapter does not attach it
                // itself.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an index past the list, and false skips the scroll animation.
        viewPager.setCurrentItem(getIntent().getIntExtra(positionKey, 0), false);
    }
}
