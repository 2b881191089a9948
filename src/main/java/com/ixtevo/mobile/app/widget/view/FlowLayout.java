/*
 * Horizontal LinearLayout that rebuilds its children on each setUrls call, adding one fixed-size
 * round image view per url and loading each image through Glide.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.widget.CircleImageView;

import java.util.List;

/**
 * Row of round avatars loaded from urls, each overlapping the one before it.
 */
public class FlowLayout extends LinearLayout {

    private static final int SIZE_DP = 24;
    private static final int OVERLAP_DP = 6;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUrls(List<String> urls) {
        // Earlier avatars are always removed first; a null list leaves the row empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (SIZE_DP * density);
        for (int i = 0; i < urls.size(); i++) {
            CircleImageView avatar = new CircleImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                // A negative margin pulls each avatar over its predecessor. At density 2, each
                // avatar is 48px with a −12px margin, so three avatars span 48 + 36 + 36 = 120px.
                lp.leftMargin = -(int) (OVERLAP_DP * density);
            }
            addView(avatar, lp);
            // Loading is asynchronous; each avatar shows empty until its image arrives.
            Glide.with(getContext()).load(urls.get(i)).into(avatar);
        }
    }
}
