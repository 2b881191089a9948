/*
 * Binds one recent case-type tile: the title shows the search word passed through nonNull, and the
 * icon is loaded from a remote image named after the case's service code, with
 * R.drawable.icon_default_type passed to the loader as the default image.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class LawyerCaseTypeViewHolder extends BaseViewHolder<RecentCaseTypeRes> {
    private Activity activity;
    private TextView titleView;
    private ImageView imageView;

    public LawyerCaseTypeViewHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_lawyer_case_type_layout);
        initViews(context);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        imageView = $(R.id.img);
    }

    @Override
    public void setData(RecentCaseTypeRes item) {
        super.setData(item);
        if(!StringUtils.isNull(item)){
            titleView.setText(com.minevan.base.util.StringUtils.nonNull(item.getSearchWord()));
            // The service code is appended as is with a .png suffix, so a code of 12 requests
            // 12.png, and a null code becomes null.png by string concatenation.
            String url="https://oss.lawservice.example/app/caseType/"+item.getServiceCode()+".png";
            ImageLoader2.loadImage(activity, url, imageView, R.drawable.icon_default_type);
        }
    }
}
