/*
 * Binds one applying lawyer (CaseApplyLawyerBean) into the item_case_source_lawyer row: apply
 * date, name, avatar, law firm and years of practice. The row's call, reject and accept buttons
 * pass the row's data position to the LawyerActionListener given to the constructor, which looks
 * the lawyer up in its own list.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 申请$申请被接受律师列表
 */
public class CaseSourceLawyerItemViewHolder extends BaseViewHolder<CaseApplyLawyerBean> {

    private TextView applyDateView;
    private ImageView avatarView;// 头像
    private TextView userNameView;// 姓名
    private TextView lawfirmNameView;// 律所
    private TextView lawYearView;// 执业年限
    private ImageView callPhoneView;// 拨打电话
    private TextView rejectView;// 放弃
    private TextView acceptView;// 选定
    private Activity activity;
    /**
     * May be null; each click handler then does nothing.
     */
    private LawyerActionListener listener;

    private void bindViews(Activity mactivity) {
        this.activity = mactivity;
        applyDateView = $(R.id.time);
        avatarView = $(R.id.avatar);
        userNameView = $(R.id.userName);
        lawfirmNameView = $(R.id.lawfirmName);
        lawYearView = $(R.id.lawYear);
        callPhoneView = $(R.id.call_phone);
        rejectView = $(R.id.reject);
        acceptView = $(R.id.accept);
    }

    public CaseSourceLawyerItemViewHolder(ViewGroup parent, Activity activity, LawyerActionListener listener) {
        super(parent, R.layout.item_case_source_lawyer);
        bindViews(activity);
        this.listener = listener;
    }

    @Override
    public void setData(CaseApplyLawyerBean bean) {
        super.setData(bean);
        if (!StringUtils.isNull(bean)) {
            applyDateView.setText(bean.getApplyDate());
            userNameView.setText(bean.getUserName());
            // An empty avatar URL uses the bundled default drawable; otherwise ImageLoader2 loads
            // the URL into the same view, so the avatar is reset on every bind either way.
            if(TextUtils.isEmpty(bean.getAvatar())) {
                avatarView.setImageResource(R.drawable.icon_default_lawyer);
            } else {
                ImageLoader2.loadImageWithDefaultPlaceholder(activity, bean.getAvatar(), avatarView);
            }
            lawfirmNameView.setText(bean.getLawfirmName());
            // A value of "0" is shown as unknown; any other value is printed as given, so "5"
            // becomes 执业年限：5年.
            if(!"0".equals(bean.getLawYear())) {
                lawYearView.setText("执业年限："+bean.getLawYear()+"年");
            } else {
                lawYearView.setText("执业年限：未知");
            }
        }

        // These handlers are set outside the null check and read getDataPosition() when tapped,
        // not when bound, so they report where the row sits at click time.
        callPhoneView.setOnClickListener((v) -> {
            if(listener != null) {
                listener.onCallPhone(getDataPosition());
            }
        });
        rejectView.setOnClickListener((v) -> {
            if(listener != null) {
                listener.onReject(getDataPosition());
            }
        });
        acceptView.setOnClickListener((v) -> {
            if(listener != null) {
                listener.onAccept(getDataPosition());
            }
        });
    }

    /**
     * Each callback receives only a position; the implementer must map it to the bean in its own
     * data.
     */
    public interface LawyerActionListener {
        void onCallPhone(int itemPosition);
        void onReject(int itemPosition);
        void onAccept(int itemPosition);
    }
}
