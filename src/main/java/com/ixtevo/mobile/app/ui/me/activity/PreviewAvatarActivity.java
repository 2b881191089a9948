/*
 * Full-screen pager for a list of image addresses passed in the launching intent, opened at a
 * chosen page. It shows a one-based page counter, and unless isAuth is set it shows a bar whose
 * button opens FeedbackActivity. start() builds the intent and initView reads it back, so the two
 * must use the same extra keys.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.adapter.PreviewImageViewPagerAdpter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.PhotoViewPager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片
 */

public class PreviewAvatarActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;
    @BindView(R.id.ll_auth)
    RLinearLayout ll_auth;
    @BindView(R.id.goEditAuth)
    RTextView goEditAuth;
    @BindView(R.id.count)
    TextView count;
    /**
     * Built from previewList, which may be null when the screen is opened without start().
     */
    private PreviewImageViewPagerAdpter adapter;
    /**
     * Read from the intent that start() fills, so a screen the system makes again after process
     * death still has its pictures.
     */
    private List<String> previewList;
    /**
     * Updated on each scroll and page change.
     */
    private int currentPosition;
    private int startPosition;
    /**
     * True hides the ll_auth bar and its button; false, the default when the extra is absent,
     * shows it.
     */
    private boolean isAuth;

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
        isAuth = getIntent().getBooleanExtra("isAuth", false);
        previewList = getIntent().getStringArrayListExtra("previewList");
        startPosition = getIntent().getIntExtra("startPosition", 0);
        if (isAuth) {
            ll_auth.setVisibility(View.GONE);
        } else {
            ll_auth.setVisibility(View.VISIBLE);
        }
        adapter = new PreviewImageViewPagerAdpter(previewList, this);
        viewpager.setAdapter(adapter);
        // Passing false jumps straight to the start page instead of animating through the earlier
        // ones.
        viewpager.setCurrentItem(startPosition, false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentPosition = position;
                // The counter is one-based. For example, page index 2 of a five-item list shows
                // 3/5.
                count.setText(currentPosition + 1 + "/" + previewList.size());
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;

            }
        });

        goEditAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttled taps are ignored, so rapid taps open FeedbackActivity at most once per
                // throttle window.
                if (!ClickThrottle.isFastClick())
                    readyGo(FeedbackActivity.class);
            }
        });
    }

    /**
     * The list and start position go in the intent, so each screen keeps its own through a restore.
     */
    public static void start(Context context, List<String> listData, boolean isAuth, int position) {
        Intent starter = new Intent(context, PreviewAvatarActivity.class);
        starter.putExtra("isAuth", isAuth);
        // Copied into an ArrayList because the intent API takes only that type, whatever List the
        // caller passes.
        starter.putStringArrayListExtra("previewList", new ArrayList<>(listData));
        starter.putExtra("startPosition", position);
        context.startActivity(starter);
    }


}
