/*
 * Binds one question row. The title and publish time are always filled. When the question has a
 * latest answer, the row also shows that lawyer's avatar, name and answer text, the number of
 * answerers and a flow of their avatars. The answer block and the count line follow the same
 * getLatestAnswer check, so they appear or vanish together.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;

public class AskItemViewHolder extends BaseViewHolder<AskRepsEntity> {

    private Activity activity;
    private CircleImageView avatarView;
    private TextView lawyerNameView;
    private FlowLayout imageFlowView;
    private TextView titleView;
    private TextView descView;
    private TextView countDescView;
    private TextView timeView;
    private RRelativeLayout answerLayout;

    public AskItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_ask_);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        lawyerNameView = $(R.id.lawyerName);
        avatarView = $(R.id.avatar);
        countDescView = $(R.id.countDesc);
        imageFlowView = $(R.id.imageFlow);
        titleView = $(R.id.title);
        descView = $(R.id.desc);
        timeView = $(R.id.time);
        answerLayout = $(R.id.rlAns);
    }

    @Override
    public void setData(AskRepsEntity dataBean) {
        super.setData(dataBean);
        if (!StringUtils.isNull(dataBean)) {
            titleView.setText(dataBean.getServiceDesc());
            timeView.setText(dataBean.getPublishTime());

            // Without a latest answer, the answer block and count line are hidden rather than
            // cleared, so their old text stays but cannot be seen.
            if (!StringUtils.isNull(dataBean.getLatestAnswer())) {
                answerLayout.setVisibility(View.VISIBLE);
                countDescView.setVisibility(View.VISIBLE);
            } else {
                answerLayout.setVisibility(View.GONE);
                countDescView.setVisibility(View.GONE);
            }

            if (!StringUtils.isNull(dataBean.getLatestAnswer())) {
                // Loads the answering lawyer's avatar, falling back to the default lawyer
                // drawable.
                ImageLoader2.loadImage(
                        avatarView.getContext(),
                        dataBean.getLatestAnswer().getAvatar(),
                        avatarView,
                        R.drawable.icon_default_lawyer);
                lawyerNameView.setText(dataBean.getLatestAnswer().getLawyerName());
                descView.setText(dataBean.getLatestAnswer().getAnswerContent());
                // applyNum fills the count text; for 3 it reads 已有3人回答.
                countDescView.setText("已有" + dataBean.getApplyNum() + "人回答");
                // The flow is emptied before setUrls, and also emptied when there is no answer, so
                // a reused row never shows the previous question's avatars.
                imageFlowView.removeAllViews();
                imageFlowView.setUrls(dataBean.getApplyAvatarList());
            } else {
                imageFlowView.removeAllViews();
            }
        }
    }
}
