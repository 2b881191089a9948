/*
 * Full-screen pager that shows a list of image addresses from the launching intent, opened at a
 * chosen page, with a one-based counter. It shares its layout and adapter with
 * PreviewAvatarActivity, but has no auth bar. start() fills the extras that initView reads, so
 * their keys must match.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.adapter.PreviewImageViewPagerAdpter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片
 */

public class PreviewImageActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.count)
    TextView count;
    private PreviewImageViewPagerAdpter adapter;
    /**
     * Read from the intent that start() fills, so it survives process death and each screen keeps
     * its own.
     */
    private List<String> previewList;
    /**
     * Updated on each scroll and page change.
     */
    private int currentPosition;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int startPosition;

    @Override
    protected int initContentView() {
        return R.layout.activity_preview_image_layout;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        previewList = getIntent().getStringArrayListExtra("previewList");
        startPosition = getIntent().getIntExtra("startPosition", 0);
        adapter = new PreviewImageViewPagerAdpter(previewList, this);
        viewpager.setAdapter(adapter);
        // False jumps straight to the start page without a scroll animation.
        viewpager.setCurrentItem(startPosition, false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentPosition = position;
                // The counter is one-based: index 0 of a two-item list reads 1/2.
                count.setText(currentPosition + 1 + "/" + previewList.size());
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;

            }
        });
    }

    /**
     * Data is passed in the intent's extras, so a screen made again after process death has it.
     */
    public static void start(Context context, List<String> listData, int position) {
        Intent starter = new Intent(context, PreviewImageActivity.class);
        // Wrapped in an ArrayList because putStringArrayListExtra accepts only that type.
        starter.putStringArrayListExtra("previewList", new ArrayList<>(listData));
        starter.putExtra("startPosition", position);
        context.startActivity(starter);
    }
}
