/*
 * Binds one company search result to a row of the item_search_company layout: it loads the logo,
 * highlights the channel text in the name, and fills the colored tag chips, legal representative,
 * registered capital, start date, matched-field summary and phone entry. setData does all the
 * binding. It delegates name highlighting to setNameWithHighlight, marker-to-HTML conversion to
 * setHtmlText and detail-screen launches to startActivityWithExtras. Holders are reused, so every
 * visible state (text, visibility, click listener) is written on each branch instead of relying on
 * earlier state. Unlike the V2 holder there is no self-risk row, and the representative label has
 * no trailing colon.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.MoreTelDialog;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.TextViewHelper;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Row holder for company search results; the activity passed in is kept to inflate chips and to
 * start detail screens.
 */
public class CompanySearchViewHolder extends BaseViewHolder<EciBean.ResultBean> {
    private Activity activity;
    private RImageView logoView;
    private TextView nameView;
    private TagFlowLayout tagLayout;
    private TextView legalPersonLabel;
    private TextView legalPersonValue;
    private TextView regCapitalView;
    private TextView startDateView;
    private TextView linkView;
    private TextView telView;
    private TextView addressView;

    public CompanySearchViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_search_company);
        this.activity = activity;
        logoView = $(R.id.search_iv_company_logo);
        nameView = $(R.id.search_tv_company_name);
        tagLayout = $(R.id.search_tf_company_tag);
        legalPersonValue = $(R.id.search_tv_company_represent_value);
        legalPersonLabel = $(R.id.search_tv_company_represent);
        regCapitalView = $(R.id.search_tv_company_money_value);
        startDateView = $(R.id.search_tv_company_date_value);
        linkView = $(R.id.search_tv_company_link);
        telView = $(R.id.search_tv_company_tel);
        addressView = $(R.id.search_tv_company_address);
    }

    /**
     * Each "${" becomes an opening font tag and each "}" a closing one before Html.fromHtml, so
     * "${Acme} Ltd" renders with "Acme" colored; an empty value sets "" so a reused row shows no
     * old text.
     */
    private void setHtmlText(String value, TextView tv) {
        if (!StringUtils.isStringEmpty(value)) {
            String htmlValue = value.replace("${", "<font color='#ED4033'>").replace("}", "</font>");
            tv.setText(Html.fromHtml(htmlValue));
        } else {
            tv.setText("");
        }
    }

    @Override
    public void setData(EciBean.ResultBean data) {
        // When data is null nothing else is bound, so the views keep whatever the last item
        // showed.
        super.setData(data);
        if (data != null) {
            // The image address is formed from getKeyNo() alone and handed to ImageLoader2 along
            // with icon_company_default.
            String logoStr = "https://oss.appdomain.example/bigdata/companyLogo/" + data.getKeyNo()
                    + ".jpg";
            ImageLoader2.loadImage(logoView.getContext(), logoStr, logoView,R.drawable.icon_company_default);
            setNameWithHighlight(data.getName(),nameView);
            if (!StringUtils.isListEmpty(data.getTags())) {
                tagLayout.setVisibility(View.VISIBLE);
                // Each bind installs a new TagAdapter over the item's tags, and getView builds one
                // chip per tag.
                tagLayout.setAdapter(new TagAdapter<EciBean.TagsEntitiesBean>(data.getTags()) {
                    @Override

                    public View getView(FlowLayout parent, int position, EciBean.TagsEntitiesBean tagName) {

                        // The parent is passed only for layout parameters; attachToRoot is false
                        // because TagFlowLayout adds the chip itself.
                        RTextView tv = (RTextView) LayoutInflater.from(activity).inflate(R.layout.tag_flow_layout, tagLayout, false);
                        // The "b" prefix has two special codes, b_800 and b_801, with their own
                        // colors; other "b" codes share the colors of the final fallback branch.
                        if (tagName.getTagCode().startsWith("b")) {
                            switch (tagName.getTagCode()) {
                                case "b_800":
                                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A00B729"));
                                    tv.setTextColor(Color.parseColor("#00B729"));
                                    break;
                                case "b_801":
                                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFF6200"));
                                    tv.setTextColor(Color.parseColor("#FF6200"));
                                    break;
                                default:
                                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                                    tv.setTextColor(Color.parseColor("#1775FF"));
                                    break;
                            }
                        } else if(tagName.getTagCode().startsWith("c")){
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                            tv.setTextColor(Color.parseColor("#ED4033"));

                        } else if(tagName.getTagCode().startsWith("a")){
                            tv.setTextColor(Color.parseColor("#986EE7"));
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));

                        }
                        else {
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                            tv.setTextColor(Color.parseColor("#1775FF"));
                        }
                        tv.setText(tagName.getTagName());
                        return tv;
                    }
                });
            } else {
                tagLayout.setVisibility(View.GONE);
            }
            // The data's own appellation is preferred, with the default label used when it is
            // empty.
            legalPersonLabel.setText(com.minevan.base.util.StringUtils.valueOrDefault(data.getLegalAppellation(), "法定代表"));
            //只取有效的法定代表
            if (!StringUtils.isListEmpty(data.getLegalEntities())) {


                EciBean.LegalEntitiesBean legalEntitiesBean = null;
                // Only the first entry whose deleted flag is exactly the string "0" is shown. If
                // none qualifies, "-" is shown and the click listener is cleared, so a tap on it
                // reaches the row.
                for (EciBean.LegalEntitiesBean entity : data.getLegalEntities()) {
                    // "0" is compared as a string, so a null or any other flag value skips the
                    // entry.
                    if ("0".equals(entity.getDeleted())) {
                        legalEntitiesBean = entity;
                        break;
                    }
                }
                if (legalEntitiesBean == null) {
                    legalPersonValue.setText("-");
                    legalPersonValue.setOnClickListener(null);
                    legalPersonValue.setClickable(false);
                } else {
                    legalPersonValue.setText(legalEntitiesBean.getName());
                    // The final copy lets the listener capture the chosen entry.
                    EciBean.LegalEntitiesBean finalLegalEntitiesBean = legalEntitiesBean;
                    legalPersonValue.setOnClickListener(v -> {
                        // Nothing happens unless ClickThrottle.isSlowClick() returns true.
                        if (ClickThrottle.isSlowClick()) {
                            if (!StringUtils.isStringEmpty(finalLegalEntitiesBean.getId())) {
                                // The target screen depends only on id length: 32 goes to
                                // EnterpriseDetailActivity with the id as keyNo, and 33 goes to
                                // LegalPersonDetailActivity with it as humanId plus the name and
                                // title; other lengths are ignored.
                                if (finalLegalEntitiesBean.getId().length() == 32) {//企业id

                                    Bundle bundle = new Bundle();
                                    bundle.putString("compName", data.getName());
                                    bundle.putString("keyNo", finalLegalEntitiesBean.getId());
                                    startActivityWithExtras(EnterpriseDetailActivity.class, bundle, activity);

                                } else if (finalLegalEntitiesBean.getId().length() == 33) {//personid

                                    Bundle bundle = new Bundle();
                                    bundle.putString("compName", data.getName());
                                    bundle.putString("operName", finalLegalEntitiesBean.getName());
                                    bundle.putString("humanId", finalLegalEntitiesBean.getId());
                                    bundle.putString("title", "详情");
                                    startActivityWithExtras(LegalPersonDetailActivity.class, bundle, activity);

                                }


                            }
                        }
                    });
                }

            } else {

                legalPersonValue.setText("-");
                legalPersonValue.setOnClickListener(null);
                legalPersonValue.setClickable(false);
            }

            // The registered capital falls back to "-" when it is empty.
            regCapitalView.setText(com.minevan.base.util.StringUtils.valueOrDefault(data.getRegCapital(),"-"));
            // The start date keeps only the yyyy-MM-dd part of a "yyyy-MM-dd HH:mm:ss" value; an
            // empty value shows "-", and a parse failure logs the message and shows the
            // unformatted value.
            try{
                if(StringUtils.isStringEmpty(data.getStartDate())){
                    startDateView.setText("-");
                }else{
                    startDateView.setText(DateUtils.reformatDateStrict(data.getStartDate(),
                            "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
                }
            }catch (Exception e){
                Logger2.error(e.getMessage());
                startDateView.setText(com.minevan.base.util.StringUtils.valueOrDefault(data.getStartDate(),"-"));
            }

            // Setting "--" before hiding keeps a placeholder in the view even though it is not
            // shown.
            if (StringUtils.isListEmpty(data.getSortTagList())) {
                linkView.setText("--");
                linkView.setVisibility(View.GONE);
            } else {
                StringBuilder sb = new StringBuilder();
                // The summary concatenates "name:field;" for every item, for example
                // "Tel:${138}0;Mail:x;", and its markers are colored by setHtmlText.
                for (EciBean.SortTagBean item : data.getSortTagList()) {
                    sb.append(item.getName()).append(":").append(item.getField()).append(";");
                }
                setHtmlText(sb.toString(), linkView);
                linkView.setVisibility(View.VISIBLE);
            }

            // With an empty list the grey color, grey icon and null listener all replace any
            // earlier state, since the view may previously have held a company with numbers.
            if (StringUtils.isListEmpty(data.getTellInfo())) {
                telView.setText("电话");
                telView.setTextColor(Color.parseColor("#A7AAAD"));
                TextViewHelper.setStartDrawable(telView, R.drawable.icon_company_tel_grey);
                telView.setOnClickListener(null);
            } else {
                // The count is appended after the separator dot, so two numbers give "电话·2";
                // tapping opens MoreTelDialog with those numbers.
                telView.setText("电话·"+data.getTellInfo().size());
                telView.setTextColor(Color.parseColor("#1775FF"));
                TextViewHelper.setStartDrawable(telView, R.drawable.icon_company_tel);
                telView.setOnClickListener(view -> {
                    new MoreTelDialog(getContext(), data.getTellInfo()).show();
                });
            }
        }
    }


    /**
     * The channel string is searched once and only its first match is colored, with a span
     * exclusive at both ends from firstIndex to firstIndex plus the channel length. For a name of
     * 6 characters, a match at index 4 of a 3-character channel would end at 7, beyond the end, so
     * the name is shown unstyled. Any exception during the search or span setup is logged and the
     * name is set without styling.
     */
    private void setNameWithHighlight(String companyName,TextView tv){
        try{
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(companyName);
            int firstIndex = companyName.indexOf(AppConfig.appChannel);
            if (firstIndex < 0 || firstIndex > companyName.length() || firstIndex + AppConfig.appChannel.length() > companyName.length()) {
                tv.setText(companyName);
                return;
            }
            ForegroundColorSpan Span = new ForegroundColorSpan(Color.parseColor("#ED4033"));
            builder.setSpan(Span, firstIndex, AppConfig.appChannel.length()+firstIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
        }catch (Exception e){
            Logger2.error(e.getMessage());
            tv.setText(companyName);
        }
    }
    /**
     * Makes an explicit intent to clazz, adds the extras only if a bundle is present, and launches
     * it from the passed activity.
     */
    private void startActivityWithExtras(Class<?> clazz, Bundle bundle, Activity activity) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
