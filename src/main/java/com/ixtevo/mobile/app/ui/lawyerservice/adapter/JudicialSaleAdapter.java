/*
 * A RecyclerView adapter over a list of untyped items that shows one of five row kinds, chosen by
 * the type fixed at construction: push subscriptions, auction notices, measurement history, and
 * two kinds of assessment detail. createItemViewHolder picks the layout and holder for the type.
 * bindDataViewHolder casts each dataList entry to the bean class that type expects and fills the
 * holder, and createEmptyViewHolder builds a placeholder per type. Check mode, set by callers,
 * shows the row check boxes for types 1 and 2. The optional listener is fired by the explain text
 * in type 3 rows.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.view.ArcSeekBar;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.StringUtils;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class JudicialSaleAdapter extends BaseSimpleAdapt<Object> {

    //0 推送列表 1公告列表 2历史记录列表 3评估明细 4债务人评估明细
    private int type;
    /**
     * Read only at bind time, so after toggling it visible rows change only once the caller
     * refreshes the list.
     */
    private boolean checkMode;
    /**
     * Null when the four-argument constructor is used; type 3 rows then ignore taps on the explain
     * text.
     */
    private OnExplainClickListener listener;
    public JudicialSaleAdapter(Context context, List list, int viewResId, int type) {
        super(context, list, viewResId);
        this.type = type;
    }

    public JudicialSaleAdapter(Context context, List list, int viewResId, int type, OnExplainClickListener listener) {
        super(context, list, viewResId);
        this.type = type;
        this.listener = listener;
    }

    /**
     * Only stores the flag and triggers no redraw.
     */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (type == 0) {
            JudicialSalePushBean bean = (JudicialSalePushBean) dataList.get(position);
            JudicialSalePushViewHolder viewHolder = (JudicialSalePushViewHolder) holder;
            // A zero increment count swaps the number badge for the no-data text; for example
            // increNum 5 hides tvNodata and shows "5".
            if (bean.getIncreNum() == 0) {
                viewHolder.tvNodata.setVisibility(View.VISIBLE);
                viewHolder.tvNum.setVisibility(View.GONE);
            } else {
                viewHolder.tvNodata.setVisibility(View.GONE);
                viewHolder.tvNum.setVisibility(View.VISIBLE);
                viewHolder.tvNum.setText("" + bean.getIncreNum());
            }
            // Builds keyword·province·city·county, skipping empty parts; for example keyword X
            // with only city Y set gives X·Y. The leading empty string turns a null keyword into
            // the text null.
            String title = "" + bean.getKeyWord();
            if (StringUtils.isNotEmpty(bean.getProvince())) {
                title += "·" + bean.getProvince();
            }
            if (StringUtils.isNotEmpty(bean.getCity())) {
                title += "·" + bean.getCity();
            }
            if (StringUtils.isNotEmpty(bean.getCounty())) {
                title += "·" + bean.getCounty();
            }
            viewHolder.tvInfo.setText(title);

        } else if (1 == type) {
            JudicalNoticeBean bean = (JudicalNoticeBean) dataList.get(position);
            JudicialSaleNoticeViewHolder viewHolder = (JudicialSaleNoticeViewHolder) holder;

            // The box shows the bean's stored flag, and nothing in this method writes the flag
            // back when the box is tapped.
            if (isCheckMode()) {
                viewHolder.cb_check.setVisibility(View.VISIBLE);
                viewHolder.cb_check.setChecked(bean.isCheck());
            } else {
                viewHolder.cb_check.setVisibility(View.GONE);
            }

            viewHolder.title.setText(bean.getAuctionTitle());

            // auctionImg holds a JSON array of image strings and only the first entry is loaded.
            // An empty field, an empty array or a parse failure all fall back to the default
            // image.
            String img = bean.getAuctionImg();
            if (TextUtils.isEmpty(img)) {
                viewHolder.img.setImageResource(R.mipmap.ic_default);
            } else {
                try {
                    ArrayList<String> imgs = JsonUtils.getGson().fromJson(img, new TypeToken<ArrayList<String>>() {}.getType());
                    if (com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(imgs)) {
                        viewHolder.img.setImageResource(R.mipmap.ic_default);
                    } else {
                        ImageLoader2.loadImage(viewHolder.img.getContext(), imgs.get(0), viewHolder.img, R.mipmap.ic_default);
                    }
                } catch (Exception e) {
                    Logger2.error("司法拍卖列表图片gson转换错误");
                    viewHolder.img.setImageResource(R.mipmap.ic_default);
                }
            }

            // Status 2 is upcoming: green, starting price, start time. Status 1 is in progress:
            // red, current price, end time. Statuses 3 to 8 have ended: grey, current price, full
            // start date-time. An empty or unlisted status leaves these views as last bound, which
            // on a recycled holder is another row's text and colours.
            if (!TextUtils.isEmpty(bean.getAuctionStatus())) {
                switch (bean.getAuctionStatus()) {
                    case "2":
                        viewHolder.tvstatus.setText("即将开始");
                        viewHolder.priceStr.setTextColor(Color.parseColor("#2E8665"));
                        viewHolder.price.setTextColor(Color.parseColor("#2E8665"));
                        viewHolder.rlstatus.getHelper().setBackgroundColorNormal(Color.parseColor("#2E8665"));
                        viewHolder.priceStr.setText("起拍价：");
                        viewHolder.time.setText(DateUtils.formatTimestamp(bean.getStartTime(), "MM月dd日 HH:mm") + "开始");
                        break;
                    case "1":
                        viewHolder.tvstatus.setText("正在进行中");
                        viewHolder.priceStr.setTextColor(Color.parseColor("#C13E3E"));
                        viewHolder.price.setTextColor(Color.parseColor("#C13E3E"));
                        viewHolder.rlstatus.getHelper().setBackgroundColorNormal(Color.parseColor("#C13E3E"));
                        viewHolder.priceStr.setText("当前价：");
                        viewHolder.time.setText(DateUtils.formatTimestamp(bean.getEndTime(), "MM月dd日 HH:mm") + "结束");
                        break;
                    case "3":
                    case "4":
                    case "8":
                    case "5":
                    case "6":
                    case "7":
                        viewHolder.tvstatus.setText("已结束");
                        viewHolder.priceStr.setTextColor(Color.parseColor("#919498"));
                        viewHolder.price.setTextColor(Color.parseColor("#242A32"));
                        viewHolder.rlstatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                        viewHolder.priceStr.setText("当前价：");
                        viewHolder.time.setText(DateUtils.formatTimestamp(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                        break;
                }
            }
            // Set after the status switch, so it applies to every status, with -- shown when the
            // price string is empty.
            viewHolder.price.setText(TextUtils.isEmpty(bean.getPriceStr()) ? "--" : bean.getPriceStr());
        } else if (type == 2) {
            ZxMeasureHistoryReps.DataListBean listBean = (ZxMeasureHistoryReps.DataListBean) dataList.get(position);
            ZxMeasureHistoryViewHolder historyViewHolder = (ZxMeasureHistoryViewHolder) holder;
            // caseBizMode picks the role labels. Mode 2 shows applicant for enforcement, party
            // subject to enforcement and amount. Mode 1 shows plaintiff, defendant and amount.
            // Mode 3 shows applicant, respondent and amount. Other values keep the recycled
            // holder's labels. Full-width spaces pad the labels to equal width.
            if (2 == listBean.getCaseBizMode()) {
                historyViewHolder.t1.setText("申请执行人");
                historyViewHolder.t2.setText("被执行人　");
                historyViewHolder.t3.setText("标　的　额");
            } else if (1 == listBean.getCaseBizMode()) {
                historyViewHolder.t1.setText("原　告");
                historyViewHolder.t2.setText("被　告");
                historyViewHolder.t3.setText("标的额");
            } else if (3 == listBean.getCaseBizMode()) {
                historyViewHolder.t1.setText("申请人　");
                historyViewHolder.t2.setText("被申请人");
                historyViewHolder.t3.setText("标的额　");
            }
            historyViewHolder.ygName.setText(listBean.getCreditorName());
            historyViewHolder.bgName.setText(listBean.getDebtorName());
            // stripTrailingZeros with toPlainString drops zeros without exponent notation: 12.500
            // becomes 12.5, and 100 stays 100 rather than 1E+2. The unit is ten thousand yuan. A
            // null caseAmt throws here.
            String amt = listBean.getCaseAmt().stripTrailingZeros().toPlainString();
            historyViewHolder.amtTv.setText(amt + "万元");
            historyViewHolder.createTime.setText("创建于 " + listBean.getApplyTime());

            if (isCheckMode()) {
                historyViewHolder.cb_check.setVisibility(View.VISIBLE);
                historyViewHolder.cb_check.setChecked(listBean.isCheck());
            } else {
                historyViewHolder.cb_check.setVisibility(View.GONE);
            }

        } else if (type == 3) {
            ZxMeasureDetailReps.ResultDiaVOBean bean = (ZxMeasureDetailReps.ResultDiaVOBean) dataList.get(position);
            ZxMeasurePingGuDetailViewHolder holder1 = (ZxMeasurePingGuDetailViewHolder) holder;
            holder1.companyName.setText(bean.getCompanyName());
            holder1.createTime.setText(bean.getCreateTime());
            holder1.resultDesc.setText(bean.getResult());
            // Type 3 skips the dial when score is null; intValue drops the fraction, so 86.7
            // animates to 86.
            if (bean.getScore() != null) {
                applyGrade(bean.getGrade(), bean.getScore().intValue(), holder1.arcSeekBar);
            }

            // A new click listener is set on each bind, replacing the one left from the holder's
            // previous row.
            holder1.shuoming.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onExplainClick();
                }
            });
        } else if (type == 4) {
            DebtorInfoBean bean = (DebtorInfoBean) dataList.get(position);
            ZxMeasurePingGuDetailViewHolder holder1 = (ZxMeasurePingGuDetailViewHolder) holder;
            holder1.companyName.setText(bean.getLitigantName());
            holder1.createTime.setText(bean.getCreateTime());
            holder1.resultDesc.setText(bean.getResult());
            // Type 4 needs a non-null score and only animates positive values; a zero score leaves
            // the dial as last bound. The explain text is hidden for these rows.
            if (bean.getScore().compareTo(BigDecimal.ZERO) > 0) {
                applyGrade(bean.getGrade(), bean.getScore().intValue(), holder1.arcSeekBar);
            }
            holder1.shuoming.setVisibility(View.GONE);
        }
    }

    /**
     * 按评级设置圆弧进度条颜色，并以动画显示分数
     *
     * @param arcSeekBar
     */
    private void applyGrade(String grade, int score, ArcSeekBar arcSeekBar) {
        if (TextUtils.isEmpty(grade)) {
            return;
        }
        switch (grade) {
            case "A":
                arcSeekBar.setLabelTextColor(Color.parseColor("#57CD30"));
                arcSeekBar.setThumbColor(Color.parseColor("#57CD30"));
                arcSeekBar.setProgressColor(0x1793AF, 0xFF57CD30);
                break;
            case "B":
                arcSeekBar.setLabelTextColor(Color.parseColor("#3D63FB"));
                arcSeekBar.setThumbColor(Color.parseColor("#3D63FB"));
                arcSeekBar.setProgressColor(0x3467FF, 0xFF2C54FB);
                break;
            case "C":
                arcSeekBar.setLabelTextColor(Color.parseColor("#FD9F2D"));
                arcSeekBar.setThumbColor(Color.parseColor("#FD9F2D"));
                arcSeekBar.setProgressColor(0xFFA834, 0xFFFD9F2D);
                break;
            case "D":
                arcSeekBar.setLabelTextColor(Color.parseColor("#FC2E1F"));
                arcSeekBar.setThumbColor(Color.parseColor("#FC2E1F"));
                arcSeekBar.setProgressColor(0xFF5334, 0xFFFB542C);
                break;
        }
        arcSeekBar.setCenterLabelText(grade);
        arcSeekBar.animateProgress(0, score, 1200);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        if (type == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_push_empty, parent, false);
            return new JudicialSaleEmptyViewHolder(v);
        } else if (type == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
            ImageView imageView = v.findViewById(R.id.ivImage);
            TextView tvEmpty = v.findViewById(R.id.tv_empty);
            imageView.setImageResource(R.drawable.empty_wtx);
            tvEmpty.setText("暂无拍卖信息～");
            tvEmpty.setTextColor(Color.parseColor("#242A32"));
            return new BaseSimpleAdapt.SimpleViewHolder(v);
        } else if (type == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
            ImageView imageView = v.findViewById(R.id.ivImage);
            TextView tvEmpty = v.findViewById(R.id.tv_empty);
            imageView.setImageResource(R.mipmap.queshengye_lsjl);
            tvEmpty.setText("暂无历史记录");
            // Replaces the plain text set just above with styled HTML: a bold dark first line and
            // a grey second line. The font tags colour their spans over the default colour set
            // next.
            tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>" +
                    "暂无历史记录<br>" +
                    "</font></strong><font color='#A7AAAD'>" +
                    "做一个简单的人，看世间繁杂却<br>不在心中留下痕迹" +
                    "</font>"));


            tvEmpty.setTextColor(Color.parseColor("#242A32"));
            return new BaseSimpleAdapt.SimpleViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
            return new BaseSimpleAdapt.SimpleViewHolder(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (type == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_push, parent, false);
            return new JudicialSalePushViewHolder(v);
        } else if (type == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_notice, parent, false);
            return new JudicialSaleNoticeViewHolder(v);
        } else if (type == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zx_measure_history_layout, parent, false);
            return new ZxMeasureHistoryViewHolder(v);
        } else if (type == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zx_measure_pinggu_detail, parent, false);
            return new ZxMeasurePingGuDetailViewHolder(v);
        } else if (type == 4) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zx_measure_pinggu_detail, parent, false);
            return new ZxMeasurePingGuDetailViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_push, parent, false);
            return new JudicialSalePushViewHolder(v);
        }
    }


    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder = null;

        View view = new View(getContext());
        view.setMinimumHeight(60);
        viewHolder = new SimpleViewHolder(view);

        return viewHolder;
    }


    /**
     * Each holder fills its annotated fields in its constructor through ButterKnife.bind, which
     * uses the matching _ViewBinding class for that holder.
     */
    static class JudicialSalePushViewHolder extends BaseViewHolder {
        @BindView(R.id.tvNodata)
        TextView tvNodata;
        @BindView(R.id.tvNum)
        RTextView tvNum;
        @BindView(R.id.tvInfo)
        TextView tvInfo;

        JudicialSalePushViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class JudicialSaleNoticeViewHolder extends BaseViewHolder {
        @BindView(R.id.tvstatus)
        TextView tvstatus;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.rlstatus)
        RRelativeLayout rlstatus;
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.priceStr)
        TextView priceStr;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.cb_check)
        CheckBox cb_check;

        JudicialSaleNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields and only wraps the push empty layout.
     */
    static class JudicialSaleEmptyViewHolder extends BaseViewHolder {
        JudicialSaleEmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ZxMeasureHistoryViewHolder extends BaseViewHolder {

        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.t3)
        TextView t3;
        @BindView(R.id.ygName)
        TextView ygName;
        @BindView(R.id.bgName)
        TextView bgName;
        @BindView(R.id.amtTv)
        TextView amtTv;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.cb_check)
        CheckBox cb_check;

        ZxMeasureHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Shared by type 3 and type 4 rows; type 4 hides shuoming, and type 3 sets its click listener
     * on each bind.
     */
    static class ZxMeasurePingGuDetailViewHolder extends BaseViewHolder {

        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.resultDesc)
        TextView resultDesc;
        @BindView(R.id.shuoming)
        TextView shuoming;
        @BindView(R.id.arcSeekBar)
        ArcSeekBar arcSeekBar;
        @BindView(R.id.createTime)
        TextView createTime;

        ZxMeasurePingGuDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host to react to taps on the explain text in type 3 rows.
     */
    public interface OnExplainClickListener {
        void onExplainClick();
    }
}
