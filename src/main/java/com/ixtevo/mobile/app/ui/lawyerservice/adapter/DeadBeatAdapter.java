/*
 * Fills RecyclerView rows for four kinds of records: person results, company results, single cases
 * and per-category counts, with the kind fixed by the viewType given to the constructor.
 * createItemViewHolder inflates the layout for that kind, and bindDataViewHolder casts each list
 * item to the matching bean and formats its fields as HTML snippets with fixed colors. Taps are
 * wired during binding: a company's legal representative opens an enterprise or person detail
 * activity, a risk count opens a web page through openRiskDetail, and a category row hands a
 * routing string to RoutingListener and logs an analytics event. Header, footer and empty-state
 * holders come from the remaining overrides.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCaseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatPromiseBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.TextViewHelper;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 失信被执行人适配器
 */
public class DeadBeatAdapter extends BaseSimpleAdapt<Object> {
    /**
     * Set once by the constructor and read on every create and bind: 0 person, 1 company, 2 case
     * detail, 3 category summary. Any other value inflates the person layout but matches no branch
     * in bindDataViewHolder, so those rows keep their inflated content.
     */
    private int viewType;
    private int mode;
    /**
     * Search text whose matches are highlighted in person and company names; only the keyword
     * constructor sets it, otherwise it stays null and TextUtils.isEmpty treats that as no
     * highlighting.
     */
    private String keyword;
    /**
     * Receives the routing string when a category row is tapped; it may be null, in which case the
     * tap only records the analytics event.
     */
    private RoutingListener listener;
    /**
     * Callback for category rows; the argument is either the item's current or its history
     * routing, chosen in the click handler of the viewType 3 branch.
     */
    public interface RoutingListener {
        void onRoutingSelected(String routing);
    }

    /**
     * unUse goes straight to the base class; keyword and listener stay null, so names are not
     * highlighted and category taps only log the event.
     */
    public DeadBeatAdapter(Context context, List dataList, int unUse, int viewType, int mode) {
        super(context, dataList, unUse);
        this.viewType = viewType;
        this.mode = mode;
    }

    /**
     * Sets keyword so names in person and company rows are highlighted; mode keeps its default
     * value of 0.
     */
    public DeadBeatAdapter(Context context, List dataList, int unUse, int viewType, String keyword, int defaultMode) {
        super(context, dataList, unUse);
        this.viewType = viewType;
        this.keyword = keyword;
    }

    /**
     * The only constructor that sets listener, so it is the one under which viewType 3 rows pass a
     * routing on tap.
     */
    public DeadBeatAdapter(Context context, List dataList, int unUse, int viewType, int mode, RoutingListener routingListener) {
        super(context, dataList, unUse);
        this.viewType = viewType;
        this.mode = mode;
        this.listener = routingListener;
    }

    /**
     * The viewType argument supplied by RecyclerView is not consulted; the adapter-wide
     * this.viewType picks the holder, so every item row in one adapter uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (this.viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deadbeat_person, parent, false);
            return new DeadBeatViewHolder(view);
        } else if (this.viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deadbeat_company, parent, false);
            return new ExpertViewHolder(view);
        } else if (this.viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deadbeat_detail, parent, false);
            return new FindSpotViewHolder(view);
        }else if (this.viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deadbeat_info, parent, false);
            return new BeatInfoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deadbeat_person, parent, false);
            return new DeadBeatViewHolder(view);
        }
    }

    /**
     * Casts dataList.get(position) to the bean type that matches this.viewType, so the list must
     * hold DeadBeatPromiseBean for 0 and 1, DeadBeatCaseBean for 2 and
     * DeadBeatDetailBean.NumVOListBean for 3, or the cast throws ClassCastException. Because
     * holders are recycled, most visibility settings are applied on both branches of each
     * condition so that a row does not keep the state of the item it showed before.
     */
    @Override
    public void bindDataViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // 自然人
        if (this.viewType == 0) {
            final DeadBeatPromiseBean item = (DeadBeatPromiseBean) dataList.get(position);
            final DeadBeatViewHolder viewHolder = (DeadBeatViewHolder) holder;

            // The name is set plain first and replaced with the highlighted version when a keyword
            // exists. The ID card number is drawn in #ED4033 only when the name is non-empty, a
            // keyword exists and StringUtils.isNotCardNumber(keyword) returns false; every other
            // path uses #242A32.
            if (!TextUtils.isEmpty(item.getName())) {
                viewHolder.tvName.setText(item.getName());

                if (!TextUtils.isEmpty(keyword)) {
                    viewHolder.tvName.setText(TextViewHelper.highlightKeyword(Color.parseColor("#ED4033"), item.getName(), keyword));
                    if (StringUtils.isNotCardNumber(keyword)) {
                        viewHolder.tvCard.setText(Html.fromHtml("身份证号码：" + "<font color='#242A32'>" + item.getCardNum() + "</font>"));
                    } else {
                        viewHolder.tvCard.setText(Html.fromHtml("身份证号码：" + "<font color='#ED4033'>" + item.getCardNum() + "</font>"));
                    }
                } else {
                    viewHolder.tvCard.setText(Html.fromHtml("身份证号码：" + "<font color='#242A32'>" + item.getCardNum() + "</font>"));
                }
            } else {
                viewHolder.tvCard.setText(Html.fromHtml("身份证号码：" + "<font color='#242A32'>" + item.getCardNum() + "</font>"));
            }
            // This plain resume text is overwritten after the image request by the HTML-formatted
            // version with a colored value.
            viewHolder.tvDesc.setText("简介：" + item.getResume() );
            viewHolder.tvArea.setText(item.getProvince());

            // The avatar URL is built from getKeyno() plus .jpg. On success the drawable replaces
            // the initial-letter placeholder, and returning true means the listener itself has set
            // the image, so Glide does not apply it to the target again. On failure the image is
            // hidden and the name's first letter is shown, and returning false lets Glide carry on
            // with its normal failure handling.
            Glide.with(getContext()).load("https://oss.lawservice.example/bigdata/humanLogo/" + item.getKeyno() + ".jpg").listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewHolder.tvFirstName.setVisibility(View.INVISIBLE);
                    viewHolder.img.setVisibility(View.VISIBLE);
                    viewHolder.img.setImageDrawable(resource);
                    return true;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.img.setVisibility(View.GONE);
                    viewHolder.tvFirstName.setVisibility(View.VISIBLE);
                    // substring(0, 1) needs at least one character, which this check guarantees; a
                    // name of Wang Wu would show W, while an empty name leaves the placeholder
                    // text as it was.
                    if (!TextUtils.isEmpty(item.getName())) {
                        // 设置头像的名字
                        viewHolder.tvFirstName.setText(item.getName().substring(0, 1));
                    }
                    return false;
                }
            }).into(viewHolder.img);
            viewHolder.tvDesc.setText(Html.fromHtml("简介：" + "<font color='#242A32'>" + item.getResume() + "</font>"));
            // Example: a caseNum of 3 renders as 共3起执行案件, with only the number wrapped in the
            // #ED4033 font tag.
            viewHolder.tvNum.setText(Html.fromHtml("共" + "<font color='#ED4033'>" + item.getCaseNum() + "</font>" + "起执行案件"));

            // Each label becomes an RTextView inflated from tabflow_tv_common; a fresh TagAdapter
            // is set on every bind so a recycled row shows the current item's labels, and an empty
            // or missing list hides the flow layout.
            if(!StringUtils.isListEmpty(item.getLabelList() )){
                viewHolder.tagFlow.setVisibility(View.VISIBLE);
                viewHolder.tagFlow.setAdapter(new TagAdapter<String>(item.getLabelList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String info) {
                        RTextView tv = (RTextView) LayoutInflater.from(getContext()).inflate(R.layout.tabflow_tv_common, viewHolder.tagFlow, false);
                        tv.setText(info);
                        return tv;
                    }
                });
            }else {
                viewHolder.tagFlow.setVisibility(View.GONE);
            }

            // Only a positive risk count shows the link, e.g. 4 gives 4条风险信息; the click listener
            // is reassigned on each bind, so it opens the risk page for the item currently bound.
            if(item.getRiskNum() > 0){
                viewHolder.tvRiskCount.setVisibility(View.VISIBLE);
                viewHolder.tvRiskCount.setText(item.getRiskNum() +  "条风险信息");
                viewHolder.tvRiskCount.setOnClickListener(view -> {
                    openRiskDetail(item);
                });
            }else {
                viewHolder.tvRiskCount.setVisibility(View.GONE);
            }

        } else if (1 == this.viewType) {
            // Company rows use the same DeadBeatPromiseBean as person rows but show organization
            // code, legal representative, capital and founding date instead of an avatar and
            // resume.
            final DeadBeatPromiseBean item = (DeadBeatPromiseBean) dataList.get(position);
            final com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter.ExpertViewHolder viewHolder = (com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter.ExpertViewHolder) holder;
            if (!TextUtils.isEmpty(item.getName())) {
                viewHolder.tvName.setText(item.getName());
                if (!TextUtils.isEmpty(keyword)) {
                    viewHolder.tvName.setText(TextViewHelper.highlightKeyword(Color.parseColor("#ED4033"), item.getName(), keyword));
                }
            }

            // Each history name carries <em> markers around the matched part, which are turned
            // into font tags so Html.fromHtml colors the match. Names are joined with 、, e.g.
            // A<em>B</em> and C give A<font color='#ED4033'>B</font>、C after the trailing
            // separator is cut.
            if(!StringUtils.isListEmpty(item.getHighlightHistoryName())){
                viewHolder.tvHistoryName.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                for (String historyName : item.getHighlightHistoryName()) {
                    builder.append(historyName.replace("<em>", "<font color='#ED4033'>")
                            .replace("</em>", "</font>"));
                    builder.append("、");
                }
                // A separator is appended after every name and the list is non-empty here, so
                // lastIndexOf always finds the final one and substring drops exactly that one.
                String an = builder.substring(0, builder.lastIndexOf("、"));
                viewHolder.tvHistoryName.setText(Html.fromHtml("曾用名：" + an));
            }else {
                viewHolder.tvHistoryName.setVisibility(View.GONE);
            }
            viewHolder.tvArea.setText(item.getProvince());
            viewHolder.tvCard.setText(Html.fromHtml("组织机构代码：" +"<font color='#242A32'>" + item.getCardNum() + "</font>"));
            // The representative's name is drawn in #0265d9 when taken from the first entry of
            // getLegalEntities, or from getLegalEntityName when a legal entity id exists; with
            // neither a list nor an id the name uses #242A32.
            if(!StringUtils.isListEmpty(item.getLegalEntities())){
                viewHolder.tvLegal.setText(Html.fromHtml("法定代表人：<font color='#0265d9'>" + item.getLegalEntities().get(0).getName() + "</font>"));
            }else {
                if(!StringUtils.isNullOrEmpty(item.getLegalEntityId())){
                    viewHolder.tvLegal.setText(Html.fromHtml("法定代表人：<font color='#0265d9'>" + item.getLegalEntityName() + "</font>"));
                }else {
                    viewHolder.tvLegal.setText(Html.fromHtml("法定代表人：<font color='#242A32'>" + item.getLegalEntityName() + "</font>"));
                }
            }

            viewHolder.tvCapital.setText(Html.fromHtml("注册资本：" + "<font color='#242A32'>" +item.getRegCapital() + "</font>"));

            viewHolder.tvTime.setText(Html.fromHtml("成立日期：" + "<font color='#242A32'>" +item.getEstiblishTime() + "</font>"));
            viewHolder.tvNum.setText(Html.fromHtml("共" + "<font color='#ED4033'>" + item.getCaseNum() + "</font>" + "起执行案件"));

            if(!StringUtils.isListEmpty(item.getLabelList() )){
                viewHolder.tagFlow.setVisibility(View.VISIBLE);
                viewHolder.tagFlow.setAdapter(new TagAdapter<String>(item.getLabelList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String info) {
                        RTextView tv = (RTextView) LayoutInflater.from(getContext()).inflate(R.layout.tabflow_tv_common, viewHolder.tagFlow, false);
                        tv.setText(info);
                        return tv;
                    }
                });
            }else {
                viewHolder.tagFlow.setVisibility(View.GONE);
            }

            // With a legal entities list, only the first entry is used, and only if its name is
            // non-empty, not -, and it has an id. An id of exactly 32 characters opens
            // EnterpriseDetailActivity and one of 33 opens LegalPersonDetailActivity; any other
            // length does nothing.
            viewHolder.tvLegal.setOnClickListener(v -> {
                DeadBeatPromiseBean.LegalEntitiesBean legalEntin = null;
                if (!StringUtils.isListEmpty(item.getLegalEntities())) {
                    legalEntin = item.getLegalEntities().get(0);
                    if (!TextUtils.isEmpty(legalEntin.getName()) && !"-".equals(legalEntin.getName()) && !StringUtils.isNullOrEmpty(legalEntin.getId())) {
                        Bundle bundle = new Bundle();
                        if (legalEntin.getId().length() == 32) {
                            // 跳转到企业详情
                            bundle.putString("compName", legalEntin.getName());
                            bundle.putString("keyNo", legalEntin.getId());
                            Intent intent = new Intent(getContext(), EnterpriseDetailActivity.class);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if (legalEntin.getId().length() == 33) {
                            //跳转到自然人详情
                            // 自然人
                            bundle.putString("humanId", legalEntin.getId());
                            bundle.putString("operName", legalEntin.getName());
                            bundle.putString("title", "详情");
                            Intent intent = new Intent(getContext(), LegalPersonDetailActivity.class);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }
                    }
                }else {
                    // Without that list, both the entity name and the item name must be non-empty.
                    // A name longer than 5 characters that contains 公司 opens the enterprise page
                    // by name; any other name is taken as a person and needs getLegalEntityId to
                    // open the person page.
                    if(!TextUtils.isEmpty(item.getLegalEntityName()) && !TextUtils.isEmpty(item.getName())){
                        Bundle bundle = new Bundle();
                        if (item.getLegalEntityName().length() > 5 && item.getLegalEntityName().contains("公司")) {
                                // 跳转到企业详情
                                bundle.putString("compName", item.getLegalEntityName());
                                // keyNo is passed empty. compName here is the legal entity name.
                                bundle.putString("keyNo", "");
                                Intent intent = new Intent(getContext(), EnterpriseDetailActivity.class);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                        } else {
                            // 自然人
                            if(!StringUtils.isNullOrEmpty(item.getLegalEntityId())){
                                // Hyphens are removed from the id before it becomes humanId, e.g.
                                // ab-cd-ef becomes abcdef; nullToEmpty keeps replace from running
                                // on null.
                                bundle.putString("humanId", com.minevan.base.util.StringUtils.nullToEmpty(item.getLegalEntityId()).replace("-", ""));
                                bundle.putString("title", "详情");
                                bundle.putString("operName", item.getLegalEntityName());
                                Intent intent = new Intent(getContext(), LegalPersonDetailActivity.class);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                }
            });
            // As in person rows, the risk link appears only for a positive count and opens the
            // page built by openRiskDetail for this item.
            if(item.getRiskNum() > 0){
                viewHolder.tvRiskCount.setVisibility(View.VISIBLE);
                viewHolder.tvRiskCount.setText(item.getRiskNum() +  "条风险信息");
                viewHolder.tvRiskCount.setOnClickListener(view -> {
                    openRiskDetail(item);
                });
            }else {
                viewHolder.tvRiskCount.setVisibility(View.GONE);
            }

        } else if (2 == this.viewType) {
            // Case rows read DeadBeatCaseBean; stage, money and create time are made visible on
            // every bind, and each value sits in a #64696E font tag after its label.
            final DeadBeatCaseBean item = (DeadBeatCaseBean) dataList.get(position);
            final com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter.FindSpotViewHolder viewHolder = (com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter.FindSpotViewHolder) holder;
            // Each &#12288; is an ideographic space, so 案 plus two of them plus 号 fills four
            // character cells and lines up with 执行法院.
            viewHolder.tvNum.setText(Html.fromHtml("案&#12288;&#12288;号：" +"<font color='#64696E'>" + item.getCaseNo() + "</font>"));
            viewHolder.tvCourt.setText(Html.fromHtml("执行法院：" + "<font color='#64696E'>" +item.getCourtName() + "</font>"));

            viewHolder.tvStage.setVisibility(View.VISIBLE);
            viewHolder.tvStage.setText(Html.fromHtml("履行情况："  + "<font color='#64696E'>" + item.getExecInfo() + "</font>"));

            viewHolder.tvMoney.setVisibility(View.VISIBLE);
            viewHolder.tvCreateTime.setVisibility(View.VISIBLE);
            viewHolder.tvMoney.setText(Html.fromHtml("涉案金额：" +"<font color='#64696E'>" + item.getAmountInvolved() + "</font>"));
            viewHolder.tvCreateTime.setText(Html.fromHtml("立案日期：" +"<font color='#64696E'>" + item.getCaseCreateTime() +"</font>"));

            // tvType shows the bean's labels already joined into one string by getLabelListString.
            viewHolder.tvType.setText(item.getLabelListString());
        } else if (3 == viewType) {
            // The type switch below sets tv1 only for types 1 to 4; any other value leaves tv1
            // with the text the recycled view last showed.
            DeadBeatDetailBean.NumVOListBean item = (DeadBeatDetailBean.NumVOListBean) dataList.get(position);
            final  BeatInfoViewHolder viewHolder = (BeatInfoViewHolder)holder;

            // The divider is hidden on the first row only, so separators appear between rows and
            // never above the first.
            if(position == 0){
                viewHolder.line.setVisibility(View.GONE);
            }else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            // 被执行人类别:1=被执行人,2=失信被执行人,3=限制高消费,4=终本案件
             switch(item.getCreditPunishmentType()){
                 case 1:
                     viewHolder.tv1.setText("被执行人");
                     break;
                 case 2:
                     viewHolder.tv1.setText("失信被执行人");
                     break;
                 case 3:
                     viewHolder.tv1.setText("限制高消费");
                     break;
                 case 4:
                     viewHolder.tv1.setText("终本案件");
                     break;
            }
            // 设置当前数据
            viewHolder.tvDesc1.setText("" + item.getCurrentNum());
            // Example: a currentNum of 2 shows 2 in #ED4033, while 0 shows 0 in #A7AAAD.
            if (item.getCurrentNum() > 0) {
                viewHolder.tvDesc1.setTextColor(Color.parseColor("#ED4033"));
            } else {
                viewHolder.tvDesc1.setTextColor(Color.parseColor("#A7AAAD"));
            }

            // 设置历史数据
            if (item.getHistoryNum() > 0) {
                // A historyNum of 5 shows (历史5); zero or a negative count hides the view.
                viewHolder.tvHistory.setVisibility(View.VISIBLE);
                viewHolder.tvHistory.setText("(历史" + item.getHistoryNum() + ")");
            }else {
                viewHolder.tvHistory.setVisibility(View.GONE);
            }


            // A category with no current and no history entries has its title greyed and gets no
            // click listener; any other row gets the darker title and a listener.
            if (item.getHistoryNum() == 0 && item.getCurrentNum() == 0) {
                viewHolder.tv1.setTextColor(Color.parseColor("#A7AAAD"));
            } else {
                viewHolder.tv1.setTextColor(Color.parseColor("#242A32"));
                // 这里做一个埋点的处理
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The history routing is sent only when there are no current entries but
                        // some history entries: current 0 and history 3 sends getHistoryRouting,
                        // while current 2 and history 0 sends getCurrentRouting.
                        if (item.getCurrentNum() == 0 && item.getHistoryNum() > 0) {
                            if (listener != null) {
                                listener.onRoutingSelected(item.getHistoryRouting());
                            }
                        } else {
                            if (listener != null) {
                                listener.onRoutingSelected(item.getCurrentRouting());
                            }
                        }

                        // 埋点
                        String changeName = "被执行人";
                        // The event value repeats the label chosen for tv1; a type outside 1 to 4
                        // keeps the default 被执行人.
                        switch(item.getCreditPunishmentType()){
                            case 1:
                                changeName = "被执行人";
                                break;
                            case 2:
                                changeName="失信被执行人";
                                break;
                            case 3:
                                changeName = "限制高消费";
                                break;
                            case 4:
                                changeName = "终本案件";
                                break;
                        }
                        // Sent on every click, whether or not a listener exists, with the category
                        // name passed next to the button_name string.
                        AnalyticsEvents.trackEventPropertyReversed("check_dishonest_details_page_click", changeName, "button_name");
                    }
                });
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
        // Only the first entry of headerList is used, and only if it is a View; headerType is not
        // consulted, and any other entry makes this return null.
        if (headerList.get(0) instanceof View) {
            return new SimpleViewHolder((View) headerList.get(0));
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        // The footer is an empty View whose minimum height of 60 is in pixels, giving fixed
        // spacing below the last row.
        View view = new View(getContext());
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The empty state reuses base_simple_empty and replaces its text with a bold title line
        // and a grey hint, split by the <br> inside the first font tag.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>未搜索到结果<br></font></strong><font color='#8B97A4'>没有找到相关失信被执行人信息</font>"));
        return new SimpleViewHolder(view);
    }

    /**
     * 是否显示header
     */
    @Override
    protected boolean shouldShowHeader() {
        return true;
    }

    //自然人
    static class DeadBeatViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_first_name)
        RTextView tvFirstName;
        @BindView(R.id.img)
        RImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tvCard)
        TextView tvCard;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tvRiskCount)
        TextView tvRiskCount;
        @BindView(com.netease.nim.uikit.R.id.tagFlow)
        TagFlowLayout tagFlow;
        DeadBeatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //企业---
    static class ExpertViewHolder extends BaseViewHolder {

        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tvHistoryName)
        TextView tvHistoryName;
        @BindView(R.id.tvCard)
        TextView tvCard;
        @BindView(R.id.tvLegal)
        TextView tvLegal;
        @BindView(R.id.tvCapital)
        TextView tvCapital;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(com.netease.nim.uikit.R.id.tagFlow)
        TagFlowLayout tagFlow;
        @BindView(R.id.tvRiskCount)
        TextView tvRiskCount;

        ExpertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for case detail rows inflated from item_deadbeat_detail; its fields are filled by the
     * viewType 2 branch.
     */
    static class FindSpotViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tvCourt)
        TextView tvCourt;
        @BindView(R.id.tvStage)
        TextView tvStage;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvType)
        TextView tvType;

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;

        FindSpotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for category summary rows; line is the divider that bindDataViewHolder hides on the
     * first row.
     */
    static class BeatInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tvDesc1)
        TextView tvDesc1;
        @BindView(R.id.tvHistory)
        TextView tvHistory;
        @BindView(R.id.line)
        View line;
        BeatInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 打开风险详情
     */
    private void openRiskDetail(DeadBeatPromiseBean item) {
        // An entityType of 0 builds the company risk page URL with the name as companyName and
        // keyno as companyId; any other value builds the person page URL with keyno as humanId and
        // the name as personName. Both append the current session id and the risk count, and both
        // open CommonWebViewActivity with an empty string and View.GONE as the last two arguments.
        if(item.getEntityType() == 0){
            // 企业
            String tantanUrl = "https://m.lawservice.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName="
                    + item.getName() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId +"&companyId="+item.getKeyno()
                    +"&fengxianType=zsfx&zsCount="+ item.getRiskNum() +"&glCount=0";
            CommonWebViewActivity.launchWithRightVisibility(getContext(), tantanUrl, "", View.GONE);
        }else {
            String tantanUrl = "https://m.lawservice.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId="
                        +item.getKeyno() +"&personName="+ item.getName() + "&sessionId="
                    + UserSessionManager.getInstance().getUserInfo().sessionId+"&fengxianType=zsfx&zsCount="+ item.getRiskNum();
                CommonWebViewActivity.launchWithRightVisibility(getContext(), tantanUrl, "", View.GONE);
        }

    }
}
