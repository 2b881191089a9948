// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis: its line, grid, labels and range.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;
    protected float granularity = 1f;
    protected boolean granularityEnabled, forceLabels;
    protected int labelCount = 6;
    protected boolean drawAxisLine = true, drawGridLines = true, drawLabels = true;
    protected int gridColor = Color.GRAY, axisLineColor = Color.GRAY;
    protected float gridLineWidth = 1f, axisLineWidth = 1f;
    protected float[] gridDash;
    protected Float axisMinimum, axisMaximum;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Null until set here, whereas the library never returns null and creates a default formatter
     * instead.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        // Stored unclamped here; the library keeps the label count between 2 and 25.
        labelCount = count;
        forceLabels = force;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public float getGranularity() {
        // Gives 0 while granularity is off; the library returns the stored granularity either way.
        return granularityEnabled ? granularity : 0f;
    }

    public Float getAxisMinimum() {
        // Null until set here, whereas the library returns a float computed from the data.
        return axisMinimum;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    /** The label of a value: the formatter's, else the value with no trailing zeros. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getAxisLabel(value, this);
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
