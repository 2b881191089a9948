/*
 * Shows a list of LawyerVideoReps entries as cards with a title, trial start time, an optional
 * duration badge and a cover image. createItemViewHolder inflates the row layout and wraps it in
 * PropertyClueInfoViewHolder, whose fields ButterKnife fills through the matching _ViewBinding
 * class. bindDataViewHolder then fills those fields from dataList at the given position. Tapping
 * the case-info text opens a full-screen web view for that entry's case.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

public class LawyerVideoInfoAdapter extends BaseSimpleAdapt<LawyerVideoReps> {

    public LawyerVideoInfoAdapter(Context context, List<LawyerVideoReps> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_video_list, parent, false);
        return new PropertyClueInfoViewHolder(view);
    }

    /**
     * This only defers to the base class, so every row uses the one layout inflated above.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        LawyerVideoReps reps = dataList.get(position);
        PropertyClueInfoViewHolder mHolder = (PropertyClueInfoViewHolder) holder;

        mHolder.tittle.setText(reps.getTitle());

        // The badge is hidden for an empty duration or an all-zero "00:00:00"; any other string,
        // such as "00:12:30", is shown as is.
        if (StringUtils.isStringEmpty(reps.getDuration()) || "00:00:00".equals(reps.getDuration())){
            mHolder.rll_duration.setVisibility(View.GONE);
        }else {
            mHolder.duration.setText(reps.getDuration());
            mHolder.rll_duration.setVisibility(View.VISIBLE);
        }


        mHolder.startTrialDate.setText("开庭时间：" + reps.getStartTrialDate());
        ImageLoader2.loadImage(getContext(), reps.getImgUrl(), mHolder.image, R.drawable.ic_lawyer_video_default_bg);

        // The URL is built at tap time, so it uses the session id current at that moment together
        // with the case id of the entry captured at bind.
        mHolder.checkCaseInfo.setOnClickListener(v -> {
            String url = "https://m.lawservice.example/wx-mobile/newMobile/#/JYNewCaselibDet?" +
                    "sessionId=" + UserSessionManager.getInstance().getSessionInfo().sessionId + "&caseid=" + reps.getCaseId() + "&immersion=all";
            FullScreenWebViewActivity.startWithType(getContext(), url, 1);
        });
    }

    static class PropertyClueInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tittle)
        TextView tittle;
        @BindView(R.id.startTrialDate)
        TextView startTrialDate;
        @BindView(R.id.rll_duration)
        RLinearLayout rll_duration;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.checkCaseInfo)
        TextView checkCaseInfo;
        @BindView(R.id.image)
        RImageView image;

        /**
         * Binding runs after super so all six fields are set before bindDataViewHolder writes to
         * them.
         */
        PropertyClueInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
