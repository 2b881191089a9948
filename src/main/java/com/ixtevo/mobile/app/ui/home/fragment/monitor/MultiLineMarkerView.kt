/*
 * Popup for an MPAndroidChart line chart. When a point is highlighted, it shows the full date
 * label at that x position and, below it, one row per series with a colour dot and that series'
 * value at the same index. Rows follow a fixed name order: four risk-level names when exactly four
 * series are passed, otherwise five risk-type names. Series whose names are not in the chosen
 * order get no row. getOffset then places the popup centred above the point, using the size
 * measured during refreshContent.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * 文 件 名: MultiLineMarkerView
 * 类    描述:  (多折线图表标记视图)
 */
@SuppressLint("ViewConstructor", "SetTextI18n")
class MultiLineMarkerView(
    context: Context,
    private val fullDateLabels: List<String>,
    private val xLabels: List<String>,
    private val seriesList: List<LineSeries>,
) : MarkerView(context, R.layout.item_chart_marker) {
    private val tvDate: TextView = findViewById(R.id.tv_date)

    private val llContainer: LinearLayout = findViewById(R.id.ll_item_container)
    private val inflater = LayoutInflater.from(context)
    private val riskLevelList = listOf(
        "高风险",
        "警示风险",
        "提示信息",
        "良好信息"
    )
    /**
     * Public map from each risk-level name to a shorter label, kept in insertion order.
     */
    val levelMapping: LinkedHashMap<String, String> = linkedMapOf(
        "高风险" to "高风险",
        "警示风险" to "警示",
        "提示信息" to "提示",
        "良好信息" to "利好"
    )
    private val riskTypeList = listOf(
        "司法风险",
        "经营风险",
        "经营信息",
        "工商信息",
        "知识产权"
    )

    @SuppressLint("MissingInflatedId")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Clearing first is needed because the same marker is refreshed for every highlight, and
        // rows from the previous point would otherwise pile up.
        llContainer.removeAllViews()
        e?.let {
            // The entry's x value is used as an index into fullDateLabels and every series'
            // values, so all of them must be at least as long as the x range.
            val index = it.x.toInt()
            tvDate.text = fullDateLabels[index]
            // Keyed by series name; if two series share a name, the later one wins.
            val seriesMap = seriesList.associateBy { it.name }
            // Only the series count picks the order. For example, a four-series chart named with
            // risk types would match no names and show only the date.
            if (seriesList.size == 4) {
                // 按顺序显示每个数据项
                riskLevelList.forEach { itemName ->
                    val series = seriesMap[itemName] ?: return@forEach
                    // toInt drops any fraction, so a value of 3.7 shows as 3.
                    val v = series.values[index].toInt()
                    // 加载列表项布局
                    val itemView =
                        inflater.inflate(R.layout.item_chart_item_marker, llContainer, false)

                    // 设置颜色点
                    val viewDot: View = itemView.findViewById(R.id.view_dot)
                    // Inflating against llContainer with attachToRoot false gives the row the
                    // container's layout params, and addView below attaches it.
                    val tvText: TextView = itemView.findViewById(R.id.tv_text)

                    viewDot.setBackgroundColor(series.color)
                    tvText.text = "$itemName: $v"

                    // 添加到容器
                    llContainer.addView(itemView)
                }
            } else {
                riskTypeList.forEach { itemName ->
                    val series = seriesMap[itemName] ?: return@forEach
                    // 查找对应的数据点
                    val v = series.values[index].toInt()
                    // 加载列表项布局
                    val itemView =
                        inflater.inflate(R.layout.item_chart_item_marker, llContainer, false)

                    // 设置颜色点
                    val viewDot: View = itemView.findViewById(R.id.view_dot)
                    val tvText: TextView = itemView.findViewById(R.id.tv_text)

                    viewDot.setBackgroundColor(series.color)
                    tvText.text = "$itemName: $v"

                    // 添加到容器
                    llContainer.addView(itemView)
                }
            }
            // MarkerView's refreshContent measures and lays out the marker, so calling it after
            // the rows are added sizes it to them. With a null entry it is skipped.
            super.refreshContent(e, highlight)
        }
    }

    /**
     * Example: a 200×120 marker gives the offset (-100, -136), which centres the marker
     * horizontally and leaves its bottom edge 16 px above the point.
     */
    override fun getOffset(): MPPointF {
        // 关键调整：将marker定位到点的上方
        // 1. X轴居中 - marker宽度的一半
        // 2. Y轴在点的上方 - marker高度的负值，再减去一些间距
        return MPPointF(
            -(width / 2f),  // 居中
            -height.toFloat() - 16f  // 在点上方，16是间距
        )
    }
}
