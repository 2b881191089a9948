/*
 * Holds one chart line: its values, one per x-axis label, its color, and the drawing flags that
 * drawChart reads.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor

data class LineSeries(
    val name: String,
    val code: String,
    val values: List<Float>,
    val color: Int,
    val showLine: Boolean = true,
    val showCircle: Boolean = true,
    val showValue: Boolean = true,
    val fillArea: Boolean = false
)
