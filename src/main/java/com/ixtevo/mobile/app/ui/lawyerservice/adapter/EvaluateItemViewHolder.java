/*
 * Binds one ConsultEvaluateBean into an evaluation row showing avatar, nickname, service subtype,
 * star rating, time, optional text and joined labels. It also drives a small appeal flow. That
 * flow appears only when the rating is 3 or lower and the signed-in user is the rated lawyer.
 * Which part is shown depends on the isAppael value. The appeal action itself goes to the
 * OnAppealListener passed in by the owner, together with the row's current adapter position and
 * its bean.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.session.UserSessionManager;

public class EvaluateItemViewHolder extends BaseViewHolder<ConsultEvaluateBean> {

    private Activity activity;
    private CircleImageView avatarView;
    private TextView nickNameText;
    private TextView subTypeText;
    private AppCompatRatingBar ratingBar;
    private TextView rankTimeText;
    private TextView rankContentText;
    private TextView rankLabelText;
    private LinearLayout shensuLayout;
    private LinearLayout shensuBtnLayout;
    private ImageView wenhaoIcon;
    private TextView yishensuText;
    /**
     * May be null; the appeal button checks for it before calling.
     */
    private OnAppealListener listener;

    public EvaluateItemViewHolder(ViewGroup root, Activity activity, OnAppealListener listener){
        super(root,R.layout.item_evaluate_lawyer_detail);
        this.activity=activity;
        this.listener = listener;
        avatarView = (CircleImageView) $(com.netease.nim.uikit.R.id.avatar);
        ratingBar = (AppCompatRatingBar)$(com.netease.nim.uikit.R.id.ratBar);
        nickNameText = (TextView)$(R.id.text1);
        subTypeText = (TextView)$(R.id.consultType);
        rankTimeText = (TextView)$(R.id.consultTime);
        rankContentText = (TextView)$(com.common.lib.R.id.content);
        rankLabelText = (TextView)$(R.id.flag);
        shensuLayout = (LinearLayout)$(R.id.ll_shensu);
        shensuBtnLayout = (LinearLayout)$(R.id.shensuBtn);
        wenhaoIcon = (ImageView)$(R.id.wenhao);
        yishensuText = (TextView)$(R.id.yishensu);
    }

    @Override
    public void setData(ConsultEvaluateBean data) {
        super.setData(data);
        if (data!=null){
            // ImageLoader2 loads the avatar, using the default lawyer drawable as its fallback.
            ImageLoader2.loadImage(avatarView.getContext(), data.getAvatar(), avatarView,R.drawable.icon_default_lawyer);
            nickNameText.setText(data.getNickName());
            subTypeText.setText(data.getLawyerServiceSubTypeDesc());
            ratingBar.setRating(data.getRankGrade());
            rankTimeText.setText(data.getRankTime());
            // Empty review text hides the content view instead of leaving a blank gap; both
            // branches set visibility because the row is recycled.
            if(TextUtils.isEmpty(data.getRankContent())){
                rankContentText.setVisibility(View.GONE);
            } else {
                rankContentText.setText(data.getRankContent());
                rankContentText.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isListEmpty(data.getRankLabel())){
                rankLabelText.setVisibility(View.GONE);
            } else {
                // Each label is appended with a trailing "/", so the labels a and b build "a/b/".
                StringBuilder labelStringBuilder = new StringBuilder();
                for (String label : data.getRankLabel()){
                    labelStringBuilder.append(label+"/");
                }
                // Cutting at the last "/" removes only the trailing separator, so "a/b/" becomes
                // "a/b".
                rankLabelText.setText(labelStringBuilder.toString().substring(0,labelStringBuilder.toString().lastIndexOf("/")));
                rankLabelText.setVisibility(View.VISIBLE);
            }
            // The appeal area is for the rated lawyer only. The session user id is a string, so
            // the lawyer id is prefixed with "" for a string comparison; a grade of 4 or 5 takes
            // the else branch and hides the area.
            if (data.getRankGrade() <= 3 && UserSessionManager.getInstance().getUserInfo().userId.equals("" + data.getLawyerUserId())) {
                // "1" means an appeal was already filed, so only the appealed label is shown,
                // without the button or the question icon.
                if("1".equals(data.getIsAppael())){ //已申诉
                    yishensuText.setVisibility(View.VISIBLE);
                    shensuBtnLayout.setVisibility(View.GONE);
                    wenhaoIcon.setVisibility(View.GONE);
                    shensuLayout.setVisibility(View.VISIBLE);
                } else if("0".equals(data.getIsAppael())){ //未申诉
                    yishensuText.setVisibility(View.GONE);
                    wenhaoIcon.setVisibility(View.VISIBLE);
                    shensuLayout.setVisibility(View.VISIBLE);
                    // Both click listeners are set again on every bind, so they capture the bean
                    // of the current row.
                    wenhaoIcon.setOnClickListener(v -> {
                        shensuBtnLayout.setVisibility(View.VISIBLE);
                    });
                    shensuBtnLayout.setOnClickListener(v -> {
                        // The button hides itself before notifying. The position comes from
                        // getAdapterPosition at click time, so it matches the row's current place
                        // in the list.
                        shensuBtnLayout.setVisibility(View.GONE);
                        if (listener!=null){
                            listener.onAppeal(getAdapterPosition(),data);
                        }
                    });
                } else if ("2".equals(data.getIsAppael())){
                    shensuLayout.setVisibility(View.GONE);
                }
            } else {
                // The button layout is hidden too, so one opened by an earlier bind does not show
                // on a recycled row.
                shensuLayout.setVisibility(View.GONE);
                shensuBtnLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Implemented by the list owner to handle an appeal request for the given row position and
     * evaluation.
     */
    public interface OnAppealListener{
        void onAppeal(int position,ConsultEvaluateBean item);
    }
}
