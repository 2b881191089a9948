/*
 * Row holder that shows one lawyer's application on a cooperation order: avatar, name, firm, quote
 * with remark, and call, chat, confirm and detail actions. The constructors look up the views and
 * store the listener, the hideConfirm flag and optionally roleType. Each setData call then fills
 * the views and reattaches click handlers. roleType 0 reads user name, law firm name and lawyer
 * user id; any other value reads lawyer name, current firm and lawyer id. Apply status 4 collapses
 * the row to a cancellation notice, and identity "2" enables the detail link and profile
 * navigation.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.cooperation;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.LawyerNavigator;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.ToastHelper2;

public class ServiceLawyerOrderItemViewHolder extends BaseViewHolder<CooperationDetailEntity.LawyerInfoBean> {
    private CircleImageView avatarView;
    private ImageView authIcon;
    private RelativeLayout avatarLayout;
    private TextView nameView, firmView;
    private ImageView imIcon, phoneIcon, confirmIcon;
    private TextView checkDetailView;
    private TextView descView;
    private LinearLayout functionLayout;
    private TextView cancelStatusView;
    private LinearLayout contentLayout;

    private OrderActionListener listener;

    /**
     * When true, the confirm icon is hidden on every bind.
     */
    private boolean hideConfirm; //是否隐藏选中logo
    private Activity activity;
    /**
     * Stays 0 when the four-argument constructor is used, which selects the user name, law firm
     * and lawyer user id fields.
     */
    private int roleType;

    /**
     * Click callbacks; the first three receive the row's bean, while onDetailClick receives the
     * adapter data position instead.
     */
    public interface OrderActionListener {

        void onImClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void onPhoneClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void onConfirmClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void onDetailClick(int position);
    }

    public ServiceLawyerOrderItemViewHolder(ViewGroup parent, Activity context, OrderActionListener listener, boolean hideConfirm) {
        super(parent, R.layout.item_lawyer_cooperation_order);

        // bindViews also stores the activity that image loading and profile navigation use later.
        bindViews(context);
        this.hideConfirm = hideConfirm;
        this.listener = listener;
    }

    private void bindViews(Activity context) {
        this.activity =  context;
        // The avatar id comes from the uikit library's R class, so the row layout must declare the
        // avatar under that id.
        avatarView = (CircleImageView) $(com.netease.nim.uikit.R.id.avatar);
        authIcon = $(R.id.isAuth);
        avatarLayout = $(R.id.rl_avatar);
        nameView = $(R.id.lawyerName);
        firmView = $(R.id.lawyerFirm);
        imIcon = $(R.id.imIv);
        phoneIcon = $(R.id.phoneIv);
        confirmIcon = $(R.id.confirmIv);
        checkDetailView = $(R.id.checkDetail);
        descView = $(R.id.desc);
        functionLayout = $(R.id.llFuction);
        cancelStatusView = $(R.id.tvCancleStatus);
        contentLayout = $(R.id.ll);
    }

    /**
     * Same setup as the four-argument constructor, plus the roleType that switches which name,
     * firm and id fields are read.
     */
    public ServiceLawyerOrderItemViewHolder(ViewGroup parent, Activity context, OrderActionListener listener, boolean hideConfirm, int roleType) {
        super(parent, R.layout.item_lawyer_cooperation_order);

        bindViews(context);
        this.hideConfirm = hideConfirm;
        this.listener = listener;
        this.roleType = roleType;
    }

    @Override
    public void setData(CooperationDetailEntity.LawyerInfoBean data) {
        super.setData(data);
        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = data;
        // With null data nothing is updated, so the views and click handlers from the previous
        // bind remain.
        if (lawyerInfoBean != null) {

            //头像
            ImageLoader2.loadImage(activity, lawyerInfoBean.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
            //姓名
            nameView.setText(roleType == 0 ? lawyerInfoBean.getUserName() : lawyerInfoBean.getLawyerName());
            //律所
            firmView.setText(roleType == 0 ? lawyerInfoBean.getLawfirmName() : lawyerInfoBean.getCurrLawFirm());
            // A non-null fee renders as gray "报价:", the fee in red, then the remark after two
            // spaces. stripTrailingZeros().toPlainString() turns 1500.00 into "1500" and 12.50
            // into "12.5", avoiding scientific notation.
            if (lawyerInfoBean.getOfferFee() != null) {
                descView.setText(Html.fromHtml("<font color='#64696E'>报价: </font>"
                        + "<font color='#D7472C'>" + lawyerInfoBean.getOfferFee().stripTrailingZeros().toPlainString() + "元</font>"
                        + "<font color='#64696E'>&nbsp;&nbsp;" + lawyerInfoBean.getApplyRemark() + "</font>"));
            } else {
                descView.setText(lawyerInfoBean.getApplyRemark());
            }
            // The detail link appears only for identity "2" when the application is not in status
            // 4.
            if ("2".equals(lawyerInfoBean.getIdentity()) && 4 != lawyerInfoBean.getApplyStatus().intValue()) {
                checkDetailView.setVisibility(View.VISIBLE);
            } else {
                checkDetailView.setVisibility(View.GONE);
            }
            // Status 4 hides the actions, the description and the content block and shows only the
            // cancellation text; the else branch restores all four, so recycled rows are reset.
            if (4 == lawyerInfoBean.getApplyStatus().intValue()) {
                cancelStatusView.setVisibility(View.VISIBLE);
                functionLayout.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);

            } else {
                functionLayout.setVisibility(View.VISIBLE);
                descView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                cancelStatusView.setVisibility(View.GONE);
            }

            if (hideConfirm) {
                confirmIcon.setVisibility(View.GONE);
            } else {
                confirmIcon.setVisibility(View.VISIBLE);
            }

            // Handlers are replaced on every bind and capture the current bean, so a click always
            // acts on the row's latest data; with no listener the click does nothing.
            imIcon.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onImClick(lawyerInfoBean);
                }
            });
            phoneIcon.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onPhoneClick(lawyerInfoBean);
                }
            });
            confirmIcon.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onConfirmClick(lawyerInfoBean);
                }
            });
            checkDetailView.setOnClickListener(v -> {
                if(listener != null) {
                    // The position is read when the click happens, not when the row was bound.
                    listener.onDetailClick(getDataPosition());
                }
            });
            // For identity "2" the lawyer profile opens with the name and id chosen by roleType,
            // the id turned into a string; any other identity only shows a toast saying the
            // personal homepage is not yet open.
            avatarView.setOnClickListener(v -> {
                if ("2".equals(lawyerInfoBean.getIdentity())) {
                    LawyerNavigator.startLawyerMatchDetail(activity, roleType == 0 ? lawyerInfoBean.getUserName() : lawyerInfoBean.getLawyerName(),
                            roleType == 0 ? (lawyerInfoBean.getLawyerUserId()+"") : (lawyerInfoBean.getLawyerId()+""), "falvdingdan");
                } else {
                    ToastHelper2.showToast("暂未开通个人主页");
                }
            });

            // Same behavior as the avatar click handler above.
            nameView.setOnClickListener(v -> {
                if ("2".equals(lawyerInfoBean.getIdentity())) {
                    LawyerNavigator.startLawyerMatchDetail(activity, roleType == 0 ? lawyerInfoBean.getUserName() : lawyerInfoBean.getLawyerName(),
                            roleType == 0 ? (lawyerInfoBean.getLawyerUserId()+"") : (lawyerInfoBean.getLawyerId()+""), "falvdingdan");
                } else {
                    ToastHelper2.showToast("暂未开通个人主页");
                }
            });

            // Same behavior as the avatar click handler above.
            firmView.setOnClickListener(v -> {
                if ("2".equals(lawyerInfoBean.getIdentity())) {
                    LawyerNavigator.startLawyerMatchDetail(activity, roleType == 0 ? lawyerInfoBean.getUserName() : lawyerInfoBean.getLawyerName(),
                            roleType == 0 ? (lawyerInfoBean.getLawyerUserId()+"") : (lawyerInfoBean.getLawyerId()+""), "falvdingdan");
                } else {
                    ToastHelper2.showToast("暂未开通个人主页");
                }
            });
        }
    }
}
