/*
 * Shows case progress entries in a list that also has an empty state, using
 * header_item_case_progress_layout for each row. HelperBindData fills the track date, the track
 * description, and the creditor and debtor names from a CaseDetailBean. When there are no entries,
 * the empty view offers an entrance that opens ExperienceCaseActivity. The error and loading views
 * are returned as null. The four TextView fields are reassigned on every bind, so they only refer
 * to the row bound most recently.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.main.activity.ExperienceCaseActivity;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.adapter.HelperStateRecyclerViewAdapter;

public class HeaderCaseProgressAdapter extends HelperStateRecyclerViewAdapter<CaseDetailBean> {
    private TextView trackDescView;
    private TextView trackDateView;
    private TextView creditorNameView;
    private TextView debtorNameView;
    private Context context;

    public HeaderCaseProgressAdapter(Context context) {
        super(context, R.layout.header_item_case_progress_layout);
        this.context=context;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, CaseDetailBean progressInfo) {
        // The views are looked up from the helper on every bind, not cached, because each call can
        // receive a different recycled row.
        trackDateView = helper.getView(R.id.trackDate);
        trackDescView = helper.getView(R.id.trackDesc);
        creditorNameView = helper.getView(R.id.creditorName);
        debtorNameView = helper.getView(R.id.debtorName);
        if (!StringUtils.isNull(progressInfo)) {
            // trackDate is parsed as yyyyMMdd and shown as yyyy-MM-dd. An empty or null value
            // shows "未知" instead and is never parsed.
            trackDateView.setText(TextUtils.isEmpty(progressInfo.getTrackDate())?"未知":DateUtils.formatDate(DateUtils.parseDate(progressInfo.getTrackDate(),"yyyyMMdd"),"yyyy-MM-dd"));
            trackDescView.setText(progressInfo.getTrackDesc());
            creditorNameView.setText(progressInfo.getCreditorName());
            debtorNameView.setText(progressInfo.getDebtorName());
        }
    }

    @Override
    public View getErrorView(ViewGroup parent) {
        return null;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Inflates the empty-state layout with the base class's mLInflater. Passing parent with
        // attachToRoot false gives it layout params without attaching it.
        return mLInflater.inflate(R.layout.header_go_case_manager,parent,false);
    }
    @Override
    public View getLoadingView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindEmptyViewHolder(HelperRecyclerViewHolder helper) {
        super.onBindEmptyViewHolder(helper);
        // The click listener is set each time the empty view is bound. A tap starts
        // ExperienceCaseActivity from the adapter's context and then records the
        // "caseMgtExpClickPV" event through MobclickAgent.
        View entrance = helper.getView(R.id.ll_go_case_manager);
        entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExperienceCaseActivity.class);
                context.startActivity(intent);
                MobclickAgent.onEvent(context, "caseMgtExpClickPV");
            }
        });
    }
}
