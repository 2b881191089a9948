/*
 * Supplies the fixed option lists that the search and filter screens show. Each option pairs a
 * display label with a code. It also provides reverse lookups from stored codes or numeric bounds
 * back to labels, and a mapper that colours monitor tags by their code. Enterprise filters use
 * JudicialStatusBean, and some of those carry two Int bounds. Case and risk filters use KvValue,
 * and several of those mark an "all" entry as selected. Each option function builds a new list per
 * call, so a flag such as selected set by one screen stays out of other callers' lists.
 */
package com.ixtevo.mobile.app.utils

import com.ixtevo.mobile.app.ui.home.bean.MonitorTagRes
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatcherHighlightBean
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean

/**
 * Holds no fields, so its functions keep no state between calls and need no call order.
 */
object SearchFilterOptions {

    /**
     * Codes run from "0" to "7" in list order, and the unrestricted 不限 entry holds "0".
     */
    fun searchFieldOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("不限", "0"),
        JudicialStatusBean("企业名", "1"),
        JudicialStatusBean("法定代表人", "2"),
        JudicialStatusBean("股东", "3"),
        JudicialStatusBean("高管", "4"),
        JudicialStatusBean("品牌/产品", "5"),
        JudicialStatusBean("地址", "6"),
        JudicialStatusBean("商标", "7")
    )

    /**
     * Picks the text and background colours from the first letter of the tag code, and two exact
     * "b" codes override the "b" default. For example, "b_801" gives #FF6200 on #1AFF6200. A null
     * tagCode becomes "" and takes the final default pair. The prefix tests are case-sensitive, so
     * "B_800" also lands in the default.
     */
    fun toWatcherHighlight(item: MonitorTagRes): WatcherHighlightBean {
        val hl = WatcherHighlightBean()
        hl.value = item.tagName
        val code = item.tagCode ?: ""
        when {
            code.startsWith("b") -> {
                // This is an exact match, not a prefix test, so "b_8000" falls to the inner else
                // branch.
                when (code) {
                    "b_800" -> {
                        // For b_800, b_801 and "c" codes, the background string is the text
                        // colour's six digits prefixed with 1A.
                        hl.valueColor = "#00B729"
                        hl.backColor = "#1A00B729"
                    }
                    "b_801" -> {
                        hl.valueColor = "#FF6200"
                        hl.backColor = "#1AFF6200"
                    }
                    else -> {
                        // This pair equals the outer else pair, so any other "b" code renders the
                        // same as an unknown code.
                        hl.valueColor = "#1775FF"
                        hl.backColor = "#1A0265D9"
                    }
                }
            }
            code.startsWith("c") -> {
                hl.valueColor = "#ED4033"
                hl.backColor = "#1AED4033"
            }
            // Here the background string is not built from the text colour's digits, unlike the
            // "b" and "c" branches.
            code.startsWith("a") -> {
                hl.valueColor = "#986EE7"
                hl.backColor = "#F0EAFC"
            }
            else -> {
                hl.valueColor = "#1775FF"
                hl.backColor = "#1A0265D9"
            }
        }
        return hl
    }

    /**
     * A null list gives an empty list, not null. It keeps only tags whose deleted field equals the
     * string "0", so any other value, including null, drops the tag. The order of the kept tags is
     * preserved.
     */
    fun filterUndeleted(list: List<MonitorTagRes>? = null): List<MonitorTagRes> = list
        ?.filter { it.deleted == "0"} ?: emptyList()

    /**
     * The codes are neither contiguous nor sorted (1, 2, 4, 51–54, 11, 12), so look entries up by
     * value, never by index.
     */
    fun organizationTypeOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("大陆企业", "1"),
        JudicialStatusBean("香港企业", "2"),
        JudicialStatusBean("律师事务所", "4"),
        JudicialStatusBean("社会团体", "51"),
        JudicialStatusBean("民办非企业单位", "52"),
        JudicialStatusBean("基金会", "53"),
        JudicialStatusBean("其他社会组织", "54"),
        JudicialStatusBean("机关单位", "11"),
        JudicialStatusBean("事业单位", "12")
    )

    /**
     * Returns the label on an exact code match. Null, "" or an unlisted code such as "3" yields
     * "". The list is rebuilt on every call.
     */
    fun organizationTypeNameOf(value: String?): String =
        organizationTypeOptions().firstOrNull { value == it.value }?.name ?: ""

    /**
     * Each entry carries a label, an empty value string and two Int bounds, with one bound null on
     * the first and last entries. Because every value is empty, only the bounds can identify an
     * entry.
     */
    fun registeredCapitalOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("100万以内", "", 100, null),
        JudicialStatusBean("100-200万", "", 200, 100),
        JudicialStatusBean("200-500万", "", 500, 200),
        JudicialStatusBean("500-1000万", "", 1000, 500),
        JudicialStatusBean("1000-5000万", "", 5000, 1000),
        JudicialStatusBean("5000万以上", "", null,  5000),
    )

    /**
     * Both arguments must equal an entry's bounds exactly, with value checked against maxPrice and
     * value2 against minPrice. A null argument matches a null bound, because Kotlin == treats two
     * nulls as equal. A pair that is not listed, such as 150 and 100, returns "".
     */
    fun registeredCapitalNameOf(value: Int?, value2: Int?): String {
        return registeredCapitalOptions().firstOrNull { value == it.maxPrice && value2 == it.minPrice }?.name ?: ""
    }
    //注册资本

    fun businessStatusOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("在业/存续", ""),
        JudicialStatusBean("清算", ""),
        JudicialStatusBean("迁入", ""),
        JudicialStatusBean("迁出", ""),
        JudicialStatusBean("停业", ""),
        JudicialStatusBean("撤销", ""),
        JudicialStatusBean("吊销", ""),
        JudicialStatusBean("注销", ""),
        JudicialStatusBean("歇业", ""),
        JudicialStatusBean("除名", ""),
        JudicialStatusBean("责令关闭", ""),
        JudicialStatusBean("其他", ""),
    )

    /**
     * The codes are out of step with list order: 半年内 is "4" while 1年内 is "3", so map by value
     * rather than by position.
     */
    fun periodOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("3月内", "2"),
        JudicialStatusBean("半年内", "4"),
        JudicialStatusBean("1年内", "3"),
        JudicialStatusBean("1-3年", "5"),
        JudicialStatusBean("3-5年", "6"),
        JudicialStatusBean("5-10年", "7"),
        JudicialStatusBean("10年以上", "8"),
    )

    /**
     * Null or empty input returns "" before any list is built. Otherwise an unlisted code such as
     * "1" also returns "".
     */
    fun periodNameOf(value: String?): String {
        if(value.isNullOrEmpty()){
            return ""
        }
        return periodOptions().firstOrNull { value == it.value }?.name ?: ""
    }
    //存续期限

    fun enterpriseTypeOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有限责任公司", ""),
        JudicialStatusBean("股份有限公司", ""),
        JudicialStatusBean("股份合作企业", ""),
        JudicialStatusBean("国有企业", ""),
        JudicialStatusBean("集体所有制", ""),
        JudicialStatusBean("个体工商户", ""),
        JudicialStatusBean("独资企业", ""),
        JudicialStatusBean("有限合伙", ""),
        JudicialStatusBean("普通合伙", ""),
        JudicialStatusBean("外商投资企业", ""),
        JudicialStatusBean("港、澳、台商投资企业", ""),
        JudicialStatusBean("联营企业", ""),
        JudicialStatusBean("农民专业合作社", ""),
    )

    /**
     * As in the business status and enterprise type lists above, every value is empty, so the
     * label is the only thing that tells the options apart.
     */
    fun currencyOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("人民币", ""),
        JudicialStatusBean("美元", ""),
        JudicialStatusBean("其它", ""),
    )

    /**
     * All values are empty here too, so a chosen honour can only be identified by its label.
     */
    fun enterpriseHonorOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("建筑工程企业", ""),
        JudicialStatusBean("高新技术企业", ""),
        JudicialStatusBean("瞪羚企业", ""),
        JudicialStatusBean("独角兽企业", ""),
        JudicialStatusBean("科技型初创企业", ""),
        JudicialStatusBean("技术先进型服务企业", ""),
        JudicialStatusBean("众创空间", ""),
        JudicialStatusBean("专精特新企业", ""),
        JudicialStatusBean("科技小巨人企业", ""),
        JudicialStatusBean("民营科技企业", ""),
        JudicialStatusBean("雏鹰企业", ""),
        JudicialStatusBean("隐形冠军企业", ""),
        JudicialStatusBean("国家级技术创新示范企业", ""),
        JudicialStatusBean("国家级企业技术中心", ""),
        JudicialStatusBean("国家级科技企业孵化器", ""),
        JudicialStatusBean("专精特新小巨人企业", ""),
        JudicialStatusBean("科技型中小企业", ""),
    )

    /**
     * Uses the same bound layout as the capital ranges: the first entry pairs 0 with null, and the
     * last pairs null with 10000.
     */
    fun staffCountOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("0人", "", 0, null),
        JudicialStatusBean("1-4人", "", 4, 1),
        JudicialStatusBean("5-9人", "", 9, 5),
        JudicialStatusBean("10-19人", "", 19, 10),
        JudicialStatusBean("20-99人", "", 99, 20),
        JudicialStatusBean("100-499人", "", 499, 100),
        JudicialStatusBean("500-999人", "", 999,  500),
        JudicialStatusBean("1000-4999人", "", 4999, 1000),
        JudicialStatusBean("5000-9999人", "", 9999,  5000),
        JudicialStatusBean("10000人以上", "", null, 10000),
    )

    /**
     * This is an exact-pair lookup like registeredCapitalNameOf. For example, (4, 1) matches only
     * an entry whose maxPrice is 4 and minPrice is 1, while (5, 1) returns "".
     */
    fun staffCountNameOf(value: Int?, value2: Int?): String {
        return staffCountOptions().firstOrNull { value == it.maxPrice && value2 == it.minPrice }?.name ?: ""
    }

    /**
     * "1" marks the has-option and "0" the has-not option, and the same convention repeats in the
     * has/has-not lists further down.
     */
    fun hasAppOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有APP", "1"),
        JudicialStatusBean("无APP", "0"),
    )

    /**
     * The first entry carries an empty value, and the rest carry snake_case field keys.
     */
    fun caseSearchFieldOptions(): List<KvValue> = listOf(
        KvValue("全部", ""),
        KvValue("案号", "case_no"),
        KvValue("法院", "court_name"),
        KvValue("案由", "case_reason"),
        KvValue("文书标题", "doc_content"),
        KvValue("原告", "plaintiff"),
        KvValue("被告", "defendant"),
        KvValue("第三人", "third"),
        KvValue("其他当事人", "other"),
    )

    /**
     * This is a subset of caseSearchFieldOptions without the doc_content and third entries. It
     * keeps the same keys, so a value chosen in one list reads the same in the other.
     */
    fun caseSearchFieldsBasic(): List<KvValue> = listOf(
        KvValue("全部", ""),
        KvValue("案号", "case_no"),
        KvValue("法院", "court_name"),
        KvValue("案由", "case_reason"),
        KvValue("原告", "plaintiff"),
        KvValue("被告", "defendant"),
        KvValue("其他当事人", "other"),
    )

    /**
     * No entry is preselected, unlike the time, target and risk lists below.
     */
    fun documentTypeOptions(): List<KvValue> = listOf(
        KvValue("裁判文书", "0"),
        KvValue("开庭公告", "1"),
        KvValue("法院公告", "2"),
        KvValue("失信被执行人", "3"),
        KvValue("送达公告", "4"),
        KvValue("限制高消费", "5"),
        KvValue("终本案件", "6"),
        KvValue("被执行人", "7"),
        KvValue("立案信息", "8"),
        KvValue("司法拍卖", "9"),
        KvValue("诉前调解", "10"),
        KvValue("询价评估", "11"),
        KvValue("股权冻结", "12"),
        KvValue("破产重整", "13"),
        KvValue("限制出境", "14"),
    )

    /**
     * The first entry is marked selected when it is built. Because each call makes new items,
     * calling again brings back that default. The codes skip "2".
     */
    fun timeRangeOptions(): List<KvValue> = listOf(
        KvValue("全部时间", "").apply { selected = true },
        KvValue("今天", "1"),
        KvValue("近7天", "3"),
        KvValue("近30天", "4"),
    )

    /**
     * The empty-valued entry starts selected, and the other codes are "0" and "1".
     */
    fun targetOptions(): List<KvValue> = listOf(
        KvValue("全部对象", "").apply { selected = true },
        KvValue("企业", "0"),
        KvValue("人员", "1"),
    )

    /**
     * The list shows the codes from "3" down to "0", after a preselected entry with an empty
     * value.
     */
    fun riskLevelOptions(): List<KvValue> = listOf(
        KvValue("全部", "").apply { selected = true },
        KvValue("高风险", "3"),
        KvValue("警示", "2"),
        KvValue("提示", "1"),
        KvValue("良好", "0"),
    )

    /**
     * As in periodOptions, the codes do not follow list order: 近半年 is "4" and 近一年 is "3", and the
     * last two jump to "16" and "17".
     */
    fun recentMonthRangeOptions(): List<KvValue> = listOf(
        KvValue("不限", "").apply { selected = true },
        KvValue("近一个月", "1"),
        KvValue("近三个月", "2"),
        KvValue("近半年", "4"),
        KvValue("近一年", "3"),
        KvValue("近三年", "16"),
        KvValue("近五年", "17"),
    )

    /**
     * Codes "1" to "3" follow list order after the preselected empty entry.
     */
    fun amountRangeOptions(): List<KvValue> = listOf(
        KvValue("不限", "").apply { selected = true },
        KvValue("10万元以下 ", "1"),
        KvValue("10万-100万 ", "2"),
        KvValue("100万以上", "3"),
    )

    /**
     * Codes "0" to "6" follow list order after the preselected empty entry.
     */
    fun caseTypeOptions(): List<KvValue> = listOf(
        KvValue("不限", "").apply { selected = true },
        KvValue("民事案件 ", "0"),
        KvValue("刑事案件", "1"),
        KvValue("行政案件", "2"),
        KvValue("管辖案件", "3"),
        KvValue("保全案件", "4"),
        KvValue("执行案件", "5"),
        KvValue("其他", "6"),
    )

    /**
     * No entry is preselected, and the codes "0" to "3" follow list order.
     */
    fun courtLevelOptions(): List<KvValue> = listOf(
        KvValue("最高法院", "0"),
        KvValue("高级法院 ", "1"),
        KvValue("中级法院 ", "2"),
        KvValue("基层法院", "3"),
    )

    /**
     * The preselected entry has an empty value, followed by "0" and "1".
     */
    fun validityOptions(): List<KvValue> = listOf(
        KvValue("不限", "").apply { selected = true },
        KvValue("有效 ", "0"),
        KvValue("无效", "1"),
    )

    /**
     * Has the same labels as documentTypeOptions but numbered differently. For example, 被执行人 is
     * "1" here and "7" there, so a code from one list must not be read with the other.
     */
    fun enforcementTypeOptions(): List<KvValue> = listOf(
        KvValue("裁判文书", "0"),
        KvValue("被执行人", "1"),
        KvValue("失信被执行人", "2"),
        KvValue("终本案件", "3"),
        KvValue("限制高消费", "4"),
        KvValue("立案信息", "5"),
        KvValue("诉前调解", "6"),
        KvValue("开庭公告", "7"),
        KvValue("法院公告", "8"),
        KvValue("送达公告", "9"),
        KvValue("司法拍卖", "10"),
        KvValue("询价评估", "11"),
        KvValue("股权冻结", "12"),
        KvValue("破产重整", "13"),
        KvValue("限制出境", "14"),
    )

    /**
     * Follows the 1/0 has/has-not convention, as do the patent, bidding and WeChat lists below.
     */
    fun copyrightWorkOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有作品著作权", "1"),
        JudicialStatusBean("无作品著作权", "0"),
    )

    fun softwareCopyrightOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有软件著作权", "1"),
        JudicialStatusBean("无软件著作权", "0"),
    )

    fun patentOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有专利", "1"),
        JudicialStatusBean("无专利", "0"),
    )

    fun biddingOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有招投标", "1"),
        JudicialStatusBean("无招投标", "0"),
    )

    fun wechatOfficialAccountOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有微信公众号", "1"),
        JudicialStatusBean("无微信公众号", "0"),
    )

    fun taxpayerTypeOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("是一般纳税人", "1"),
        JudicialStatusBean("非一般纳税人", "0"),
    ) //1是一般纳税人，0非一般纳税人

    /**
     * Every value is empty, so only the label identifies a round.
     */
    fun financingRoundOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("种子轮/天使轮", ""),
        JudicialStatusBean("A轮", ""),
        JudicialStatusBean("B轮", ""),
        JudicialStatusBean("C轮", ""),
        JudicialStatusBean("D轮", ""),
        JudicialStatusBean("E轮及以上", ""),
        JudicialStatusBean("IPO", ""),
        JudicialStatusBean("定向增发", ""),
        JudicialStatusBean("战略融资", ""),
        JudicialStatusBean("并购", ""),
        JudicialStatusBean("其他", ""),
    )//融资轮次

    fun yesNoOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有", "1"),
        JudicialStatusBean("无", "0"),
    )//0 没有 1有

    /**
     * Follows the same 1/0 convention as the other has/has-not lists.
     */
    fun icpFilingOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有备案网站", "1"),
        JudicialStatusBean("无备案网站", "0"),
    )

    fun emailOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有联系邮箱", "1"),
        JudicialStatusBean("无联系邮箱", "0"),
    )

    /**
     * The codes "3" and "2" break the 1/0 has/has-not pattern, and neither option stands for
     * having no phone.
     */
    fun phoneOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("有固定电话", "3"),
        JudicialStatusBean("有手机号", "2"),
    )

    /**
     * "1" marks a small or micro enterprise and "0" one that is not.
     */
    fun smallMicroEnterpriseOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("小微企业", "1"),
        JudicialStatusBean("非小微企业", "0"),
    )

    /**
     * Codes run from "1" to "12" in list order, and "11" is the one entry whose label is not about
     * the last 30 days.
     */
    fun recentChangeOptions(): List<JudicialStatusBean> = listOf(
        JudicialStatusBean("近30天新企业注册", "1"),
        JudicialStatusBean("近30天有招投标", "2"),
        JudicialStatusBean("近30天新ICP备案", "3"),
        JudicialStatusBean("近30天增加注册资本", "4"),
        JudicialStatusBean("近30天有新商标", "5"),
        JudicialStatusBean("近30天有融资", "6"),
        JudicialStatusBean("近30天企业迁址", "7"),
        JudicialStatusBean("近30天有涉诉", "8"),
        JudicialStatusBean("近30天有失信被执行人", "9"),
        JudicialStatusBean("近30天经营异常", "10"),
        JudicialStatusBean("近一年员工有增长", "11"),
        JudicialStatusBean("近30天新增对外投资", "12"),
    )
}
