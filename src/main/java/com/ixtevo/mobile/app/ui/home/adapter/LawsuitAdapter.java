/*
 * Shows one kind of item per adapter instance. The viewType given at construction, not the
 * per-position type, picks the row layout and decides how each element of the base class's
 * dataList is cast and bound. Values 0 and 4 show ChairBean rows in two layouts, 1 and 3 show
 * WenshuBean rows, 2 shows VisitCheckList rows, 5 shows measure history rows with detail and
 * delete actions, and 6 shows LawEyesRecordBean rows. Deleting a row goes through
 * DeleteClickListener and DeleteCallback, which call back into this adapter's removeDataAt. Each
 * nested holder gets its views through ButterKnife.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram.ServiceProgramDetailActivity;
import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesRecordBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

/**
 * 按构造时传入的类型选择条目布局的列表适配器
 */
public class LawsuitAdapter extends BaseSimpleAdapt<Object> {
    /**
     * Fixed for the adapter's lifetime. The same value steers both holder creation and binding,
     * and the casts in bindDataViewHolder depend on that match.
     */
    private int viewType;
    /**
     * The raw List must hold the bean type matching viewType, for example ChairBean for 0 or 4.
     * layoutId goes to the base adapter unchanged.
     */
    public LawsuitAdapter(Context context, List datas, int layoutId,int viewType) {
        super(context, datas, layoutId);
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (this.viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chair_horizon, parent, false);
            holder = new ChairViewHolder(view);
            return holder;
        } else if (this.viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wenshu_home, parent, false);
            holder = new WenshuHomeViewHolder(view);
            return holder;
        }else if (this.viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit_check, parent, false);
            holder = new VisitViewHolder(view);
            return holder;
        }else if (this.viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wenshu_list, parent, false);
            holder = new WenshuHomeViewHolder(view);
            return holder;
        }else if (this.viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chair_vertical, parent, false);
            holder = new ChairViewHolder(view);
            return holder;
        }else if (this.viewType == 5){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_record, parent, false);
            holder = new ProgramRecordViewHolder(view);
            return holder;
        }else if (this.viewType == 6){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laweyes_record, parent, false);
            holder = new LawEyesRecordViewHolder(view);
            return holder;
        }
        // Any value outside 0 to 6 falls back to the vertical chair layout. bindDataViewHolder has
        // no branch for such values, so those rows keep the layout's own content.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chair_vertical, parent, false);
        holder = new ChairViewHolder(view);
        return holder;
    }


    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // setMinimumHeight takes pixels, so the gap's physical size changes with screen density.
        view.setMinimumHeight(60);
        return new BaseSimpleAdapt.SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProgramRecordViewHolder programRecordViewHolder;
        if (viewType == 0){
            ChairViewHolder chairViewHolder = (ChairViewHolder)holder;
            ChairBean chairBean = (ChairBean) dataList.get(position);
            chairViewHolder.tvTitle.setText(chairBean.getName());
            chairViewHolder.tvTime.setText(chairBean.getStartTime());
            // Only the exact string "0" shows the free label. For instance "0.00" is shown as the
            // yen sign followed by 0.00.
            if ("0".equals(chairBean.getPresentPrice())) {
                chairViewHolder.tvNowPrice.setText("免费");
            } else {
                chairViewHolder.tvNowPrice.setText("\u00a5"+ chairBean.getPresentPrice());
            }

            ImageLoader2.loadImageWithDefaultPlaceholder(getContext(), chairBean.getPicture(), chairViewHolder.image);

            // Live status 0 and 1 each pick their own badge; any other value, negative ones
            // included, gets the third badge.
            if (chairBean.getLiveStatus() == 0){
                chairViewHolder.ivStatus.setImageResource(R.drawable.jjks);
            }else if (chairBean.getLiveStatus() == 1){
                chairViewHolder.ivStatus.setImageResource(R.drawable.ing);
            }else {
                chairViewHolder.ivStatus.setImageResource(R.drawable.icon_lawsuit_zbjs);
            }

        }

        // Types 1 and 3 share WenshuHomeViewHolder and differ only in the layout chosen in
        // createItemViewHolder.
        if (viewType == 1 || viewType == 3){
            WenshuHomeViewHolder wenshuHomeViewHolder = (WenshuHomeViewHolder)holder;
            WenshuBean wenshuBean = (WenshuBean) dataList.get(position);
            wenshuHomeViewHolder.tvTitle.setText(wenshuBean.getTitle());
            wenshuHomeViewHolder.tvInfo.setText(wenshuBean.getSubTitle());
            wenshuHomeViewHolder.tvPrice.setText("\u00a5" + wenshuBean.getOriginalPrice());
            // setFlags replaces the paint's whole flag set with strike-through alone rather than
            // adding to it. Since one adapter binds only one type, every reused holder gets the
            // same flags.
            wenshuHomeViewHolder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            wenshuHomeViewHolder.tvViewer.setText(wenshuBean.getViewer() + "人");
            wenshuHomeViewHolder.tvPeriod.setText("已更新" + wenshuBean.getCurrentPeriod() + "期");
            if ("0".equals(wenshuBean.getPresentPrice())) {
                wenshuHomeViewHolder.tvNowPrice.setText("免费");
            } else {
                wenshuHomeViewHolder.tvNowPrice.setText("\u00a5" + wenshuBean.getPresentPrice());
            }

            ImageLoader2.loadImageWithDefaultPlaceholder(getContext(), wenshuBean.getPicture(), wenshuHomeViewHolder.image);
        }

        if (viewType == 2){
            VisitViewHolder homeViewHolder = (VisitViewHolder) holder;
            VisitCheckList visitCheck = (VisitCheckList) dataList.get(position);
            homeViewHolder.tvName.setText(visitCheck.getEnterprise());
            homeViewHolder.tvTime.setText("更新日期" + visitCheck.getOperateDate());

        }

        // The vertical chair row uses tvTime for the struck-through original price and shows no
        // start time.
        if (viewType == 4){
            ChairViewHolder chairViewHolder = (ChairViewHolder)holder;
            ChairBean chairBean = (ChairBean) dataList.get(position);
            chairViewHolder.tvTitle.setText(chairBean.getName());
            chairViewHolder.tvTime.setText("\u00a5" + chairBean.getOriginalPrice());
            chairViewHolder.tvTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            chairViewHolder.tvViewer.setText(chairBean.getViewer() + "人观看");
            // Same exact "0" check as type 0, with a different free label.
            if ("0".equals(chairBean.getPresentPrice())) {
                chairViewHolder.tvNowPrice.setText("限时免费");
            } else {
                chairViewHolder.tvNowPrice.setText("\u00a5" + chairBean.getPresentPrice());
            }

            ImageLoader2.loadImageWithDefaultPlaceholder(getContext(), chairBean.getPicture(), chairViewHolder.image);

            if (chairBean.getLiveStatus() == 0){
                chairViewHolder.ivStatus.setImageResource(R.drawable.jjks);
            }else if (chairBean.getLiveStatus() == 1){
                chairViewHolder.ivStatus.setImageResource(R.drawable.ing);
            }else {
                chairViewHolder.ivStatus.setImageResource(R.drawable.icon_lawsuit_zbjs);
            }

        }

        // Each bind sets two new click handlers, replacing those left from the row this holder
        // showed before.
        if (viewType == 5) {
            programRecordViewHolder = (ProgramRecordViewHolder) holder;
            final ZxMeasureHistoryReps.DataListBean dataBean = (ZxMeasureHistoryReps.DataListBean) dataList.get(position);
            programRecordViewHolder.tvName.setText(dataBean.getCreditorName());
            programRecordViewHolder.tvTime.setText("生成方案于"+dataBean.getApplyTime());

            // The position is captured now. DeleteCallback removes the row at this index once the
            // server confirms; for example, a tap on row 3 removes index 3 from the adapter.
            programRecordViewHolder.ivDelete.setOnClickListener(new DeleteClickListener(this, dataBean, position));
            programRecordViewHolder.content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the creditor name, the case plan id and a fixed
                    // type of 1 as extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", dataBean.getCreditorName());
                    bundle.putLong("casePlanId",dataBean.getCasePlanId());
                    bundle.putInt("type",1);
                    Intent intent = new Intent(getContext(), ServiceProgramDetailActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                    // The analytics event is sent after the activity start is requested.
                    AnalyticsEvents.trackEvent("legal_service_record_click");
                }
            });
        }

        if (viewType == 6){
            LawEyesRecordViewHolder lawEyesRecordViewHolder = (LawEyesRecordViewHolder)holder;
            LawEyesRecordBean lawEyesRecordBean = (LawEyesRecordBean) dataList.get(position);
            lawEyesRecordViewHolder.compName.setText(lawEyesRecordBean.getCompName());

        }
    }

    /**
     * Fields stay package-visible because the matching binding class assigns them directly. The
     * horizontal layout still needs tv_viewer, even though type 0 never sets it.
     */
    static class ChairViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        RoundedImageView image;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_nowPrice)
        TextView tvNowPrice;
        @BindView(R.id.tv_viewer)
        TextView tvViewer;

        ChairViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by the home and list wenshu layouts, so both must hold all seven ids.
     */
    static class WenshuHomeViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        RoundedImageView image;
        @BindView(R.id.tv_viewer)
        TextView tvViewer;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tv_nowPrice)
        TextView tvNowPrice;

        WenshuHomeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class VisitViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        VisitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * bindDataViewHolder sets the listeners on ivDelete, which starts deletion, and on
     * content_layout, which opens the detail screen.
     */
    static class ProgramRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.content_layout)
        RLinearLayout content_layout;

        ProgramRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class LawEyesRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.compName)
        TextView compName;

        LawEyesRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
