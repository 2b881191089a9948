/*
 * Fills one list item layout for each judicial record in the list, with a colored tag, a title and
 * a stack of key/value rows. The item's dataType string is parsed to an int and used as the view
 * type, and convert switches on that same int, so each record kind is one case there. On each bind
 * convert builds the tag through bindTags and clears the KvLinearLayout of rows from an earlier
 * bind. It then sets the title through setPlaceholderText or setHighlightedText and appends rows
 * in on-screen order. The keyword given to both title setters, and to many rows, is
 * AppConfig.appChannel.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatcherHighlightBean;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.widget.view.KvLinearLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.NumberUtil;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * for 司法大数据
 */
public class BdBaseAdapter extends BaseQuickAdapter<BdMultiRes, BaseViewHolder> {

    /**
     * Only this one layout id is registered, so every view type inflates the same item and the
     * view type just chooses which branch of convert fills it.
     */
    public BdBaseAdapter(List<BdMultiRes> data) {
        super(R.layout.item_judicial_count_view, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the record's dataType parsed through NumberUtil.parseIntOrZero. convert
        // handles 0 to 14; any other number reaches no case, so the info rows stay empty and the
        // title is not set on that bind.
        return NumberUtil.parseIntOrZero(mData.get(position).getDataType());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, BdMultiRes data) {
        TextView title = viewHolder.getView(R.id.title);
        TagFlowLayout label = viewHolder.getView(R.id.label);
        // The raw dataType code is turned into a display name, and that name then keys both the
        // tag text color and the tag background color from AppBusinessUtil.
        String dataType = AppBusinessUtil.getDataTypeName(data.getDataType());
        KvLinearLayout infos = viewHolder.getView(R.id.kv_ll);
        List<WatcherHighlightBean> highlight = new ArrayList<>();
        // A single tag is built per item, and bindTags only sorts lists of two or more, so this
        // tag is shown exactly as built.
        highlight.add(
                new WatcherHighlightBean(
                        dataType,
                        AppBusinessUtil.getValueColor(dataType),
                        AppBusinessUtil.getBackColor(dataType)));
        bindTags(label, highlight);
        // Holders are recycled across positions and every case below only appends rows, so rows
        // left by a previous bind must be removed first or they would pile up under the new ones.
        infos.removeAllViews();

        // Cases 0 and 9 title the item with setPlaceholderText and register no title click. Every
        // other case uses setHighlightedText on a case number and makes the title a child click
        // target. A recycled title can therefore switch between both styles.
        switch (viewHolder.getItemViewType()) {
            case 0:
                setPlaceholderText(title, data.getTitle(), AppConfig.appChannel);
                // Plain label rows pass the channel as the third argument and null as the fourth.
                // Date and amount rows pass an empty string as the third argument instead.
                infos.addKeyValueWithLinkAndHighlight("案号", data.getCaseNo(), AppConfig.appChannel, null);
                infos.addPartyInfos(data.getPartyInfoNew(), AppConfig.appChannel);

                Double courtAmt = data.getAmt();
                // The amount is a boxed Double, so the null check has to come before the > 0
                // comparison, which unboxes it. Null, zero and negative amounts leave out the row
                // entirely.
                if (StringUtils.isNotNull(courtAmt) && courtAmt > 0) {
                    // Amounts in 万元 pass true to formatNumber, while the amounts shown in 元 in
                    // later cases pass false.
                    infos.addKeyValueWithLinkAndHighlight("案件金额", NumberUtil.formatNumber(courtAmt, true) + "万元", "", null);
                }

                infos.addKeyValueWithLinkAndHighlight("法院", data.getCourtName(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("裁判结果", data.getJudgeResult(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("裁判日期", DateUtils.formatAsDate(data.getJudgeDate()), "", null);
                infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getPublishDate()), "", null);
                break;
            case 1:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("案由", com.minevan.base.util.StringUtils.safeString(data.getCaseReason()), AppConfig.appChannel, null);
                infos.addPartyInfos(data.getPartyInfoNew(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("法院", data.getCourtName(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("开庭日期", DateUtils.formatAsDate(data.getStartDate()), "", null);

                // Registers the title for the adapter's item-child click callback, so a tap on the
                // case number is reported with this position.
                viewHolder.addOnClickListener(R.id.title);
                break;
            case 2:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("案由", com.minevan.base.util.StringUtils.safeString(data.getCaseReason()), AppConfig.appChannel, null);
                infos.addPartyInfos(data.getPartyInfoNew(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("公告类型", data.getAnnouncementType(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("公告人", data.getCourtName(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("刊登日期", DateUtils.formatAsDate(data.getPublishDate()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 3:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);

                //被执行人
                infos.addJudicialPartyRow(data.getDefendantInfo(), AppConfig.appChannel);
                // The card number row's label depends on keyno: a non-empty keyno of exactly 32
                // characters selects 组织机构代码, and any other keyno selects 证件号. Cases 6 and 7 repeat
                // this test with their own card fields.
                if (!StringUtils.isStringEmpty(data.getKeyno()) && data.getKeyno().length() == 32) {
                    infos.addKeyValueWithLinkAndHighlight("组织机构代码", data.getCardNum(), "", null);
                } else {
                    infos.addKeyValueWithLinkAndHighlight("证件号", data.getCardNum(), "", null);
                }

                //申请执行人
                infos.addPartyRow("疑似申请执行人", data.getSqrinfo(), AppConfig.appChannel);

                //涉案金额
                if (!StringUtils.isNull(data.getCaseAmt())) {
                    // Only a null check guards this amount, with no > 0 test as in case 0, and it
                    // is shown in 万元 like case 0.
                    infos.addKeyValueWithLinkAndHighlight("涉案金额", NumberUtil.formatNumber(data.getCaseAmt(), true) + "万元", "", null);
                }

                //执行依据文号
                infos.addKeyValueWithLinkAndHighlight("执行依据文号", data.getGistDd(), AppConfig.appChannel, null);
                //执行法院
                infos.addKeyValueWithLinkAndHighlight("执行法院", data.getCourtName(), AppConfig.appChannel, null);
                //立案日期
                infos.addKeyValueWithLinkAndHighlight("立案日期", DateUtils.formatAsDate(data.getRegTime()), "", null);
                //发布日期
                infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getPubDate()), "", null);

                viewHolder.addOnClickListener(R.id.title);

                break;
            case 4:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                infos.addPartyInfos(data.getPartyInfoNew(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("案由", data.getCaseReason(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("法院", data.getCourtName(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getStartDate()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 5:
                // 限制高消费
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                // Person and company rows pass an id from the record as the third argument (here
                // getPid) and the channel as the fourth, the reverse of the plain label rows.
                infos.addKeyValueWithLinkAndHighlight("限消令对象", data.getPersonName(), data.getPid(), AppConfig.appChannel);
                infos.addPartyRow("申请人", data.getApplicantInfo(), AppConfig.appChannel);
                // The company row pairs getCompanyName with getCompanyId in the same
                // id-then-channel order.
                infos.addKeyValueWithLinkAndHighlight("限制法定代表人", data.getCompanyName(), data.getCompanyId(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("执行法院", data.getCourtName(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("立案日期", DateUtils.formatAsDate(data.getCaseCreateTime()), "", null);
                infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getPublishDate()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 6:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);

                //被执行人
                infos.addJudicialPartyRow(data.getDefendantInfo(), AppConfig.appChannel);
                if (!StringUtils.isStringEmpty(data.getKeyno()) && data.getKeyno().length() == 32) {
                    infos.addKeyValueWithLinkAndHighlight("组织机构代码", data.getIdentityNum(), "", null);
                } else {
                    infos.addKeyValueWithLinkAndHighlight("证件号", data.getIdentityNum(), "", null);
                }

                //申请执行人
                infos.addPartyRow("疑似申请执行人", data.getSqrinfo(), AppConfig.appChannel);

                //执行标的
                if (!StringUtils.isNull(data.getExecAmount())) {
                    // Each money row in this case is added only when its value is not null, so a
                    // record may show both rows, one of them or neither.
                    infos.addKeyValueWithLinkAndHighlight("执行标的", NumberUtil.formatNumber(data.getExecAmount(), false) + "元", "", null);
                }
                //未履行金额
                if (!StringUtils.isNull(data.getNoExecAmount())) {
                    infos.addKeyValueWithLinkAndHighlight("未履行金额", NumberUtil.formatNumber(data.getNoExecAmount(), false) + "元", "", null);
                }
                //执行法院
                infos.addKeyValueWithLinkAndHighlight("执行法院", data.getCourtName(), AppConfig.appChannel, null);
                //立案日期
                infos.addKeyValueWithLinkAndHighlight("立案日期", DateUtils.formatAsDate(data.getCaseCreateTime()), "", null);
                //终本日期
                infos.addKeyValueWithLinkAndHighlight("终本日期", DateUtils.formatAsDate(data.getCaseFinalTime()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 7:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);

                //被执行人
                infos.addJudicialPartyRow(data.getDefendantInfo(), AppConfig.appChannel);
                if (!StringUtils.isStringEmpty(data.getKeyno()) && data.getKeyno().length() == 32) {
                    infos.addKeyValueWithLinkAndHighlight("组织机构代码", data.getCard(), "", null);
                } else {
                    infos.addKeyValueWithLinkAndHighlight("证件号", data.getCard(), "", null);
                }

                //执行标的
                if (!StringUtils.isNull(data.getExecMoney())) {
                    // Case 7 has a single execution amount row and no applicant row, unlike cases
                    // 3 and 6.
                    infos.addKeyValueWithLinkAndHighlight("执行标的", NumberUtil.formatNumber(data.getExecMoney(), false) + "元", "", null);
                }
                //执行法院
                infos.addKeyValueWithLinkAndHighlight("执行法院", data.getCourtName(), AppConfig.appChannel, null);
                //立案日期
                infos.addKeyValueWithLinkAndHighlight("立案日期", DateUtils.formatAsDate(data.getCaseCreateTime()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 8:
            // Types 8 and 10 share one list of rows and the title click.
            case 10:
                // Filing date here comes from getFilingDate, not from the create-time fields used
                // by the enforcement cases.
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                infos.addPartyInfos(data.getPartyInfoNew(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("案由", data.getCaseReason(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("立案日期", DateUtils.formatAsDate(data.getFilingDate()), "", null);
                infos.addKeyValueWithLinkAndHighlight("法院", data.getCourtName(), AppConfig.appChannel, null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 9:
                // 司法拍卖
                setPlaceholderText(title, data.getAuctionTitle(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("案号", data.getCaseNo(), AppConfig.appChannel, null);
                if (!StringUtils.isNull(data.getInitialPrice())) {
                    infos.addKeyValueWithLinkAndHighlight("起拍价", NumberUtil.formatNumber(data.getInitialPrice(), false) + "元", "", null);
                }
                if (!StringUtils.isNull(data.getEvaluationPrice())) {
                    infos.addKeyValueWithLinkAndHighlight("评估价", NumberUtil.formatNumber(data.getEvaluationPrice(), false) + "元", "", null);
                }
                // Both ends of the auction window are reformatted with the pattern yyyy年MM月dd日 HH时
                // and joined with 至 into one row.
                infos.addKeyValueWithLinkAndHighlight("拍卖时间",
                        DateUtils.convertDateTimeFormat(data.getStartTime(), "yyyy年MM月dd日 HH时")
                                + "至" + DateUtils.convertDateTimeFormat(data.getEndTime(), "yyyy年MM月dd日 HH时"), "", null);
                // The owner row is built from company info through addCompanyRow rather than from
                // party info.
                infos.addCompanyRow("标的物所有人", data.getCompanyInfo(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("处置单位", data.getDisposalUnit(), AppConfig.appChannel, null);
                break;
            case 11:
                // 询价评估
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("标的物", data.getAssetName(), AppConfig.appChannel, null);
                // Here the defendant info is shown under the 标的物所有人 label through
                // addJudicialPartyInfos instead of as an unlabelled party row.
                infos.addJudicialPartyInfos("标的物所有人", data.getDefendantInfo(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("确定参考价方式", data.getReferencePrice(), AppConfig.appChannel, null);

                List<String> listMoney = data.getMoney();
                if (!StringUtils.isListEmpty(listMoney)) {
                    // With two or more prices, the first two form a range and any further elements
                    // are not shown. For example, ["1000", "2000"] gives 1000元 至 2000元, ["1000"]
                    // gives 1000元, and an empty list gives no row.
                    if (listMoney.size() > 1) {
                        infos.addKeyValueWithLinkAndHighlight("询价结果", listMoney.get(0) + "元 至 " + listMoney.get(1) + "元", "", null);
                    } else {
                        infos.addKeyValueWithLinkAndHighlight("询价结果", listMoney.get(0) + "元", "", null);
                    }
                }
                infos.addKeyValueWithLinkAndHighlight("法院", data.getCourtName(), AppConfig.appChannel, null);
                // With no publishTime there is no publish row. When fzToDate is also present the
                // row becomes a publishTime至fzToDate range; otherwise it shows a single date.
                if (!StringUtils.isStringEmpty(data.getPublishTime())) {
                    if (StringUtils.isStringEmpty(data.getFzToDate())) {
                        infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getPublishTime()), "", null);
                    } else {
                        infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getPublishTime())
                                + "至" + DateUtils.formatAsDate(data.getFzToDate()), "", null);
                    }
                }

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 12:
                // 股权冻结
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                // Both the executed person and the frozen company rows use the id-then-channel
                // argument order, with ids from the record.
                infos.addKeyValueWithLinkAndHighlight("被执行人", data.getExecutedPerson(), data.getExecutedPersonId(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("冻结股权标的企业", data.getCompanyName(), data.getCompanyId(), AppConfig.appChannel);
                infos.addKeyValueWithLinkAndHighlight("股权数额", data.getEquityAmount(), "", null);
                infos.addKeyValueWithLinkAndHighlight("执行法院", data.getCourtName(), AppConfig.appChannel, null);
                infos.addKeyValueWithLinkAndHighlight("状态", data.getTypeState(), "", null);
                // The freeze period is always one row of both dates joined by 至, with no empty
                // check on either date.
                infos.addKeyValueWithLinkAndHighlight("冻结开始至结束日期",
                        DateUtils.formatAsDate(data.getFzFromDate()) + "至" + DateUtils.formatAsDate(data.getFzToDate()), "", null);
                infos.addKeyValueWithLinkAndHighlight("公示日期", DateUtils.formatAsDate(data.getFzPublicityDate()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 13:
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                //案件类型
                infos.addKeyValueWithLinkAndHighlight("案件类型", data.getCaseType(), AppConfig.appChannel, null);
                //原告
                infos.addJudicialPartyRow(data.getPlaintiffInfo(), AppConfig.appChannel);
                //被告
                infos.addJudicialPartyRow(data.getDefendantInfo(), AppConfig.appChannel);
                //经办法院
                infos.addKeyValueWithLinkAndHighlight("经办法院", data.getCourtName(), AppConfig.appChannel, null);
                //公开日期
                infos.addKeyValueWithLinkAndHighlight("公开日期", DateUtils.formatAsDate(data.getPublicDate()), "", null);

                viewHolder.addOnClickListener(R.id.title);
                break;
            case 14:
                // 限制出境
                setHighlightedText(title, data.getCaseNo(), AppConfig.appChannel);
                //限制出境对象
                infos.addKeyValueWithLinkAndHighlight("限制出境对象", data.getLimitedPerson(), data.getLimitedPersonPid(), AppConfig.appChannel);
                //被执行人
                infos.addKeyValueWithLinkAndHighlight("被执行人", data.getExecutedPersonName(), data.getExecutedPersonKeyno(), AppConfig.appChannel);
                //发布日期
                infos.addKeyValueWithLinkAndHighlight("发布日期", DateUtils.formatAsDate(data.getPublishTime()), "", null);
                //执行标的
                if (!StringUtils.isNull(data.getExecutedAmount())) {
                    // The executed amount is the only conditional row in this case and comes after
                    // the publish date, so the last row varies between records.
                    infos.addKeyValueWithLinkAndHighlight("执行标的", NumberUtil.formatNumber(data.getExecutedAmount(), false) + "元", "", null);
                }

                viewHolder.addOnClickListener(R.id.title);
                break;
        }
    }


    /**
     * Shows -- for an empty string; otherwise it colors only the first occurrence of the keyword.
     * In every branch the base text color ends as color_242a32. A recycled title that
     * setHighlightedText had colored color_1775 therefore gets the dark color back.
     */
    private void setPlaceholderText(TextView tv, String str, String keyword) {
        if (StringUtils.isStringEmpty(str)) {
            tv.setText("--");
        } else {
            // Null or empty keywords and keywords not found in the text fall through to plain
            // text. The contains check also makes sure indexOf returns a non-negative start. For
            // str ABCAB and keyword AB, start is 0 and end is 2, so only the first AB is colored.
            if (null != keyword && !keyword.isEmpty() && str.contains(keyword)) {
                SpannableString span = new SpannableString(str);
                int start = str.indexOf(keyword);
                int end = start + keyword.length();
                // The span applies the fixed ARGB color 0xFFED4033. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // it from widening if text is later inserted at either edge.
                span.setSpan(new ForegroundColorSpan(0xFFED4033), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(span);
            } else {
                tv.setText(str);
            }
        }
        tv.setTextColor(tv.getResources().getColor(R.color.color_242a32));
    }

    /**
     * 设置案号文字颜色，并高亮其中的关键字
     */
    private void setHighlightedText(TextView textView, String text, String highlight) {
        // An empty case number shows -- in color_242a32 and returns early, so it looks like the
        // placeholder title. A real case number gets color_1775 before its text is set, so the
        // span below overrides only the matched part.
        if (StringUtils.isStringEmpty(text)) {
            textView.setText("--");
            textView.setTextColor(textView.getResources().getColor(R.color.color_242a32));
            return;
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.color_1775));
        }

        // Same first-occurrence rule as setPlaceholderText: only the first match of highlight is
        // colored, and a missing or empty keyword leaves the text plain.
        if (null != highlight && !highlight.isEmpty() && text.contains(highlight)) {
            SpannableString spannableString = new SpannableString(text);
            // 位置
            int start = text.indexOf(highlight);
            int end = start + highlight.length();
            // 设置字体颜色
            spannableString.setSpan(new ForegroundColorSpan(0xFFED4033), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置文本到 TextView
            textView.setText(spannableString);
        } else {
            // 关键字为空或未命中时，直接设置原始文本
            textView.setText(text);
        }
    }

    /**
     * Orders the tags when there are two or more, then sets a new TagAdapter that inflates one
     * rounded RTextView per tag. A fresh adapter is set on every bind, replacing the tags a
     * recycled layout was showing.
     */
    private void bindTags(TagFlowLayout tagLayout, List<WatcherHighlightBean> tagDatas) {
        if (tagDatas.size() > 1) {
            // 按照自定义排序逻辑排序
            Collections.sort(tagDatas, new Comparator<WatcherHighlightBean>() {
                @Override
                public int compare(WatcherHighlightBean o1, WatcherHighlightBean o2) {
                    // Tags are ordered by AppBusinessUtil.getTagSortOrder of their value, and by
                    // String.compareTo on the value when the sort keys are equal. For example,
                    // values B and A with equal keys come out as A, B.
                    int sortKey1 = AppBusinessUtil.getTagSortOrder(o1.getValue());
                    int sortKey2 = AppBusinessUtil.getTagSortOrder(o2.getValue());
                    if (sortKey1 != sortKey2) {
                        return Integer.compare(sortKey1, sortKey2);
                    }
                    // 排序值相同时按 value 自然排序
                    return o1.getValue().compareTo(o2.getValue());
                }
            });
        }
        // The corner radius is converted from 4 dp to pixels once per bind and shared by every tag
        // view the adapter creates.
        int radius = ScreenUtil.dip2px(4.0F);
        tagLayout.setAdapter(new TagAdapter<WatcherHighlightBean>(tagDatas) {

            @Override
            public View getView(FlowLayout parent, int position, WatcherHighlightBean wrapper) {
                // The tag is inflated with the flow layout as parent but not attached, so it takes
                // layout params from the parent while TagFlowLayout adds it itself.
                RTextView tvTag = (RTextView) LayoutInflater.from(tagLayout.getContext())
                        .inflate(R.layout.tag_flow_justizsache_layout, tagLayout, false);
                tvTag.setText(wrapper.getValue());
                // setTextSize(float) takes scaled pixels, so tags render at 10sp regardless of
                // what the inflated layout sets.
                tvTag.setTextSize(10);
                RTextViewHelper delegate = tvTag.getHelper();
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the value and back colors from AppBusinessUtil must be valid color strings
                // such as #RRGGBB.
                delegate.setTextColorNormal(Color.parseColor(wrapper.getValueColor()));
                delegate.setBackgroundColorNormal(Color.parseColor(wrapper.getBackColor()));
                // The radius is set on the helper after the colors, so the rounded background uses
                // this item's back color.
                delegate.setCornerRadius((float) radius);
                return tvTag;
            }
        });
    }
}
