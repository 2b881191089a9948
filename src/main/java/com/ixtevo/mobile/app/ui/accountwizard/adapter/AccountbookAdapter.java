/*
 * Fills a RecyclerView list of account-bill entries, one row per WizardAccountsDetailReps, plus an
 * empty-state view and a blank footer. bindDataViewHolder reads one entry and drives every part of
 * the row: title and remark, company logo, grade block, total and recovered amounts, bill status,
 * and a dynamic/reminder strip. A click on that strip opens a rating screen, a web page or a
 * reminder list. Rows are reused, so any view a branch does not set keeps the state left by the
 * entry the row showed before. The grade switch runs before the status switch, so the
 * settled-status branch overrides grade text, colors and background.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.activity.RatingDetailsActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.RemindListActivity;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.List;

/**
 * dataList and getContext, used below, are inherited from BaseSimpleAdapt and are not declared
 * here.
 */
public class AccountbookAdapter extends BaseSimpleAdapt<WizardAccountsDetailReps> {

    /**
     * The raw List is handed straight to the base; an element that is not a
     * WizardAccountsDetailReps only fails when its row is bound.
     */
    public AccountbookAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_book, parent, false);

        // The holder's constructor binds all row views, so a layout lacking any of those IDs fails
        // here.
        return new AccountbookViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {


        // The footer is an empty View that only reserves space under the last row; the minimum
        // height is in pixels, so its real size varies with screen density.
        View footView = new View(getContext());
        footView.setMinimumHeight(60);
        return new SimpleViewHolder(footView);
    }

    @Override
    public int getItemViewType(int position) {
        // Adds nothing; the item types come from BaseSimpleAdapt.
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        WizardAccountsDetailReps entity = dataList.get(position);
        // The cast assumes this holder came from createItemViewHolder; a SimpleViewHolder reaching
        // here would throw ClassCastException.
        AccountbookAdapter.AccountbookViewHolder vh = (AccountbookAdapter.AccountbookViewHolder) holder;
        // A null entry leaves the recycled row exactly as the previous binding left it.
        if (entity != null) {
            //公司名称和备注
            vh.compName.setText(entity.getAccountBillTitle());
            //备注为空时隐藏备注
            if (TextUtils.isEmpty(entity.getAccountBillRemark())) {
                // GONE rather than INVISIBLE, so an empty remark takes no space in the row.
                vh.markTv.setVisibility(View.GONE);
            } else {
                vh.markTv.setVisibility(View.VISIBLE);
                vh.markTv.setText(entity.getAccountBillRemark());
            }
            //显示公司logo
            bindCompanyLogo(entity, vh);
            //无评级时显示评级中
            if (TextUtils.isEmpty(entity.getDiagnosisGrade())) {
                // No grade yet: the progress bar replaces the score block, and the label uses an
                // eight-digit ARGB color, which includes an alpha byte.
                vh.loadingPf.setVisibility(View.VISIBLE);
                vh.llScore.setVisibility(View.GONE);
                SpannableString spannableString = new SpannableString("");
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL),
                        0, spannableString.length(),
                        Spannable.SPAN_COMPOSING);
                vh.levelTv.setTextColor(Color.parseColor("#b30265D9"));
                vh.levelTv.setText("评级中");
                // Clears any grade icon that an earlier A–D binding of this recycled row left at
                // the start of the label.
                vh.levelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        null,
                        null,
                        null);
                // This is the same light background grade A uses.
                vh.rrl_layout.getHelper().setBackgroundColorNormal(Color.parseColor("#F3FCF1"));
            } else {
                vh.loadingPf.setVisibility(View.GONE);
                vh.llScore.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(entity.getDiagnosisGrade());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        0, spannableString.length(),
                        Spannable.SPAN_COMPOSING);
                vh.scoreTv.setText(entity.getDiagnosisScore() + "分");
                /**
                 * 得分涨跌0平
                 * 得分涨跌1涨
                 * 得分涨跌2跌
                 */
                if (entity.getDiagnosisScoreTrend() == 0) {
                    // Trend values other than 0, 1 and 2 leave scoreUpdate's icon and visibility
                    // as they were.
                    vh.scoreUpdate.setVisibility(View.GONE);
                } else if (entity.getDiagnosisScoreTrend() == 1) {
                    vh.scoreUpdate.setImageResource(R.drawable.ic_wizard_level_up);
                } else if (entity.getDiagnosisScoreTrend() == 2) {
                    vh.scoreUpdate.setImageResource(R.drawable.ic_wizard_level_down);
                }
                // 规范评级描述 根据接口返回的描述展示内容
                vh.levelTv.setText(entity.getDiagnosisGradeDesc());
                //                四个评级对应的颜色
                //        A 绿色39C10C
                //        B 蓝色3F66FB
                //        C 橙色FF7200
                //        D 红色FF533F
                switch (entity.getDiagnosisGrade()) {
                    // The grade is non-empty here, so the switch cannot throw on null; matching is
                    // case-sensitive, and any other grade keeps the previous row's colors, icon
                    // and background while the description text above is still updated.
                    case "A":
                        vh.levelTv.setTextColor(Color.parseColor("#39C10C"));
                        // The icon is drawn at the start edge of the label (the right edge in RTL
                        // layouts) at its own intrinsic size.
                        vh.levelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_level_a), null, null, null);
                        // The score pill, both arrow images and the row background are themed per
                        // grade; the arrow resource numbers do not follow grade order, for example
                        // B uses sanjiao4 and D uses sanjiao2.
                        vh.rlScore.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
                        vh.ivSanjiao.setImageResource(R.drawable.ic_wizard_index_jiao1);
                        vh.scoreSanjiaoIv.setImageResource(R.drawable.ic_wizard_index_sanjiao1);
                        vh.rrl_layout.getHelper().setBackgroundColorNormal(Color.parseColor("#F3FCF1"));
                        break;
                    case "B":
                        vh.levelTv.setTextColor(Color.parseColor("#3F66FB"));
                        vh.levelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_level_b), null, null, null);
                        vh.rlScore.getHelper().setBackgroundColorNormal(Color.parseColor("#3F66FB"));
                        vh.ivSanjiao.setImageResource(R.drawable.ic_wizard_index_jiao2);
                        vh.scoreSanjiaoIv.setImageResource(R.drawable.ic_wizard_index_sanjiao4);
                        vh.rrl_layout.getHelper().setBackgroundColorNormal(Color.parseColor("#F4F6FF"));

                        break;
                    case "C":
                        vh.levelTv.setTextColor(Color.parseColor("#FF7200"));
                        vh.levelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_level_c), null, null, null);
                        vh.rlScore.getHelper().setBackgroundColorNormal(Color.parseColor("#FF7200"));
                        vh.ivSanjiao.setImageResource(R.drawable.ic_wizard_index_jiao3);
                        vh.scoreSanjiaoIv.setImageResource(R.drawable.ic_wizard_index_sanjiao3);
                        vh.rrl_layout.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF7F0"));
                        break;
                    case "D":
                        vh.levelTv.setTextColor(Color.parseColor("#FF533F"));
                        vh.levelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_level_d), null, null, null);
                        vh.rlScore.getHelper().setBackgroundColorNormal(Color.parseColor("#FF533F"));
                        vh.ivSanjiao.setImageResource(R.drawable.ic_wizard_index_jiao4);
                        vh.scoreSanjiaoIv.setImageResource(R.drawable.ic_wizard_index_sanjiao2);
                        vh.rrl_layout.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF5F4"));
                        break;
                }

            }
            //账款总金额
            if (null != entity.getAccountBillTotalMoney()) {
                //进行规范处理大小显示
                if (entity.getAccountBillTotalMoney().doubleValue() >= 1000000000) {
                    // The font shrinks as the amount grows, compared as a double: 1 500 000 000 is
                    // at least 1e9 and gets 11, 250 000 000 is at least 1e8 and gets 13, and 5 000
                    // gets 15.
                    vh.tvMoney.setTextSize(11);
                } else if (entity.getAccountBillTotalMoney().doubleValue() >= 100000000) {
                    vh.tvMoney.setTextSize(13);
                } else {
                    vh.tvMoney.setTextSize(15);
                }
                vh.tvMoney.setText(StringUtils.formatAmountMasked(entity.getAccountBillTotalMoney(), false));
            } else {
                // A null total resets the size to 15 because a recycled row may still carry 11 or
                // 13.
                vh.tvMoney.setTextSize(15);
                vh.tvMoney.setText("-");
            }
            //已收回
            if (null != entity.getReceiptMoney() && entity.getReceiptMoney().compareTo(BigDecimal.ZERO) > 0) {
                // Shown only when the amount is above zero; compareTo ignores BigDecimal scale, so
                // 0.00 also counts as zero and is hidden like null.
                vh.yishouhuiTv.setText(StringUtils.formatAmountMasked(entity.getReceiptMoney(), false));
                vh.yishouhuiTv.setVisibility(View.VISIBLE);
            } else {
                vh.yishouhuiTv.setVisibility(View.GONE);
            }

            /**
             * 1.当前账款状态 展示正常(含即将逾期)或者已结清 不展示逾期天数
             * 2.当前账款状态 展示已逾期 展示逾期天数
             */
            if (entity.getAccountBillStatus() == null) {
                // Null status: show placeholders, and hide the date pair and the status icon.
                vh.opDesc.setText("账款评级");
                vh.dateDesc.setVisibility(View.GONE);
                vh.dateTv.setVisibility(View.GONE);
                vh.ivStatus.setVisibility(View.GONE);
                vh.statusTv.setText("-");
                vh.statusTv.setTextSize(13);
                vh.statusTv.setTextColor(Color.parseColor("#242A32"));
            } else {
                int type;
                // The status is auto-unboxed; values other than 1, 2 and 3 fall through the switch
                // and leave the status views untouched.
                type = entity.getAccountBillStatus();
                switch (type) {
                    case 1:
                        // Case 1 with no day count shows "-"; with a count, 7 or fewer days
                        // switches to the smaller orange 即将逾期 style, so 5 gives 即将逾期 at 11 and 12
                        // gives 正常 at 13, and either way the count is shown as "N天".
                        if (entity.getOverdueDay() == null) {
                            vh.dateTv.setVisibility(View.VISIBLE);
                            vh.dateTv.setText("-");
                            vh.statusTv.setText("正常");
                            vh.statusTv.setTextSize(13);
                            vh.statusTv.setTextColor(Color.parseColor("#4A90E2"));
                        } else {
                            //天数不超过7
                            if (entity.getOverdueDay() <= 7) {
                                vh.statusTv.setText("即将逾期");
                                vh.statusTv.setTextSize(11);
                                vh.statusTv.setTextColor(Color.parseColor("#EC7D15"));
                            } else {
                                vh.statusTv.setText("正常");
                                vh.statusTv.setTextSize(13);
                                vh.statusTv.setTextColor(Color.parseColor("#4A90E2"));
                            }
                            vh.dateTv.setVisibility(View.VISIBLE);
                            vh.dateTv.setText(entity.getOverdueDay() + "天");
                        }
                        // Set after the day-count branch so both of its cases share these labels.
                        vh.opDesc.setText("账款评级");
                        //离收款日
                        vh.dateDesc.setText("离收款日");
                        vh.dateTv.setTextColor(Color.parseColor("#242A32"));
                        vh.ivStatus.setVisibility(View.GONE);
                        vh.dateDesc.setVisibility(View.VISIBLE);
                        vh.llStatus.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        vh.opDesc.setText("账款评级");
                        vh.statusTv.setText("已逾期");
                        vh.statusTv.setTextSize(13);
                        vh.statusTv.setTextColor(Color.parseColor("#FF533F"));
                        vh.dateDesc.setText("逾期天数");
                        vh.dateDesc.setVisibility(View.VISIBLE);
                        vh.dateTv.setVisibility(View.VISIBLE);
                        // Status 2 treats a null and a zero day count alike and shows "-" instead
                        // of "0天".
                        if (entity.getOverdueDay() == null) {
                            vh.dateTv.setText("-");
                        } else if (entity.getOverdueDay() == 0) {
                            vh.dateTv.setText("-");

                        } else {
                            vh.dateTv.setText(entity.getOverdueDay() + "天");

                        }
                        vh.dateTv.setTextColor(Color.parseColor("#FF533F"));
                        vh.ivStatus.setVisibility(View.GONE);
                        vh.llStatus.setVisibility(View.VISIBLE);
                        break;
                    // Settled: the grade label is reused for the settle date, in dark text with no
                    // icon, and the score block, dynamic strip and date pair are hidden; running
                    // after the grade switch, this overrides what that switch set.
                    case 3:
                        vh.statusTv.setText("已结清");
                        vh.statusTv.setTextSize(13);
                        vh.statusTv.setTextColor(Color.parseColor("#242A32"));
                        vh.opDesc.setText("收回账款日");
                        vh.ivStatus.setVisibility(View.VISIBLE);
                        vh.levelTv.setText(entity.getSettleDate());
                        vh.levelTv.setTextColor(Color.parseColor("#242A32"));
                        vh.levelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                null,
                                null,
                                null);
                        vh.dateDesc.setVisibility(View.GONE);
                        vh.dateTv.setVisibility(View.GONE);
                        vh.llScore.setVisibility(View.GONE);
                        vh.ll_dynamic.setVisibility(View.GONE);
                        vh.llStatus.setVisibility(View.VISIBLE);
                        // A grey background replaces the grade-based one.
                        vh.rrl_layout.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));

                        break;
                }
            }
            //新增动态
            if (!TextUtils.isEmpty(entity.getRemindType())) {
                // The strip is visible only for a non-null status other than 3, so a settled or
                // status-less bill hides it even when it has a reminder.
                if (entity.getAccountBillStatus() != null && 3 != entity.getAccountBillStatus()) {
                    vh.ll_dynamic.setVisibility(View.VISIBLE);
                } else {
                    vh.ll_dynamic.setVisibility(View.GONE);
                }
                // Set before the type switch so every type, including unrecognised ones, shows the
                // reminder date.
                vh.rmTime.setText(entity.getRemindDate());
                // Matches exact strings; an unrecognised type keeps tvDesc, cuoshiTv and rlPingji
                // from the previous binding but still gets the click handler below.
                switch (entity.getRemindType()) {
                    case "逾期提醒":
                        vh.cuoshiTv.setVisibility(View.VISIBLE);
                        vh.rlPingji.setVisibility(View.GONE);
                        // The title and the › marker share the colored font tag, while the prefix
                        // before them stays in the default color.
                        vh.tvDesc.setText(Html.fromHtml("新增逾期动态：" + "<font color='#FF533F'>" + entity.getRemindTitle() + " ›</font>"));
                        setTextWithIcon(vh.cuoshiTv, entity.getRemindContent());
                        break;
                    case "财产线索":
                        vh.cuoshiTv.setVisibility(View.VISIBLE);
                        vh.rlPingji.setVisibility(View.GONE);
                        vh.tvDesc.setText(Html.fromHtml("新增财产线索：" + "<font color='#298CC6'>" + entity.getRemindTitle() + " ›</font>"));
                        setTextWithIcon(vh.cuoshiTv, entity.getRemindContent());
                        break;
                    case "风险预警":
                        vh.cuoshiTv.setVisibility(View.VISIBLE);
                        vh.rlPingji.setVisibility(View.GONE);
                        vh.tvDesc.setText(Html.fromHtml("新增风险预警：" + "<font color='#FF533F'>" + entity.getRemindTitle() + " ›</font>"));
                        setTextWithIcon(vh.cuoshiTv, entity.getRemindContent());
                        break;
                    case "账款评级":
                        vh.cuoshiTv.setVisibility(View.GONE);
                        vh.tvDesc.setText("新增评级变更 ›");
                        //如果新增动态存在上一次评级信息
                        if (!TextUtils.isEmpty(entity.getPreDiagnosisGrade()) && !TextUtils.isEmpty(entity.getDiagnosisGrade())) {
                            // The two-grade layout is used only when both the previous and the
                            // current grade are present; date1 and newestScore hold the current
                            // grade, and date2 and lastScore hold the previous one.
                            vh.rlPingji.setVisibility(View.VISIBLE);
                            // 存在老版本新版本的判定
                            vh.date1.setText(entity.getDiagnosisDatetime());
                            vh.date2.setText(entity.getPreDiagnosisDatetime());
                            // Renders, for example, grade B with score 82 as "B（82分）", using
                            // full-width parentheses.
                            vh.newestScore.setText(entity.getDiagnosisGrade() + "（" + entity.getDiagnosisScore() + "分）");
                            vh.lastScore.setText(entity.getPreDiagnosisGrade() + "（" + entity.getPreDiagnosisScore() + "分）");

                            // Uses the same four-letter mapping as the main grade switch but its
                            // own palette; any other grade keeps the color set earlier.
                            switch (entity.getDiagnosisGrade()) {
                                case "A":
                                    vh.newestScore.setTextColor(Color.parseColor("#4DBE28"));
                                    break;
                                case "B":
                                    vh.newestScore.setTextColor(Color.parseColor("#3D63FB"));
                                    break;
                                case "C":
                                    vh.newestScore.setTextColor(Color.parseColor("#EC7D15"));
                                    break;
                                case "D":
                                    vh.newestScore.setTextColor(Color.parseColor("#EC2B15"));
                                    break;
                            }
                            switch (entity.getPreDiagnosisGrade()) {
                                case "A":
                                    vh.lastScore.setTextColor(Color.parseColor("#4DBE28"));
                                    break;
                                case "B":
                                    vh.lastScore.setTextColor(Color.parseColor("#3D63FB"));
                                    break;
                                case "C":
                                    vh.lastScore.setTextColor(Color.parseColor("#EC7D15"));
                                    break;
                                case "D":
                                    vh.lastScore.setTextColor(Color.parseColor("#EC2B15"));
                                    break;
                            }

                            // Equal scores hide the arrow and the previous-grade column with
                            // INVISIBLE, which keeps their space so the current column does not
                            // shift; if either score is null, these visibilities are left as they
                            // were.
                            if (entity.getPreDiagnosisScore() != null && entity.getDiagnosisScore() != null) {
                                if (entity.getPreDiagnosisScore().equals(entity.getDiagnosisScore())) {
                                    vh.iv1.setVisibility(View.INVISIBLE);
                                    vh.date2.setVisibility(View.INVISIBLE);
                                    vh.t2.setVisibility(View.INVISIBLE);
                                    vh.lastScore.setVisibility(View.INVISIBLE);
                                } else {
                                    vh.iv1.setVisibility(View.VISIBLE);
                                    vh.date2.setVisibility(View.VISIBLE);
                                    vh.t2.setVisibility(View.VISIBLE);
                                    vh.lastScore.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // With only a current grade, it is shown alone: t1 is relabelled and
                            // the previous-grade column is hidden.
                            if (!TextUtils.isEmpty(entity.getDiagnosisGrade())) {
                                vh.rlPingji.setVisibility(View.VISIBLE);
                                vh.iv1.setVisibility(View.INVISIBLE);
                                vh.date2.setVisibility(View.INVISIBLE);
                                vh.t2.setVisibility(View.INVISIBLE);
                                vh.lastScore.setVisibility(View.INVISIBLE);
                                vh.t1.setText("当前账款评级:");
                                vh.date1.setText(entity.getDiagnosisDatetime());
                                vh.newestScore.setText(entity.getDiagnosisGrade() + "（" + entity.getDiagnosisScore() + "分）");
                                switch (entity.getDiagnosisGrade()) {
                                    case "A":
                                        vh.newestScore.setTextColor(Color.parseColor("#4DBE28"));
                                        break;
                                    case "B":
                                        vh.newestScore.setTextColor(Color.parseColor("#3D63FB"));
                                        break;
                                    case "C":
                                        vh.newestScore.setTextColor(Color.parseColor("#EC7D15"));
                                        break;
                                    case "D":
                                        vh.newestScore.setTextColor(Color.parseColor("#EC2B15"));
                                        break;
                                }
                            } else {
                                // No grade at all: the comparison block is hidden, and only the
                                // description line remains.
                                vh.rlPingji.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                // When UserStatusHelper.isAccountExperience() is true, a do-nothing listener is
                // set rather than navigation; setting one replaces any handler a recycled row
                // still holds.
                if (!UserStatusHelper.isAccountExperience()) {
                    // The lambda captures this entry, so a click always acts on the entry bound
                    // last to this row.
                    vh.rl_remind.setOnClickListener(view -> {
                        //跳转到评级详情或动态详情页
                        if ("账款评级".equals(entity.getRemindType())) {
                            // Rating changes open RatingDetailsActivity with the reminder history
                            // id under "id"; every other type opens a web page.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", entity.getRemindHistoryId());
                            Intent intent = new Intent(getContext(), RatingDetailsActivity.class);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        } else {
                            //跳h5
                            String url = "https://m.app.example/wx-mobile/accountsReceivable/dynamicRemind.html?id=" + entity.getRemindHistoryId() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&osType=android&identity=" + UserStatusHelper.getIdentity();
                            CommonWebViewActivity.launch(getContext(), url, null);
                        }
                        // Tracked after navigation starts, for both destinations.
                        AnalyticsEvents.trackAccountReminderDetails("账款精灵列表页", entity.getRemindType());
                    });
                } else {
                    vh.rl_remind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }

            } else {
                // Without a remind type, the strip instead summarises counts; it is hidden when
                // StringUtils.isListEmpty reports the list empty.
                if (StringUtils.isListEmpty(entity.getDynamicCountList())) {
                    vh.ll_dynamic.setVisibility(View.GONE);
                } else {
                    /**
                     * 新增动态
                     */
                    vh.ll_dynamic.setVisibility(View.VISIBLE);
                    vh.cuoshiTv.setVisibility(View.VISIBLE);
                    vh.rlPingji.setVisibility(View.GONE);
                    vh.tvDesc.setText("新增动态 ›");
                    try {
                        // Reads exactly indexes 0 to 3 into four labelled slots; a shorter list
                        // throws before setText runs, so the summary text and the click listener
                        // below keep their earlier values.
                        vh.cuoshiTv.setText(Html.fromHtml("风险预警 <font color='#FF533F'>" + String.valueOf(entity.getDynamicCountList().get(0)) + "，</font>" + "财产提醒 <font color='#FF533F'>" + String.valueOf(entity.getDynamicCountList().get(1)) + "，</font>" + "评级变更 <font color='#FF533F'>" + String.valueOf(entity.getDynamicCountList().get(2)) + "，</font>" + "逾期动态 <font color='#FF533F'>" + String.valueOf(entity.getDynamicCountList().get(3)) + "。</font>"));
                        vh.rl_remind.setOnClickListener(view -> {
                            //跳转到提醒列表
                            Intent intent = new Intent(getContext(), RemindListActivity.class);
                            // Passes the entry id and its account-book id; like the reminder
                            // listener, it is captured per bind.
                            intent.putExtra("wizardId", entity.getId());//关注id
                            intent.putExtra("accountBookId", entity.getAccountBookId());//账簿id
                            getContext().startActivity(intent);


                        });
                    } catch (Exception e) {
                        // Only the message is logged; the strip stays visible with the "新增动态 ›"
                        // label already set.
                        Logger2.e(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * A blank payer id shows the default icon directly; otherwise the logo is loaded from a URL
     * built from that id, with the default icon also passed to ImageLoader2.
     */
    private void bindCompanyLogo(WizardAccountsDetailReps entity, AccountbookViewHolder vh) {
        if (StringUtils.isStringEmpty(entity.getPayerCompanyId())) {
            vh.img.setImageResource(R.drawable.icon_company_default);
        } else {
            ImageLoader2.loadImage(vh.img.getContext(), "https://oss.app.example/bigdata/companyLogo/" + entity.getPayerCompanyId() + ".jpg", vh.img, R.drawable.icon_company_default);
        }
    }

    /**
     * Prepends a space and covers it with an ImageSpan so the icon sits before the text; for
     * example, "abc" becomes " abc" with index 0 drawn as the icon. Text that
     * StringUtils.isStringEmpty rejects returns early and leaves the view's existing text in
     * place.
     */
    public void setTextWithIcon(TextView textview, String text) {
        if (StringUtils.isStringEmpty(text)) {
            return;
        }
        String content = " " + text;
        // EXCLUSIVE_EXCLUSIVE keeps the icon span at exactly the first character, even if text is
        // later inserted at either edge.
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // 首位空格替换为图标
        style.setSpan(new ImageSpan(this.getContext(), R.drawable.ic_wizard_cuoshi), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(style);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {


        // Empty state: a bold dark headline and a grey second line, joined by a br tag in one HTML
        // string.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_dynamic_empty, parent, false);
        TextView textView = itemView.findViewById(R.id.tv_empty);
        textView.setText(Html.fromHtml("<strong><font color='#242A32'>暂无账款信息<br></font></strong>"
                + "<font color='#949EA8'>一个账款都木有，一定是大老板～</font>"));

        return new SimpleViewHolder(itemView);
    }

    static class AccountbookViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.compName)
        TextView compName;
        @BindView(R.id.levelTv)
        TextView levelTv;
        @BindView(R.id.scoreTv)
        RTextView scoreTv;
        @BindView(R.id.scoreUpdate)
        ImageView scoreUpdate;
        @BindView(R.id.rl_score)
        RLinearLayout rlScore;
        @BindView(R.id.ll_score)
        LinearLayout llScore;
        @BindView(R.id.scoreSanjiaoIv)
        ImageView scoreSanjiaoIv;
        @BindView(R.id.ll_operName)
        LinearLayout llOperName;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.opDesc)
        TextView opDesc;
        @BindView(R.id.dateDesc)
        TextView dateDesc;
        @BindView(R.id.dateTv)
        TextView dateTv;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.ll_money)
        LinearLayout llMoney;
        @BindView(R.id.ll_status)
        LinearLayout llStatus;
        @BindView(R.id.rmTime)
        TextView rmTime;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.cuoshiTv)
        TextView cuoshiTv;
        @BindView(R.id.markTv)
        RTextView markTv;
        @BindView(R.id.yishouhuiTv)
        TextView yishouhuiTv;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.ivSanjiao)
        ImageView ivSanjiao;
        @BindView(R.id.rl_remind)
        RRelativeLayout rl_remind;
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
        @BindView(R.id.rrl_layout)
        RRelativeLayout rrl_layout;
        @BindView(R.id.loadingPf)
        ProgressBar loadingPf;
        @BindView(R.id.ll_dynamic)
        LinearLayout ll_dynamic;

        AccountbookViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, so views are looked up when the holder is created, not
            // on each bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the rl_score view, bound as RRelativeLayout, so any layout used with it must
     * declare that ID with that class.
     */
    static class AccountFooterViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_score)
        RRelativeLayout rlScore;

        AccountFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
