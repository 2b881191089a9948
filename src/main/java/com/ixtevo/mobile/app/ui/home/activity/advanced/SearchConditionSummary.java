/*
 * Turns three kinds of search request bean into a single human-readable line that lists the
 * filters each one carries. Each public builder returns an empty string for a null bean. Otherwise
 * it walks the bean's fields in a fixed order and adds a labelled fragment only when a field has a
 * value. The two legal-service builders join fragments through appendSeparated, while the advanced
 * builder appends to its buffer directly. Display names for codes, regions, case reasons, stages
 * and court levels come from AppBusinessUtil, SearchFilterOptions and LegalServiceEnums. The class
 * keeps no state, so its methods can be called in any order.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListReq;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;

/**
 * 把不同业务的检索请求 bean 折叠成一段人类可读的筛选条件摘要字符串.
 */
public class SearchConditionSummary {

    /**
     * Shared joiner for the two legal-service summaries. The full-width semicolon is written only
     * when the buffer already holds text, so the result never starts or ends with one; appending
     * "A" and then "B" to an empty builder gives "A；B".
     */
    private static void appendSeparated(StringBuilder sb, String fragment) {
        if (sb.length() > 0) {
            sb.append("；");
        }
        sb.append(fragment);
    }

    /**
     * WaterListReq 检索条件摘要, 各项之间以 "；" 分隔.
     */
    public static String buildWaterListSummary(WaterListReq bean) {
        // The builder is created before the null check so that callers always get a non-null
        // string, which is empty when there is nothing to show.
        StringBuilder sb = new StringBuilder();
        if (bean == null) {
            return sb.toString();
        }
        if (!StringUtils.isStringEmpty(bean.getKeyWord())) {
            appendSeparated(sb, "关键词：" + bean.getKeyWord());
        }
        if (!StringUtils.isStringEmpty(bean.getSearchScopeName())) {
            appendSeparated(sb, bean.getSearchScopeName());
        }
        // Labels are joined with "/" by AppBusinessUtil; when that yields an empty string, no
        // data-type fragment is added.
        String clueType = AppBusinessUtil.joinWithSeparator(bean.getLable(), "/");
        if (!StringUtils.isStringEmpty(clueType)) {
            appendSeparated(sb, "数据类型:" + clueType);
        }
        // Province, city and district are merged into one region name, and an empty result means
        // no court-region fragment.
        String region = AppBusinessUtil.regionName(
                bean.getCourtProvince(), bean.getCourtCity(), bean.getDistrict());
        if (!StringUtils.isStringEmpty(region)) {
            appendSeparated(sb, "法院地区:" + region);
        }
        // A named time interval takes priority over explicit dates; the from/to pair is used only
        // when the name is empty and both ends are present.
        if (!StringUtils.isStringEmpty(bean.getTimeIntervalName())) {
            appendSeparated(sb, "发生时间:" + bean.getTimeIntervalName());
        } else if (!StringUtils.isStringEmpty(bean.getTimeFrom()) && !StringUtils.isStringEmpty(bean.getTimeEnd())) {
            // 只保留日期部分, 去掉空格之后的时分秒
            String timeFrom = bean.getTimeFrom();
            String timeTo = bean.getTimeEnd();
            // timeFrom must contain a space, because indexOf otherwise returns -1 and substring(0,
            // -1) throws StringIndexOutOfBoundsException.
            appendSeparated(sb, "发生时间:" + timeFrom.substring(0, timeFrom.indexOf(" ")) + "/" + timeTo.substring(0, timeFrom.indexOf(" ")));
        }
        if (!StringUtils.isStringEmpty(bean.getCaseType())) {
            appendSeparated(sb, "案件类型:" + bean.getCaseType());
        }
        String caseReason = AppBusinessUtil.caseReasonNames(bean.getCaseReasons());
        if (!StringUtils.isStringEmpty(caseReason)) {
            appendSeparated(sb, "案由:" + caseReason);
        }
        // The stage code is turned into a display name first, so a code with no name adds nothing.
        String caseStage = AppBusinessUtil.caseStageName(bean.getCaseStage());
        if (!StringUtils.isStringEmpty(caseStage)) {
            appendSeparated(sb, "最新进程:" + caseStage);
        }
        // Court-level names are appended with no label prefix, unlike the other fragments.
        String courtLevel = AppBusinessUtil.courtLevelNames(bean.getCourtLevels());
        if (!StringUtils.isStringEmpty(courtLevel)) {
            appendSeparated(sb, courtLevel);
        }
        return sb.toString();
    }

    /**
     * BdMultiReq 检索条件摘要, 各项之间以 "；" 分隔.
     */
    public static String buildBdMultiSummary(BdMultiReq bean) {
        StringBuilder sb = new StringBuilder();
        if (bean == null) {
            return sb.toString();
        }
        if (!StringUtils.isStringEmpty(bean.getKeyWord())) {
            appendSeparated(sb, "关键词：" + bean.getKeyWord());
        }
        if (!StringUtils.isStringEmpty(bean.getSearchScopeName())) {
            appendSeparated(sb, bean.getSearchScopeName());
        }
        // Here the data type arrives as a ready-made string and is appended unlabelled, instead of
        // being joined from a label list as in the WaterListReq builder.
        if (!StringUtils.isStringEmpty(bean.getDataTypeStr())) {
            appendSeparated(sb, bean.getDataTypeStr());
        }
        String region = AppBusinessUtil.regionName(
                bean.getProvince(), bean.getCity(), bean.getDistrict());
        if (!StringUtils.isStringEmpty(region)) {
            appendSeparated(sb, "法院地区:" + region);
        }
        if (!StringUtils.isStringEmpty(bean.getTimeIntervalName())) {
            appendSeparated(sb, "发生时间:" + bean.getTimeIntervalName());
        } else if (!StringUtils.isStringEmpty(bean.getTimeFrom()) && !StringUtils.isStringEmpty(bean.getTimeTo())) {
            // Unlike the WaterListReq builder, both time values are shown in full, with nothing
            // cut off.
            appendSeparated(sb, "发生时间:" + bean.getTimeFrom() + "/" + bean.getTimeTo());
        }
        // deleted: null 时不展示, 空串=不限, "0"=有效, 其他=无效
        String dataStatus = bean.getDeleted();
        // The cast selects the Object overload of isNull, so only a null reference skips this
        // section; an empty string still reaches the unlimited branch.
        if (!StringUtils.isNull((Object) dataStatus)) {
            if (StringUtils.isStringEmpty(dataStatus)) {
                appendSeparated(sb, "数据状态:不限");
            } else if ("0".equals(dataStatus)) {
                appendSeparated(sb, "数据状态:有效");
            } else {
                appendSeparated(sb, "数据状态:无效");
            }
        }
        // A preset range code takes priority over explicit bounds. Codes "1" to "3" map to fixed
        // bands, and any other non-null code, including an empty string, shows as unlimited. The
        // null check also guards the switch, which would throw NullPointerException on a null
        // string.
        if (!StringUtils.isNull((Object) bean.getAmtRange())) {
            switch (bean.getAmtRange()) {
                case "1":
                    appendSeparated(sb, "金额:10万元以下");
                    break;
                case "2":
                    appendSeparated(sb, "金额:10万-100万");
                    break;
                case "3":
                    appendSeparated(sb, "金额:100万以上");
                    break;
                default:
                    appendSeparated(sb, "金额:不限");
                    break;
            }
        } else if (!StringUtils.isNull(bean.getAmtMax()) && !StringUtils.isNull(bean.getAmtMin())) {
            // Explicit bounds are shown only when both exist, as min-max; a min of 5 and a max of
            // 20 give "金额:5-20".
            appendSeparated(sb, "金额:" + bean.getAmtMin() + "-" + bean.getAmtMax());
        }
        String caseReason = AppBusinessUtil.caseReasonNames(bean.getCaseReasons());
        if (!StringUtils.isStringEmpty(caseReason)) {
            appendSeparated(sb, "案由:" + caseReason);
        }
        String courtLevel = AppBusinessUtil.courtLevelNames(bean.getCourtLevels());
        if (!StringUtils.isStringEmpty(courtLevel)) {
            appendSeparated(sb, courtLevel);
        }
        return sb.toString();
    }

    /**
     * 高级搜索的筛选条件摘要, 把所有非空子字段拼成一段.
     */
    public static String buildAdvancedSummary(AdvancedSearchRequestBean bean) {
        // Sections in this summary are concatenated with no separator between them, and inside a
        // section each item is followed by "/". Two registration statuses X and Y therefore render
        // as "登记状态：X/Y/".
        StringBuilder sb = new StringBuilder();
        if (bean == null) {
            return sb.toString();
        }
        // The company name has no label and is followed by a slash.
        if (!StringUtils.isStringEmpty(bean.getCompanyName())) {
            sb.append(bean.getCompanyName() + "/");
        }
        if (!StringUtils.isStringEmpty(bean.getCateGoryCodesStr())) {
            sb.append("国民行业：" + bean.getCateGoryCodesStr());
        }
        if (!StringUtils.isStringEmpty(bean.getAreaCodeStr())) {
            sb.append("省份地区：" + bean.getAreaCodeStr());
        }
        if (!StringUtils.isStringEmpty(bean.getCreditCodesStr())) {
            sb.append("统一社会信用代码前两位：" + bean.getCreditCodesStr());
        }
        // Each range section prefers its precomputed ...Str text, and the structured list is
        // rendered item by item only when that text is empty.
        if (!StringUtils.isStringEmpty(bean.getTimeRangesStr())) {
            sb.append("成立年限：" + bean.getTimeRangesStr());
        } else {
            if (!StringUtils.isListEmpty(bean.getTimeRanges())) {
                sb.append("成立年限：");
                for (AdvancedSearchRequestBean.TimeRangesBean data : bean.getTimeRanges()) {
                    // An item with both start and end shows as start~end, so 1 and 5 give "1~5/".
                    // Otherwise its time code is looked up as a named period.
                    if (!StringUtils.isStringEmpty(data.getEstablishRangeStart()) && !StringUtils.isStringEmpty(data.getEstablishRangeEnd())) {
                        sb.append(data.getEstablishRangeStart() + "~" + data.getEstablishRangeEnd());
                        sb.append("/");
                    } else {
                        sb.append(SearchFilterOptions.INSTANCE.periodNameOf(data.getTimeCode()));
                        sb.append("/");
                    }
                }
            }
        }
        if (!StringUtils.isStringEmpty(bean.getRegCapitalRangesStr())) {
            sb.append("注册资本：" + bean.getRegCapitalRangesStr());
        } else {
            if (!StringUtils.isListEmpty(bean.getRegCapitalRanges())) {
                sb.append("注册资本：");
                for (AdvancedSearchRequestBean.RegCapitalRangesBean data : bean.getRegCapitalRanges()) {
                    // Max is passed before min. Items whose lookup yields an empty name are
                    // dropped, but the section label already written stays even if every item is
                    // dropped.
                    String regCapName = SearchFilterOptions.INSTANCE.registeredCapitalNameOf(data.getMax(), data.getMin());
                    if (!regCapName.isEmpty()) {
                        sb.append(regCapName);
                        sb.append("/");
                   }
                }
            }
        }
        if (!StringUtils.isStringEmpty(bean.getActualCapitalRangesStr())) {
            sb.append("实缴资本：" + bean.getActualCapitalRangesStr());
        } else {
            if (!StringUtils.isListEmpty(bean.getActualCapitalRanges())) {
                sb.append("实缴资本：");
                for (AdvancedSearchRequestBean.ActualCapitalRangesBean data : bean.getActualCapitalRanges()) {
                    // Paid-in capital bands reuse the registered-capital name lookup.
                    String actCapName = SearchFilterOptions.INSTANCE.registeredCapitalNameOf(data.getMax(), data.getMin());
                    if (!actCapName.isEmpty()) {
                        sb.append(actCapName);
                        sb.append("/");
                    }
                }
            }
        }
        // Registration status, org type, currency, finance round, tag and tech-company lists are
        // written as their raw strings with no lookup.
        if (!StringUtils.isListEmpty(bean.getRegStatusStds())) {
            sb.append("登记状态：");
            for (String data : bean.getRegStatusStds()) {
                sb.append(data + "/");
            }
        }
        if (!StringUtils.isListEmpty(bean.getCompanyOrgTypeStds())) {
            sb.append("企业类型：");
            for (String data : bean.getCompanyOrgTypeStds()) {
                sb.append(data + "/");
            }
        }
        if (!StringUtils.isStringEmpty(bean.getCompanyTypesStr())) {
            sb.append("组织机构：" + bean.getCompanyTypesStr());
        } else {
            if (!StringUtils.isListEmpty(bean.getCompanyTypes())) {
                sb.append("组织机构：");
                for (String data : bean.getCompanyTypes()) {
                    // Organization-type codes are translated to names, and codes without a name
                    // are skipped.
                    String orgTypeName = SearchFilterOptions.INSTANCE.organizationTypeNameOf(data);
                    if (!orgTypeName.isEmpty()) {
                        sb.append(orgTypeName);
                        sb.append("/");
                  }
                }
            }
        }
        if (!StringUtils.isListEmpty(bean.getRegCapitalCurrencies())) {
            sb.append("资本类型：");
            for (String data : bean.getRegCapitalCurrencies()) {
                sb.append(data + "/");
            }
        }
        if (!StringUtils.isStringEmpty(bean.getSocialSecurityStaffNumsStr())) {
            sb.append("参保人数：" + bean.getSocialSecurityStaffNumsStr());
        } else {
            if (!StringUtils.isListEmpty(bean.getSocialSecurityStaffNums())) {
                sb.append("参保人数：");
                for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean data : bean.getSocialSecurityStaffNums()) {
                    // Staff-count bands are named from max and min in that order, matching the
                    // capital lookups.
                    String secName = SearchFilterOptions.INSTANCE.staffCountNameOf(data.getMax(), data.getMin());
                    if (!secName.isEmpty()) {
                        sb.append(secName);
                        sb.append("/");
                    }
                }
            }
        }
        // Tri-state flags: null omits the section, 1 gives the positive wording and any other
        // value gives the negative one.
        if (bean.getHasMicroCompany() != null) {
            sb.append("小微企业：" + (bean.getHasMicroCompany() == 1 ? "小微企业" : "非小微企业"));
        }
        if (bean.getHasPhones() != null) {
            // This flag breaks the pattern: the value 2 means a mobile number, and every other
            // non-null value is shown as a landline.
            sb.append("联系方式：" + (bean.getHasPhones() == 2 ? "有手机号" : "有固定电话"));
        }
        if (bean.getHasEmail() != null) {
            sb.append("邮箱：" + (bean.getHasEmail() == 1 ? "有联系邮箱" : "无联系邮箱"));
        }
        if (bean.getHasIcp() != null) {
            sb.append("备案网站：" + (bean.getHasIcp() == 1 ? "有备案网站" : "无备案网站"));
        }
        if (bean.getTaxpayer() != null) {
            sb.append("一般纳税人：" + (bean.getTaxpayer() == 1 ? "一般纳税人" : "非一般纳税人"));
        }
        if (bean.getHasApp() != null) {
            sb.append("APP：" + (bean.getHasApp() == 1 ? "有APP" : "无APP"));
        }
        if (bean.getHasWeChat() != null) {
            sb.append("微信公众号：" + (bean.getHasWeChat() == 1 ? "有微信公众号" : "无微信公众号"));
        }
        if (bean.getHasBid() != null) {
            sb.append("招投标：" + (bean.getHasBid() == 1 ? "有招投标" : "无招投标"));
        }
        if (bean.getHasPatent() != null) {
            sb.append("专利：" + (bean.getHasPatent() == 1 ? "有专利" : "无专利"));
        }
        if (bean.getHasCopyright() != null) {
            sb.append("软件著作权：" + (bean.getHasCopyright() == 1 ? "有软件著作权" : "无软件著作权"));
        }
        if (bean.getHasCopyrightWorks() != null) {
            sb.append("作品著作权：" + (bean.getHasCopyrightWorks() == 1 ? "有作品著作权" : "无作品著作权"));
        }
        if (!StringUtils.isListEmpty(bean.getFinanceRounds())) {
            sb.append("融资轮次：");
            for (String data : bean.getFinanceRounds()) {
                sb.append(data + "/");
            }
        }
        if (!StringUtils.isListEmpty(bean.getHasTags())) {
            sb.append("榜单名录：");
            for (String data : bean.getHasTags()) {
                sb.append(data + "/");
            }
        }
        if (!StringUtils.isListEmpty(bean.getHasLastTimes())) {
            sb.append("最新动向：");
            for (Integer data : bean.getHasLastTimes()) {
                // Integer codes are mapped through LegalServiceEnums.ZXDXEnum.get, and intValue
                // unboxes each element, so a null element throws NullPointerException.
                sb.append(LegalServiceEnums.ZXDXEnum.get(data.intValue()) + "/");
            }
        }
        if (!StringUtils.isListEmpty(bean.getTechnologyCompanies())) {
            sb.append("科技型企业：");
            for (String data : bean.getTechnologyCompanies()) {
                sb.append(data + "/");
            }
        }
        // The risk flags below follow the same null/1/other rule, with a bare 有 or 无 as the
        // wording.
        if (bean.getHasDishonest() != null) {
            sb.append("失信被执行人：" + (bean.getHasDishonest() == 1 ? "有" : "无"));
        }
        if (bean.getHasBankruptcy() != null) {
            sb.append("破产重整：" + (bean.getHasBankruptcy() == 1 ? "有" : "无"));
        }
        if (bean.getHasWenshu() != null) {
            sb.append("裁判文书：" + (bean.getHasWenshu() == 1 ? "有" : "无"));
        }
        if (bean.getHasPunishment() != null) {
            sb.append("行政处罚：" + (bean.getHasPunishment() == 1 ? "有" : "无"));
        }
        if (bean.getHasLiquidating() != null) {
            sb.append("清算信息：" + (bean.getHasLiquidating() == 1 ? "有" : "无"));
        }
        if (bean.getHasMortgage() != null) {
            sb.append("动产抵押：" + (bean.getHasMortgage() == 1 ? "有" : "无"));
        }
        if (bean.getHasAbnormal() != null) {
            sb.append("经营异常：" + (bean.getHasAbnormal() == 1 ? "有" : "无"));
        }
        if (bean.getHasJudicial() != null) {
            sb.append("股权冻结：" + (bean.getHasJudicial() == 1 ? "有" : "无"));
        }
        if (bean.getHasZxr() != null) {
            sb.append("被执行人：" + (bean.getHasZxr() == 1 ? "有" : "无"));
        }
        if (bean.getHasRestrict() != null) {
            sb.append("限制高消费：" + (bean.getHasRestrict() == 1 ? "有" : "无"));
        }
        if (bean.getHasFinalCase() != null) {
            sb.append("终本案件：" + (bean.getHasFinalCase() == 1 ? "有" : "无"));
        }
        if (bean.getHasJudicialCase() != null) {
            sb.append("司法案件：" + (bean.getHasJudicialCase() == 1 ? "有" : "无"));
        }
        // The result is empty when no field on the bean was set.
        return sb.toString();
    }
}
