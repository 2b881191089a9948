/*
 * Binds each String of a paged list to one grid cell. An empty or null string shows the alternate
 * image view and hides the photo view. Any other string is treated as an image URL and loaded by
 * Glide with rounded corners. The base PagedListAdapter supplies the view holder and calls convert
 * for each item.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.AdapterViewHolder;
import com.ixtevo.mobile.app.base.adapter.PagedListAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class PhotoListAdapter extends PagedListAdapter<String> {

    private Context context;

    public PhotoListAdapter(Context context, List<String> dataSource, int mItemLayoutId) {
        super(context, dataSource, mItemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(AdapterViewHolder viewHolder, String bean) {

        ImageView iv = (ImageView) viewHolder.findView(R.id.img);
        ImageView iv2 = (ImageView) viewHolder.findView(R.id.other);
        // Both visibilities are set in each branch because a recycled cell may still carry the
        // state of the item it showed before.
        if (TextUtils.isEmpty(bean)) {
            iv2.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
        } else {

            iv2.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            // RoundedCorners takes its radius of 6 in pixels, while the override size is 58 dp
            // converted to pixels by ScreenUtil.
            RequestOptions gl = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(ScreenUtil.dip2px(58));
            // The resize suffix is appended to every URL unchanged, asking the image host for a
            // 100 by 100 fill-cropped copy; "a.jpg" becomes
            // "a.jpg?x-oss-process=image/resize,m_fill,h_100,w_100".
            Glide.with(context).load(bean + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(gl).into(iv);
        }
    }
}
