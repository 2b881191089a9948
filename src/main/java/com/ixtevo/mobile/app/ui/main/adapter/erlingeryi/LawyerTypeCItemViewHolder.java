/*
 * Fills a lawyer card from a CLawyerInfoEntity: the constructor inflates the card layout,
 * bindViews caches the views, and setData writes the avatar, name, years in practice, location and
 * a joined list of practice fields.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

public class LawyerTypeCItemViewHolder  extends BaseViewHolder<CLawyerInfoEntity> {

    private TextView nameView;

    private CircleImageView avatarView;

    private RTextView yearsView;

    private TextView locationView;

    private TextView fieldView;

    private Activity activity;

    public LawyerTypeCItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent,R.layout.item_lawyer_type_c);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        nameView = $(R.id.lawyerName);
        // The avatar id comes from the library module's R class rather than this app's.
        avatarView = $(com.netease.nim.uikit.R.id.avatar);
        yearsView = $(R.id.lawyerYears);
        locationView = $(R.id.location);
        fieldView = $(R.id.advFiled);
    }

    @Override
    public void setData(CLawyerInfoEntity data) {
        super.setData(data);
        if(!StringUtils.isNull(data)){
            ImageLoader2.loadImage(avatarView.getContext(),data.getAvatar(),avatarView,R.drawable.icon_default_lawyer);
            nameView.setText(data.getUserName());
            yearsView.setText("执业"+data.getLawyerYear()+"年");
            // Province and city are joined with one space, e.g. values A and B show as "A B".
            locationView.setText(data.getProvince()+" "+data.getCity());
            StringBuilder builder = new StringBuilder();
            // Each field gets a trailing separator, so ["A","B"] builds "A、B、"; a null list would
            // throw in this loop.
            for(String str : data.getAdvFiledList()){
                builder.append(str + "、");
            }
            // An empty list leaves the builder empty and shows a dash; otherwise the last
            // separator is cut off, turning "A、B、" into "A、B".
            if(TextUtils.isEmpty(builder.toString())){
                fieldView.setText("擅长: -");
            }else{
                fieldView.setText("擅长: "+ builder.toString().substring(0,builder.toString().lastIndexOf("、")));
            }
        }
    }
}
