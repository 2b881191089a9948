/*
 * Binds one applicant lawyer row and forwards its four taps to whichever of two listener
 * interfaces the screen supplied. The two public constructors differ only in the listener type.
 * Both delegate to the private one, which inflates the layout and caches the views, and then store
 * their listener. setData fills the texts and sets new click lambdas on every bind. Each lambda
 * tries lawyerItemListener first and falls back to viewHolderListener.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A lawyer who applied for a consult order: avatar, name, law firm and remark, with chat, call and
 * choose actions and a link to the entrust detail. showConfirm tells whether the user may still
 * choose a lawyer; roleType 1 shows the lawyer's own name and firm.
 */
public class LawServiceOrderItemViewHolder extends BaseViewHolder<CooperationDetailEntity.LawyerInfoBean> {

    /** Listener of the all-applicants list. */
    public interface OnLawyerItemListener {
        void showCooperationDialog(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void callLawyer(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void startChat(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        /**
         * Receives the row's data position, read at tap time, instead of the bean.
         */
        void showEntrustDialog(int position);
    }

    /** Listener of the case entrust screen. */
    public interface ViewHolderListener {
        void showCooperationDialog(CooperationDetailEntity.LawyerInfoBean lawyerInfo);

        void callLawyer(CooperationDetailEntity.LawyerInfoBean lawyerInfo);

        void startLawyerChat(CooperationDetailEntity.LawyerInfoBean lawyerInfo);

        void showCaseEntrustDialog(int position);
    }

    private final Activity activity;
    private final boolean showConfirm;
    private final int roleType;
    /**
     * Each public constructor sets at most one of these two fields; the other stays null for the
     * holder's whole life.
     */
    private OnLawyerItemListener lawyerItemListener;
    private ViewHolderListener viewHolderListener;
    private final CircleImageView avatarView;
    private final TextView nameView;
    private final TextView firmView;
    private final TextView descView;
    private final ImageView imIcon;
    private final ImageView phoneIcon;
    private final ImageView confirmIcon;
    private final TextView checkDetailView;

    public LawServiceOrderItemViewHolder(ViewGroup parent, Activity activity, CooperationDetailEntity detail,
                                         OnLawyerItemListener listener, boolean showConfirm, int roleType) {
        // Overload resolution picks a constructor by the listener's static type, so a bare null
        // literal for the listener would not compile: it is ambiguous between the two.
        this(parent, activity, showConfirm, roleType);
        this.lawyerItemListener = listener;
    }

    public LawServiceOrderItemViewHolder(ViewGroup parent, Activity activity, CooperationDetailEntity detail,
                                         ViewHolderListener listener, boolean showConfirm, int roleType) {
        this(parent, activity, showConfirm, roleType);
        this.viewHolderListener = listener;
    }

    private LawServiceOrderItemViewHolder(ViewGroup parent, Activity activity, boolean showConfirm, int roleType) {
        super(parent, R.layout.item_law_service_order);
        this.activity = activity;
        this.showConfirm = showConfirm;
        this.roleType = roleType;
        // Views are looked up once here, so setData only changes their content.
        avatarView = (CircleImageView) $(R.id.avatar);
        nameView = $(R.id.lawyerName);
        firmView = $(R.id.lawyerFirm);
        descView = $(R.id.desc);
        imIcon = $(R.id.imIv);
        phoneIcon = $(R.id.phoneIv);
        confirmIcon = $(R.id.confirmIv);
        checkDetailView = $(R.id.checkDetail);
    }

    @Override
    public void setData(CooperationDetailEntity.LawyerInfoBean data) {
        // super.setData runs even for null. A null item then binds nothing, so the row keeps
        // whatever texts and listeners it showed before.
        super.setData(data);
        if (data == null) {
            return;
        }
        ImageLoader2.loadImage(activity, data.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
        // roleType 1 reads the lawyer-side fields (lawyerName, currLawFirm); any other value reads
        // userName and lawfirmName. For example, roleType 2 shows getUserName().
        nameView.setText(roleType == 1 ? data.getLawyerName() : data.getUserName());
        firmView.setText(roleType == 1 ? data.getCurrLawFirm() : data.getLawfirmName());
        descView.setText(data.getApplyRemark());
        // GONE removes the icon from the layout entirely. The click listener below is still set
        // but cannot be tapped while the icon is hidden.
        confirmIcon.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        // If neither listener is set, each of these taps does nothing.
        imIcon.setOnClickListener(v -> {
            if (lawyerItemListener != null) {
                lawyerItemListener.startChat(data);
            } else if (viewHolderListener != null) {
                viewHolderListener.startLawyerChat(data);
            }
        });
        phoneIcon.setOnClickListener(v -> {
            if (lawyerItemListener != null) {
                lawyerItemListener.callLawyer(data);
            } else if (viewHolderListener != null) {
                viewHolderListener.callLawyer(data);
            }
        });
        confirmIcon.setOnClickListener(v -> {
            if (lawyerItemListener != null) {
                lawyerItemListener.showCooperationDialog(data);
            } else if (viewHolderListener != null) {
                viewHolderListener.showCooperationDialog(data);
            }
        });
        checkDetailView.setOnClickListener(v -> {
            if (lawyerItemListener != null) {
                // getDataPosition is called inside the lambda, so the index is taken when tapped
                // and reflects changes to the list made after binding.
                lawyerItemListener.showEntrustDialog(getDataPosition());
            } else if (viewHolderListener != null) {
                viewHolderListener.showCaseEntrustDialog(getDataPosition());
            }
        });
    }
}
