package com.ixtevo.mobile.app.ui.home.fragment.monitor

import android.graphics.Color
import com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes
import com.ixtevo.mobile.app.widget.SmartLineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import m.d.a.a.c.b
import java.util.TreeSet

object MonitorChartRenderer {

    val levelLegends = listOf(
        TypeMap("", "3", 0xFFEA7878.toInt()),
        TypeMap("", "2", 0xFFFBA02C.toInt()),
        TypeMap("", "1", 0xFF4FABFF.toInt()),
        TypeMap("", "0", 0xFF6FDA55.toInt())
    )

    val defaultLegends = listOf(
        TypeMap("", "", 0xFFEA7878.toInt()),
        TypeMap("", "", 0xFFFBA02C.toInt()),
        TypeMap("", "", 0xFF4FABFF.toInt()),
        TypeMap("", "", 0xFF6FDA55.toInt()),
        TypeMap("", "", 0xFF8555DA.toInt())
    )

    fun shortenDate(ymd: String): String {
        return try {
            ymd.substring(5).replace("", "")
        } catch (_: Exception) {
            ymd
        }
    }

    fun renderWithDefaultColors(chart: SmartLineChart, list: List<MonitorRadarRes>?) {
        chart.f()
        val lineList = mutableListOf<LineSeries>()

        val xFull = TreeSet<String>()
        val xShort = TreeSet<String>()
        list?.forEach { res ->
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                xFull.add(full)
                xShort.add(shortenDate(full))
            }
        }

        val fullDateLabels = xFull.toList()
        val xLabels = xShort.toList()
        if (xLabels.isEmpty()) {
            drawChart(chart, emptyList(), emptyList(), emptyList())
            return
        }

        list?.forEach { res ->
            val legend = defaultLegends.find { it.code == res.key } ?: return@forEach
            val dateValueMap = mutableMapOf<String, Float>()
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                dateValueMap[shortenDate(full)] = desc.value?.toFloat() ?: 0f
            }
            val values = xLabels.map { dateValueMap[it] ?: 0f }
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

        chart.u()
        drawChart(chart, fullDateLabels, xLabels, lineList)
    }

    fun renderWithLevelColors(chart: SmartLineChart, list: List<MonitorRadarRes>?) {
        chart.f()
        val lineList = mutableListOf<LineSeries>()

        val xFull = TreeSet<String>()
        val xShort = TreeSet<String>()
        list?.forEach { res ->
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                xFull.add(full)
                xShort.add(shortenDate(full))
            }
        }

        val fullDateLabels = xFull.toList()
        val xLabels = xShort.toList()
        if (xLabels.isEmpty()) {
            drawChart(chart, emptyList(), emptyList(), emptyList())
            return
        }

        list?.forEach { res ->
            val legend = levelLegends.find { it.code == res.key } ?: return@forEach
            val dateValueMap = mutableMapOf<String, Float>()
            res.desc?.forEach { desc ->
                val full = desc.key.orEmpty()
                dateValueMap[shortenDate(full)] = desc.value?.toFloat() ?: 0f
            }
            val values = xLabels.map { dateValueMap[it] ?: 0f }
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

        chart.u()
        drawChart(chart, fullDateLabels, xLabels, lineList)
    }

    fun drawChart(
        chart: SmartLineChart,
        fullDateLabels: List<String>,
        xLabels: List<String>,
        lineList: List<LineSeries>,
        showLegend: Boolean = false,
        cubic: Boolean = true,
        animate: Boolean = true
    ) {
        if (lineList.isEmpty()) {
            chart.setNoDataText("暂无动态监控数据~")
            chart.setNoDataTextColor(Color.parseColor(""))
            return
        }
        if (xLabels.isEmpty()) {
            throw IllegalArgumentException("")
        }

        lineList.forEach {
            require(it.values.size == xLabels.size) {
                "${it.name}${it.values.size})必须和X轴标签数量(${xLabels.size}"
            }
        }

        val pointSize = xLabels.size

        chart.apply {
            setDrawGridBackground(false)
            setDrawBorders(false)
            description.a(false)

            a(8f, 8f, 8f, if (showLegend) 24f else 8f)

            setTouchEnabled(true)
            setDragEnabled(true)
            setDragXEnabled(true)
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
                j(line.color)
                h(1f)

                a(if (cubic) LineDataSet.Mode.CUBIC_BEZIER else LineDataSet.Mode.LINEAR)
                l(0.2f)
                setVisible(line.showLine)

                j(false)
                c(false)

                if (line.fillArea) {
                    d(true)
                    m(line.color)
                    l(25)
                }

                f(true)
                h(true)
                g(false)

                a(8f, 4f, 0f)
                k(0xFFC8C8C8.toInt())
                g(1f)

            }
        }

        chart.setData(LineData(dataSets))

        chart.apply {
            setVisibleXRangeMaximum(6f)
            setVisibleXRangeMinimum(6f)

            xAxis.apply {
                a(XAxis.XAxisPosition.BOTTOM)
                d(false)
                c(true)
                c(0xFFE0E0E0.toInt())
                d(1f)
                a(0xFF999999.toInt())
                a(11f)
                a(m.d.a.a.e.h(xLabels))
                i(1f)
                a(xLabels.size, false)
                c(8f)
            }

            axisLeft.apply {
                d(true)
                j(1f)
                d(0xFFF0F0F0.toInt())
                b(5f, 5f, 0f)
                c(false)
                a(0xFF999999.toInt())
                a(10f)
                h(0f)

                val maxValue = lineList
                    .flatMap { it.values }
                    .maxOrNull() ?: 1f

                f(if (maxValue <= 0f) 1f else maxValue * 1.2f)
                a(5, true)
                b(8f)
            }

            axisRight.a(false)

            legend.apply {
                a(showLegend)
                if (showLegend) {
                    a(Legend.LegendHorizontalAlignment.CENTER)
                    a(Legend.LegendVerticalAlignment.BOTTOM)
                    a(Legend.LegendOrientation.HORIZONTAL)
                    b(false)
                    e(10f)
                    f(4f)
                    i(16f)
                    a(11f)
                    a(0xFF666666.toInt())
                }
            }

            // Scroll so that the last 6 points are visible
            if (pointSize > 6) {
                a((pointSize - 6).toFloat())
            }

            invalidate()

            if (animate) {
                a(600, b.g)
            }
        }
    }
}
