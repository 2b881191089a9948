/*
 * Turns RemindBean records into rows of a RecyclerView built on BaseSimpleAdapt.
 * createItemViewHolder inflates one row layout and wraps it in RemindViewHolder, whose ButterKnife
 * binding fills the view fields; bindDataViewHolder then takes the bean at the position from
 * dataList and fills company name, logo, creation time, type badges, message text and the unread
 * marker. The remind type string selects one of four layouts: a red overdue line, a blue list of
 * key/value trends parsed from JSON, a panel comparing current and previous grades, or a risk list
 * parsed from JSON that opens a web page on tap. Holders are reused, so each branch sets
 * visibility for the views it relies on; views a branch does not touch keep the state left by the
 * last row bound to that holder.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.MultiWizardDynamicReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.TrendType;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class RemindAdapter extends BaseSimpleAdapt<RemindBean> {
    public RemindAdapter(Context context, List<RemindBean> list) {
        super(context, list);

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView while the
        // RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_list, parent, false);

        return new RemindViewHolder(view);
    }

    /**
     * Only delegates; createItemViewHolder ignores viewType, so every row uses item_remind_list
     * whatever this returns.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from createItemViewHolder above.
        RemindViewHolder viewHolder = (RemindViewHolder) holder;
        RemindBean bean = dataList.get(position);
        viewHolder.companyName.setText(bean.getCompanyName());
        // The logo address is derived from the company id alone, e.g. id 42 gives
        // ".../companyLogo/42.jpg"; the drawable passed to ImageLoader2 is its default image.
        String companyLogoUrl = "https://oss.firefly.example/bigdata/companyLogo/" + bean.getCompanyId() + ".jpg";
        ImageLoader2.loadImage(getContext(), companyLogoUrl, viewHolder.img, R.drawable.icon_company_default);
        // INVISIBLE rather than GONE keeps the time slot's space, so rows with and without a
        // creation time line up; a null or empty time hides it.
        if (!TextUtils.isEmpty(bean.getRemindTime())) {
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText("创建于 "+bean.getRemindTime());
        } else {
            viewHolder.tvTime.setVisibility(View.INVISIBLE);
        }
        viewHolder.rll_content.setOnClickListener(null);
        // Besides hiding the badges for untyped rows, this guard keeps the string switch below
        // from being handed null, which would throw a NullPointerException.
        if (!TextUtils.isEmpty(bean.getRemindType())) {
            viewHolder.remindType.setVisibility(View.VISIBLE);
            viewHolder.remindTitle.setVisibility(View.VISIBLE);
            // This is only the default text: the overdue and rating cases overwrite the badge with
            // their own labels, and a type matching no case keeps these values.
            viewHolder.remindType.setText(bean.getRemindType());
            viewHolder.remindTitle.setText(bean.getRemindTitle());

            switch (bean.getRemindType()) {
                //逾期提醒
                case "逾期提醒":
                    viewHolder.ivNotvip.setVisibility(View.GONE);
                    viewHolder.jiantou.setVisibility(View.GONE);
                    viewHolder.remindType.setText("逾期动态");
                    viewHolder.remindTitle.setVisibility(View.GONE);
                    viewHolder.rlPingji.setVisibility(View.GONE);
                    // The background uses the same colour as the text at 0x1a alpha (26 of 255,
                    // about 10 %), giving a light tint behind red text.
                    viewHolder.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                    viewHolder.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                    viewHolder.remindType.setTextColor(Color.parseColor("#FF533F"));
                    viewHolder.remindTitle.setTextColor(Color.parseColor("#FF533F"));
                    viewHolder.ivVip.setVisibility(View.GONE);
                    viewHolder.rll_content.setVisibility(View.VISIBLE);
                    viewHolder.content.setVisibility(View.VISIBLE);
                    // Only the title is wrapped in the red font tag; the end date follows as plain
                    // text after the full-width comma.
                    viewHolder.content.setText(Html.fromHtml("<font color='#FF533F'>" + bean.getRemindTitle() + "</font>，应收账款日期：" + bean.getEndDate()));
                    break;
                //财产线索
                case "财产线索":
                    viewHolder.remindTitle.setVisibility(View.VISIBLE);
                    viewHolder.content.setVisibility(View.VISIBLE);
                    viewHolder.rlPingji.setVisibility(View.GONE);
                    viewHolder.jiantou.setVisibility(View.GONE);

                    viewHolder.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1a298CC6"));
                    viewHolder.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1a298CC6"));
                    viewHolder.remindType.setTextColor(Color.parseColor("#298CC6"));
                    viewHolder.remindTitle.setTextColor(Color.parseColor("#298CC6"));
                    viewHolder.ivVip.setVisibility(View.GONE);
                    // The anonymous TypeToken subclass keeps the ArrayList<TrendType> element type
                    // at runtime so Gson builds TrendType objects; malformed JSON makes Gson throw
                    // out of this bind call.
                    ArrayList<TrendType> trendContent = JsonUtils.getGson().fromJson(bean.getTrendContent(), new TypeToken<ArrayList<TrendType>>() {
                    }.getType());
                    // showTrends alone decides whether rll_content is shown for this case.
                    showTrends(viewHolder, trendContent);
                    break;
                //账款评级
                case "账款评级":
                    viewHolder.ivNotvip.setVisibility(View.GONE);
                    viewHolder.ivVip.setVisibility(View.GONE);
                    viewHolder.jiantou.setVisibility(View.GONE);
                    viewHolder.remindType.setText("评级变更");
                    viewHolder.remindTitle.setVisibility(View.GONE);
                    viewHolder.content.setVisibility(View.GONE);
                    viewHolder.rlPingji.setVisibility(View.VISIBLE);
                    viewHolder.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                    viewHolder.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                    viewHolder.remindType.setTextColor(Color.parseColor("#FF533F"));
                    viewHolder.remindTitle.setTextColor(Color.parseColor("#FF533F"));
                    // Both grades present gives the comparison panel; only the current grade gives
                    // a single-value panel; no current grade hides it. Example: previous "B",
                    // current "A" compares, previous empty with current "A" shows only A, previous
                    // "B" with current empty hides the panel.
                    if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade()) && !TextUtils.isEmpty(bean.getDiagnosisGrade())) {
                        viewHolder.rlPingji.setVisibility(View.VISIBLE);
                        // date1 pairs with the current grade and date2 with the previous one,
                        // matching newestScore and lastScore below.
                        viewHolder.date1.setText(bean.getDiagnosisDatetime());
                        viewHolder.date2.setText(bean.getPreDiagnosisDatetime());
                        // A missing score shows the grade alone. stripTrailingZeros with
                        // toPlainString turns 85.50 into "85.5" and 90.00 into "90", not "9E+1".
                        viewHolder.newestScore.setText(AccountBookDynamicAdapter.formatGradeScore(bean.getDiagnosisGrade(), bean.getDiagnosisScore()));
                        viewHolder.lastScore.setText(AccountBookDynamicAdapter.formatGradeScore(bean.getPreDiagnosisGrade(), bean.getPreDiagnosisScore()));


                        // The guard above rules out null here; a grade other than A to D sets no
                        // colour, so the view keeps whatever colour it last had.
                        switch (bean.getDiagnosisGrade()) {
                            case "A":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#4DBE28"));
                                break;
                            case "B":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#3D63FB"));
                                break;
                            case "C":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#EC7D15"));
                                break;
                            case "D":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#EC2B15"));
                                break;

                        }

                        // Same colour scheme for the previous grade, so the two values can be
                        // compared at a glance.
                        switch (bean.getPreDiagnosisGrade()) {
                            case "A":
                                viewHolder.lastScore.setTextColor(Color.parseColor("#4DBE28"));
                                break;
                            case "B":
                                viewHolder.lastScore.setTextColor(Color.parseColor("#3D63FB"));
                                break;
                            case "C":
                                viewHolder.lastScore.setTextColor(Color.parseColor("#EC7D15"));
                                break;
                            case "D":
                                viewHolder.lastScore.setTextColor(Color.parseColor("#EC2B15"));
                                break;

                        }
                        // This null check skips the comparison when either score is missing. When
                        // the two scores are equal, the previous-rating views are hidden but keep
                        // their space.
                        if (bean.getPreDiagnosisScore() != null && bean.getDiagnosisScore() != null) {
                            if (bean.getPreDiagnosisScore().equals(bean.getDiagnosisScore())) {
                                viewHolder.iv1.setVisibility(View.INVISIBLE);
                                viewHolder.date2.setVisibility(View.INVISIBLE);
                                viewHolder.t2.setVisibility(View.INVISIBLE);
                                viewHolder.lastScore.setVisibility(View.INVISIBLE);
                            } else {
                                // These views are re-shown explicitly because this holder may have
                                // hidden them while binding an earlier row with equal scores.
                                viewHolder.iv1.setVisibility(View.VISIBLE);
                                viewHolder.date2.setVisibility(View.VISIBLE);
                                viewHolder.t2.setVisibility(View.VISIBLE);
                                viewHolder.lastScore.setVisibility(View.VISIBLE);

                            }
                        }


                    } else if (!TextUtils.isEmpty(bean.getDiagnosisGrade())) {
                        viewHolder.rlPingji.setVisibility(View.VISIBLE);
                        viewHolder.iv1.setVisibility(View.INVISIBLE);
                        viewHolder.date2.setVisibility(View.INVISIBLE);
                        viewHolder.t2.setVisibility(View.INVISIBLE);
                        viewHolder.lastScore.setVisibility(View.INVISIBLE);
                        viewHolder.t1.setText("当前账款评级:");
                        viewHolder.date1.setText(bean.getDiagnosisDatetime());
                        viewHolder.newestScore.setText(AccountBookDynamicAdapter.formatGradeScore(bean.getDiagnosisGrade(), bean.getDiagnosisScore()));
                        switch (bean.getDiagnosisGrade()) {
                            case "A":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#4DBE28"));
                                break;
                            case "B":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#3D63FB"));
                                break;
                            case "C":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#EC7D15"));
                                break;
                            case "D":
                                viewHolder.newestScore.setTextColor(Color.parseColor("#EC2B15"));
                                break;

                        }
                    } else {
                        // Reached when the current grade is empty, even if a previous grade
                        // exists.
                        viewHolder.rlPingji.setVisibility(View.GONE);
                    }
                    break;

                //风险预警
                case "风险预警":
                    viewHolder.ivNotvip.setVisibility(View.GONE);
                    viewHolder.remindTitle.setVisibility(View.VISIBLE);
                    viewHolder.rlPingji.setVisibility(View.GONE);

                    viewHolder.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                    viewHolder.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                    viewHolder.remindType.setTextColor(Color.parseColor("#FF533F"));
                    viewHolder.remindTitle.setTextColor(Color.parseColor("#FF533F"));
                    viewHolder.ivVip.setVisibility(View.GONE);

                    viewHolder.rll_content.setVisibility(View.VISIBLE);
                    viewHolder.content.setVisibility(View.VISIBLE);
                    // The parsed list goes to the content view through setList, and buildText is
                    // called after it so the text is built from this row's items.
                    ArrayList<MultiWizardDynamicReps> repsList = JsonUtils.getGson().fromJson(bean.getNewTrendContent(), new TypeToken<ArrayList<MultiWizardDynamicReps>>() {
                    }.getType());
                    viewHolder.content.setList(repsList);
                    viewHolder.content.buildText();
                    // "1".equals(...) is false for null, so a missing flag hides the arrow instead
                    // of throwing.
                    if("1".equals(bean.getIsNew())){
                        viewHolder.jiantou.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.jiantou.setVisibility(View.GONE);
                    }
                    // The listener is set only in this branch; every bind clears it first, so
                    // other rows have no click action.
                    viewHolder.rll_content.setOnClickListener(v -> {
                        // The captured bean is checked again at tap time; rows whose flag is not
                        // "1" ignore taps.
                        if("1".equals(bean.getIsNew())){
                            // Maps as written: vipSign "0" sends isVip=Y, any other value,
                            // including null, sends N.
                            String isVip = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                            // The page address joins the bean's routing, tn, row key and dynamic
                            // id with the session id and the VIP flag as query values, taken as
                            // they are.
                            String url = "https://m.firefly.example/wx-mobile/newMobile/#/"+bean.getRouting()+"?tn="+bean.getTn()+"&rowkey="+bean.getRowKey()+"&sessionId="
                                    +UserSessionManager.getInstance().getUserInfo().sessionId+"&dynamicId="
                            +bean.getNewDynamicId()+"&isVip="+isVip+"&fromBusiness=dynamic";

                            CommonWebViewActivity.launch(getContext(), url, "");
                        }
                    });
                    break;
            }
        } else {
            // With no type both badges go INVISIBLE, keeping their space, while the rating panel
            // is removed entirely.
            viewHolder.remindType.setVisibility(View.INVISIBLE);
            viewHolder.remindTitle.setVisibility(View.INVISIBLE);
            viewHolder.rlPingji.setVisibility(View.GONE);
        }
        // Set for every row, whatever the type branch did.
        viewHolder.messure.setText(bean.getRemindContent());

        // Only a read status of 1 hides the unread marker; any other value shows it.
        if (1 == bean.getReadStatus()) {
            viewHolder.isNew.setVisibility(View.GONE);
        } else {
            viewHolder.isNew.setVisibility(View.VISIBLE);
        }
    }



    // Shows each trend as "key:value" on its own line, or hides the block when there are none.
    private void showTrends(RemindViewHolder holder, ArrayList<TrendType> trendTypeList) {
        if (!StringUtils.isListEmpty(trendTypeList)) {
            holder.rll_content.setVisibility(View.VISIBLE);
            List<String> trendLines = new ArrayList<>();
            for (int i = 0; i < trendTypeList.size(); i++) {
                // Each entry becomes one "key:value" line, e.g. keys a and b with values 1 and 2
                // give "a:1\na:2" joined as "a:1" then "b:2" on separate lines; a null key or
                // value appears as the text null.
                trendLines.add(trendTypeList.get(i).getKey() + ":" + trendTypeList.get(i).getValue());
            }
            holder.content.setText(com.minevan.base.util.StringUtils.join(trendLines, "\n"));

        } else {
            holder.rll_content.setVisibility(View.GONE);
        }

    }

    /**
     * Fields are package-private so the binding class in the same package can assign them; they
     * stay null until ButterKnife.bind runs in the constructor.
     */
    static class RemindViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.ivVip)
        ImageView ivVip;
       @BindView(R.id.remindTitle)
        RTextView remindTitle;
      @BindView(R.id.remindType)
        RTextView remindType;

        @BindView(R.id.isNew)
        ImageView isNew;
       @BindView(R.id.rlPingji)
         RelativeLayout rlPingji;
       @BindView(R.id.date1)
         TextView date1;
       @BindView(R.id.date2)
         TextView date2;
          @BindView(R.id.t1)
         TextView t1;
          @BindView(R.id.t2)
         TextView t2;
          @BindView(R.id.iv1)
         ImageView iv1;
            @BindView(R.id.newestScore)

         TextView newestScore;
        @BindView(R.id.lastScore)

         TextView lastScore;
         @BindView(R.id.companyName)

         TextView companyName;
         @BindView(R.id.rll_content)
         RRelativeLayout rll_content;
         @BindView(R.id.jiantou)
         ImageView jiantou;
        @BindView(R.id.content)
        SuperClickAndColorTextView content;
        @BindView(R.id.messure)
        RTextView messure;
        @BindView(R.id.tvZhushou)
        TextView tvZhushou;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.iv_notvip)
        ImageView ivNotvip;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        RemindViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through RemindAdapter$RemindViewHolder_ViewBinding; a
            // missing id throws here rather than later in bindDataViewHolder.
            ButterKnife.bind(this, itemView);

        }

    }
}
