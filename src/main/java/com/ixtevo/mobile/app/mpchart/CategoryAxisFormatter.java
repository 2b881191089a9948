/*
 * Labels x positions of a line chart with category names by index and leaves every other position
 * blank.
 */
package com.ixtevo.mobile.app.mpchart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X axis of category charts: the entry at x = i is labelled with the i-th category (a year, a date,
 * a case type); positions between or beyond the categories get no label.
 */
public class CategoryAxisFormatter extends ValueFormatter {

    private final LineChart chart;
    private final List<String> categories;
    private final String unit;

    public CategoryAxisFormatter(LineChart chart, List<String> categories, String unit) {
        this.chart = chart;
        this.categories = categories;
        this.unit = unit;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Rounding combined with the 0.01 tolerance means only near-whole positions are labelled.
        // For example, 2.004 shows categories[2], while 2.5 rounds to 3, misses the tolerance and
        // shows "". A null list also gives blank labels.
        int index = Math.round(value);
        if (categories == null || index < 0 || index >= categories.size() || Math.abs(value - index) > 0.01f) {
            return "";
        }
        return categories.get(index);
    }
}
