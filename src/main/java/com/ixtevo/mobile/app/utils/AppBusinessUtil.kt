/*
 * Stateless helpers that turn server codes and filter selections into display text, colours, sort
 * keys and request values. The colour helpers chain: a data type picks a tag colour, and that
 * colour picks a background and a sort order. The filter helpers walk option lists and check
 * trees, reading and clearing their selected and checked flags in place. Data type, region and
 * court-level names come from SearchFilterOptions.
 */
package com.ixtevo.mobile.app.utils

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.enums.LegalServiceEnums
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonCondition
import com.ixtevo.mobile.app.ui.lawyerservice.bean.FfRegion
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvTreeNode
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue
import com.ixtevo.mobile.app.ui.lawyerservice.bean.TreeNode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Business display rules shared by the screens: names of codes, colours of tags, filter option
 * lists and the judicial detail link. Java callers reach them through Companion or statically.
 */
class AppBusinessUtil {
    companion object {

        /** H5 page that shows one judicial record of the given data type. */
        private const val JUDICIAL_DETAIL_URL = "https://m.app.example/wx-mobile/judicialDetail/index.html"

        /** Equity types of the VIP history: the app names none of them, so a row shows no type name. */
        @JvmStatic
        fun getEquityTypeName(equityType: String?): String = ""

        /** Lawyer medals, named as the medal page names them (LegalServiceEnums.MedalEnum); other types have no name. */
        @JvmStatic
        fun getMedalName(medalType: Int?): String = if (medalType == null) "" else LegalServiceEnums.MedalEnum.get(medalType)

        /** Icon of a medal type; 0 for a type that has no medal. */
        @JvmStatic
        fun resolve(medalType: Int): Int = if (getMedalName(medalType).isEmpty()) 0 else R.drawable.icon_medal_default

        /** Text of the auth screen's button for the account's audit status. */
        @JvmStatic
        fun getAuthStatusText(authStatus: String?): String = when (authStatus) {
            "0" -> "审核中"
            "1" -> "已认证"
            "2" -> "重新认证"
            else -> "提交认证"
        }

        /** City and confirmed region joined by a space, each left out when empty. */
        @JvmStatic
        fun formatLocation(city: String?, region: String?): String =
            listOfNotNull(city, region).filter { it.isNotEmpty() }.joinToString(" ")

        /** A list row's place: its city (the confirmed FfRegion carries no readable field yet). */
        @JvmStatic
        fun formatRegion(city: String?, region: FfRegion?): String = city ?: ""

        /**
         * Gives the title used as the price prefix in formatPreCost. "VIP" has its own title, any
         * other code is shown as it is, and null is shown as empty.
         */
        @JvmStatic
        fun getProductTitle(productCode: String?): String = when (productCode) {
            "VIP" -> "VIP会员"
            else -> productCode ?: ""
        }

        /** "原价xx元" for the product's price before the voucher; empty when unknown. */
        @JvmStatic
        fun formatPreCost(preCost: String?, productCode: String?): String =
            if (preCost.isNullOrEmpty() || preCost == "null") "" else "${getProductTitle(productCode)}原价${preCost}元"

        /** Result counts over ten thousand are shown in 万 with one decimal. */
        @JvmStatic
        fun formatCount(count: Long): String =
            if (count >= 10000) String.format(Locale.CHINA, "%.1f万", count / 10000.0) else count.toString()

        /**
         * A null data type or id becomes an empty parameter: ("15", null) ends in
         * "?dataType=15&id=".
         */
        @JvmStatic
        fun buildDetailUrl(dataType: String?, id: String?): String = "$JUDICIAL_DETAIL_URL?dataType=${dataType ?: ""}&id=${id ?: ""}"

        /** The non-empty values joined by the separator; "--" when none. */
        @JvmStatic
        fun joinWithSeparator(values: List<String?>?, separator: String): String {
            // Nulls and empty strings are dropped before joining, so ["a", null, "", "b"] with "/"
            // gives "a/b".
            val parts = values?.filterNotNull()?.filter { it.isNotEmpty() } ?: emptyList()
            return if (parts.isEmpty()) "--" else parts.joinToString(separator)
        }

        /**
         * Entries are not filtered here, unlike joinWithSeparator. Only a null or empty list falls
         * back to default, and empty strings inside the list still add separators.
         */
        @JvmStatic
        fun joinOrDefault(values: List<String>?, separator: String, default: String): String =
            if (values.isNullOrEmpty()) default else values.joinToString(separator)

        /** Codes of the selected options, in list order. */
        @JvmStatic
        fun getSelectedCodes(options: List<KvValue>?): List<String> =
            options?.filter { it.selected }?.map { it.code } ?: emptyList()

        /** Clears the selection of the current options, or starts from the defaults when there are none. */
        @JvmStatic
        fun resetOptions(current: List<KvValue>?, defaults: List<KvValue>): List<KvValue> {
            // defaults is returned as it is, not copied, so later changes to the result also reach
            // the caller's default list.
            if (current.isNullOrEmpty()) return defaults
            // The options are changed in place and the same list is returned, so every holder of
            // current sees the cleared state.
            current.forEach { it.selected = false }
            return current
        }

        /** Unchecks every node of a stage tree. */
        @JvmStatic
        fun resetStageNodes(nodes: List<KvTreeNode>?): List<KvTreeNode>? {
            nodes?.forEach { uncheck(it) }
            return nodes
        }

        private fun uncheck(node: KvTreeNode) {
            // All three flags are cleared on every level, so a parent cannot keep its partial mark
            // after its children are cleared.
            node.isChecked = false
            node.isAllChecked = false
            node.isPartChecked = false
            node.subValue?.forEach { uncheck(it) }
        }

        /** Conditions of a case-reason tree: one per checked reason, a partly checked one with its checked sub-reasons. */
        @JvmStatic
        fun buildCaseReasons(nodes: List<KvTreeNode>?): List<CaseReasonCondition> =
            nodes.orEmpty().filter { it.isChecked }.map { node ->
                val subs = if (node.isPartChecked) node.subValue.orEmpty().filter { it.isChecked }.map { it.key } else emptyList()
                // A checked node that is not partly checked gets an empty sub list, meaning the
                // whole reason is chosen. caseReasonNames then shows the reason itself.
                CaseReasonCondition(node.key, subs)
            }

        /** The reasons of the conditions joined by "、": the sub-reasons where there are some, else the reason. */
        @JvmStatic
        fun caseReasonNames(reasons: List<CaseReasonCondition>?): String =
            reasons.orEmpty().flatMap { if (it.subCaseReasons.isNullOrEmpty()) listOf(it.caseReason) else it.subCaseReasons }
                .filterNotNull().joinToString("、")

        /** Names of the checked data types joined by ","; a checked parent stands for its children. */
        @JvmStatic
        fun buildDataTypeStr(nodes: List<TreeNode>?): String {
            val names = ArrayList<String>()
            fun collect(list: List<TreeNode>?) {
                // A checked node adds its own name and its children are skipped; an unchecked node
                // is searched further down. Example: parent A checked with children B and C gives
                // "A", while A unchecked with only C checked gives "C".
                list?.forEach { if (it.isChecked) names.add(it.name) else collect(it.children) }
            }
            collect(nodes)
            return names.joinToString(",")
        }

        /** The chosen case stages joined by "、". */
        @JvmStatic
        fun caseStageName(stages: List<String>?): String = stages?.joinToString("、") ?: ""

        /** Inserts the category at index, or appends it when the list is shorter. */
        @JvmStatic
        fun insertCategory(categories: MutableList<KvValue>, index: Int, category: KvValue) {
            // An index equal to the size also appends, through add(index); a larger index appends
            // instead of being passed to add.
            if (index <= categories.size) categories.add(index, category) else categories.add(category)
        }

        /** Tag colours by data type: dishonest and restricted records red, enforcement orange, else blue. */
        @JvmStatic
        fun getValueColor(type: String?): String = when (type) {
            "失信被执行人", "限制高消费", "限制出境" -> "#ED4033"
            "被执行人", "终本案件", "股权冻结", "司法拍卖" -> "#FF6200"
            else -> "#1775FF"
        }

        /**
         * Puts the alpha byte 1A in front of the tag colour's RGB, giving a faint tint of the same
         * colour: "#ED4033" becomes "#1AED4033".
         */
        @JvmStatic
        fun getBackColor(type: String?): String = "#1A" + getValueColor(type).substring(1)

        /** Red tags first, then orange, then the rest. */
        @JvmStatic
        fun getColorSortOrder(color: String?): Int = when (color) {
            "#ED4033" -> 0
            "#FF6200" -> 1
            else -> 2
        }

        /**
         * The sort key follows the tag colour, so every red type sorts before every orange one,
         * and types of the same colour tie.
         */
        @JvmStatic
        fun getTagSortOrder(type: String?): Int = getColorSortOrder(getValueColor(type))

        /** Name of a judicial data type code (SearchFilterOptions.documentTypeOptions); "15" is a case. */
        @JvmStatic
        fun getDataTypeName(dataType: String?): String =
            if (dataType == "15") "案件" else SearchFilterOptions.documentTypeOptions().firstOrNull { it.code == dataType }?.name ?: ""

        /**
         * Empty parts are skipped and repeats removed before joining with no separator, so a
         * province and a city of the same name appear once.
         */
        @JvmStatic
        fun regionName(province: String?, city: String?, district: String?): String =
            listOfNotNull(province, city, district).filter { it.isNotEmpty() }.distinct().joinToString("")

        /**
         * Codes with no matching option are dropped, and names are trimmed before joining; a null
         * list gives an empty string.
         */
        @JvmStatic
        fun courtLevelNames(levels: List<String>?): String =
            levels?.mapNotNull { code -> SearchFilterOptions.courtLevelOptions().firstOrNull { it.code == code }?.name?.trim() }
                ?.joinToString("、") ?: ""

        /** The last [days] dates up to today, oldest first, as yyyy-MM-dd. */
        @JvmStatic
        fun getDateStrings(days: Int): List<String> {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val calendar = Calendar.getInstance()
            // Steps back days - 1 so the list ends on today: days = 3 on the 10th gives the 8th,
            // 9th and 10th. Zero or negative days gives an empty list.
            calendar.add(Calendar.DAY_OF_YEAR, -(days - 1))
            val dates = ArrayList<String>()
            for (i in 0 until days) {
                dates.add(format.format(calendar.time))
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            return dates
        }
    }
}
