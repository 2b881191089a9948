/*
 * Displays a poster image loaded from the file path passed in the "picname" extra. When the share
 * text is tapped, it shares that bitmap to WeChat through the share library.
 */
package com.ixtevo.mobile.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shows a long poster the caller saved to a file (extra "picname", its path) and shares it to
 * WeChat as an image.
 */
public class LongBitmapShareActivity extends BaseActivity {
    private Bitmap poster;

    @Override
    protected int initContentView() {
        return R.layout.activity_long_bitmap_share;
    }

    @Override
    protected void initView() {
        // decodeFile returns null for a missing path or an unreadable file; the poster then stays
        // null, the image view stays empty and sharing does nothing.
        poster = BitmapFactory.decodeFile(getIntent().getStringExtra("picname"));
        if (poster != null) {
            ((ImageView) findViewById(R.id.iv_pic)).setImageBitmap(poster);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            if (poster != null) {
                // The decoded bitmap itself is wrapped as the share image, so the file is not read
                // again.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(new UMImage(this, poster)).share();
            }
        });
    }

    /**
     * No presenter is used; all the work happens in initView.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
