/*
 * Turns monitor responses into line series on a SmartLineChart. Both render methods collect every
 * desc key from all responses into a sorted set, and that set becomes the shared x axis. Each
 * method looks up a response's key in its own legend list to pick the line's color, then aligns
 * the response's values to that axis, filling gaps with zero. It passes the full keys, the
 * shortened labels and the series to drawChart. drawChart sets up touch, marker, axes and legend,
 * builds one data set per series and scrolls to the newest six points.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor

import android.graphics.Color
import com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes
import com.ixtevo.mobile.app.widget.SmartLineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.util.TreeSet

object MonitorChartRenderer {

    /**
     * Legend entries used by renderWithLevelColors; a response whose key matches none of these
     * codes is not drawn.
     */
    val levelLegends = listOf(
        TypeMap("", "3", 0xFFEA7878.toInt()),
        TypeMap("", "2", 0xFFFBA02C.toInt()),
        TypeMap("", "1", 0xFF4FABFF.toInt()),
        TypeMap("", "0", 0xFF6FDA55.toInt())
    )

    /**
     * Palette for renderWithDefaultColors, looked up by code through find, which returns the first
     * matching entry, so list order decides the color when codes repeat.
     */
    val defaultLegends = listOf(
        TypeMap("", "", 0xFFEA7878.toInt()),
        TypeMap("", "", 0xFFFBA02C.toInt()),
        TypeMap("", "", 0xFF4FABFF.toInt()),
        TypeMap("", "", 0xFF6FDA55.toInt()),
        TypeMap("", "", 0xFF8555DA.toInt())
    )

    /**
     * Drops the first five characters to make the axis label. A key shorter than five characters
     * makes substring throw, so the key is returned unchanged; a key of exactly five characters
     * becomes empty.
     */
    fun shortenDate(ymd: String): String {
        return try {
            ymd.substring(5).replace("", "")
        } catch (_: Exception) {
            ymd
        }
    }

    /**
     * Draws one line per response whose key is found in defaultLegends; a matched response with a
     * null desc still yields a line of zeros across the axis.
     */
    fun renderWithDefaultColors(chart: SmartLineChart, list: List<MonitorRadarRes>?) {
        chart.clear()
        val lineList = mutableListOf<LineSeries>()

        // The TreeSet merges keys repeated across responses and sorts them as strings. Every
        // series therefore shares one ascending axis, which is chronological only when all keys
        // use one fixed-width format.
        val xFull = TreeSet<String>()
        list?.forEach { res ->
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                xFull.add(full)
            }
        }

        val fullDateLabels = xFull.toList()
        // Short labels come from the sorted full dates, so they keep date order across a year end.
        val xLabels = fullDateLabels.map { shortenDate(it) }
        // With no keys there is nothing to align to; drawChart with an empty series list only sets
        // the no-data text on the cleared chart.
        if (xLabels.isEmpty()) {
            drawChart(chart, emptyList(), emptyList(), emptyList())
            return
        }

        list?.forEach { res ->
            val legend = defaultLegends.find { it.code == res.key } ?: return@forEach
            val dateValueMap = mutableMapOf<String, Float>()
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                // A later desc with the same key overwrites an earlier one, and a null value
                // counts as 0.
                dateValueMap[full] = desc.value?.toFloat() ?: 0f
            }
            // Aligns this series to the shared axis by index. For example, axis keys A, B, C with
            // data only for A and C give values [a, 0, c].
            val values = fullDateLabels.map { dateValueMap[it] ?: 0f }
            lineList.add(
                LineSeries(
                    name = legend.name,
                    code = legend.code,
                    values = values,
                    color = legend.color,
                    showLine = true,
                    showCircle = true,
                    showValue = true,
                    fillArea = false
                )
            )
        }

        // Resets zoom and scroll left over from an earlier render before the new data and visible
        // range are applied.
        chart.fitScreen()
        drawChart(chart, fullDateLabels, xLabels, lineList)
    }

    /**
     * Same steps as renderWithDefaultColors, except names and colors come from levelLegends, so
     * only responses keyed by one of its codes are drawn.
     */
    fun renderWithLevelColors(chart: SmartLineChart, list: List<MonitorRadarRes>?) {
        chart.clear()
        val lineList = mutableListOf<LineSeries>()

        val xFull = TreeSet<String>()
        list?.forEach { res ->
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                xFull.add(full)
            }
        }

        val fullDateLabels = xFull.toList()
        // Short labels come from the sorted full dates, so they keep date order across a year end.
        val xLabels = fullDateLabels.map { shortenDate(it) }
        if (xLabels.isEmpty()) {
            drawChart(chart, emptyList(), emptyList(), emptyList())
            return
        }

        list?.forEach { res ->
            val legend = levelLegends.find { it.code == res.key } ?: return@forEach
            val dateValueMap = mutableMapOf<String, Float>()
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                dateValueMap[full] = desc.value?.toFloat() ?: 0f
            }
            val values = fullDateLabels.map { dateValueMap[it] ?: 0f }
            lineList.add(
                LineSeries(
                    name = legend.name,
                    code = legend.code,
                    values = values,
                    color = legend.color,
                    showLine = true,
                    showCircle = true,
                    showValue = true,
                    fillArea = false
                )
            )
        }

        chart.fitScreen()
        drawChart(chart, fullDateLabels, xLabels, lineList)
    }

    /**
     * fullDateLabels and xLabels must be index-aligned with every series' values; the marker
     * receives both lists, while the x axis shows only xLabels.
     */
    fun drawChart(
        chart: SmartLineChart,
        fullDateLabels: List<String>,
        xLabels: List<String>,
        lineList: List<LineSeries>,
        showLegend: Boolean = false,
        cubic: Boolean = true,
        animate: Boolean = true
    ) {
        // With no series, no data is set, so the chart shows this text in place of lines.
        if (lineList.isEmpty()) {
            chart.setNoDataText("暂无动态监控数据~")
            chart.setNoDataTextColor(Color.parseColor("#919498"))
            return
        }
        if (xLabels.isEmpty()) {
            throw IllegalArgumentException("")
        }

        // Each series needs exactly one value per label because a value's index becomes its x
        // position; a mismatch throws IllegalArgumentException from require.
        lineList.forEach {
            require(it.values.size == xLabels.size) {
                "${it.name}${it.values.size})必须和X轴标签数量(${xLabels.size}"
            }
        }

        val pointSize = xLabels.size

        chart.apply {
            setDrawGridBackground(false)
            setDrawBorders(false)
            description.setEnabled(false)

            // The larger bottom offset leaves room for the legend below the plot when it is shown.
            setExtraOffsets(8f, 8f, 8f, if (showLegend) 24f else 8f)

            setTouchEnabled(true)
            setDragEnabled(true)
            setDragXEnabled(true)
            // Only horizontal dragging is allowed, for scrolling to points outside the six-point
            // window.
            setDragYEnabled(false)

            setScaleEnabled(true)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerTapEnabled(true)
            setHighlightPerDragEnabled(false)

            setMarker(MultiLineMarkerView(
                context,
                fullDateLabels,
                xLabels,
                lineList
            ))
        }

        val dataSets = lineList.map { line ->
            val entries = line.values.mapIndexed { index, value ->
                Entry(index.toFloat(), value)
            }

            LineDataSet(entries, line.name).apply {
                setColor(line.color)
                setLineWidth(1f)

                setMode(if (cubic) LineDataSet.Mode.CUBIC_BEZIER else LineDataSet.Mode.LINEAR)
                // The intensity only takes effect in CUBIC_BEZIER mode.
                setCubicIntensity(0.2f)
                setVisible(line.showLine)

                setDrawCircles(false)
                setDrawValues(false)

                if (line.fillArea) {
                    setDrawFilled(true)
                    setFillColor(line.color)
                    // Fill alpha runs from 0 to 255, so 25 gives a faint tint of the line color.
                    setFillAlpha(25)
                }

                setHighlightEnabled(true)
                setDrawVerticalHighlightIndicator(true)
                setDrawHorizontalHighlightIndicator(false)

                enableDashedHighlightLine(8f, 4f, 0f)
                setHighLightColor(0xFFC8C8C8.toInt())
                setHighlightLineWidth(1f)

            }
        }

        chart.setData(LineData(dataSets))

        chart.apply {
            // These calls come after setData because the library derives the x scale from the
            // data's x range. Equal minimum and maximum fix the window at six x units, so zooming
            // cannot change how many points are visible.
            setVisibleXRangeMaximum(6f)
            setVisibleXRangeMinimum(6f)

            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                setGridColor(0xFFE0E0E0.toInt())
                setGridLineWidth(1f)
                setTextColor(0xFF999999.toInt())
                setTextSize(11f)
                setValueFormatter(IndexAxisValueFormatter(xLabels))
                // Granularity 1 keeps labels on whole indices, the only positions where xLabels
                // has an entry.
                setGranularity(1f)
                setLabelCount(xLabels.size, false)
                setYOffset(8f)
            }

            axisLeft.apply {
                setDrawAxisLine(true)
                setAxisLineWidth(1f)
                setAxisLineColor(0xFFF0F0F0.toInt())
                enableGridDashedLine(5f, 5f, 0f)
                setDrawGridLines(false)
                setTextColor(0xFF999999.toInt())
                setTextSize(10f)
                setAxisMinimum(0f)

                val maxValue = lineList
                    .flatMap { it.values }
                    .maxOrNull() ?: 1f

                // Adds 20% headroom above the highest value: a maximum of 50 gives an axis from 0
                // to 60, which the five forced labels split into steps of 15. If no value is above
                // zero, the axis runs from 0 to 1.
                setAxisMaximum(if (maxValue <= 0f) 1f else maxValue * 1.2f)
                setLabelCount(5, true)
                setXOffset(8f)
            }

            axisRight.setEnabled(false)

            legend.apply {
                setEnabled(showLegend)
                if (showLegend) {
                    setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
                    setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
                    setOrientation(Legend.LegendOrientation.HORIZONTAL)
                    setDrawInside(false)
                    setFormSize(10f)
                    setFormToTextSpace(4f)
                    setXEntrySpace(16f)
                    setTextSize(11f)
                    setTextColor(0xFF666666.toInt())
                }
            }

            // Scroll so that the last 6 points are visible
            if (pointSize > 6) {
                // With 10 points at x 0 to 9, the left edge moves to x 4, so the window ends at
                // the newest point; with six or fewer points the view stays at the start.
                moveViewToX((pointSize - 6).toFloat())
            }

            invalidate()

            if (animate) {
                // Reveals the lines from left to right over 600 ms.
                animateX(600, Easing.EaseInOutCubic)
            }
        }
    }
}
