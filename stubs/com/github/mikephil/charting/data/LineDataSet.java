// Stand-in for MPAndroidChart (com.github.mikephil.charting): the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    /**
     * Only LINEAR and CUBIC_BEZIER exist here; the library's Mode also has STEPPED and
     * HORIZONTAL_BEZIER.
     */
    public enum Mode {LINEAR, CUBIC_BEZIER}

    private final List<Entry> entries;
    private final String label;
    private boolean visible = true, drawCircles = true, drawValues = true, drawFilled;
    private boolean highlightEnabled = true, verticalHighlight = true, horizontalHighlight = true;
    private int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF, fillColor = 0xFF8CEAFF, fillAlpha = 85, highLightColor = 0xFFBB7373;
    private float lineWidth = 1f, circleRadius = 4f, cubicIntensity = 0.2f, highlightLineWidth = 0.5f;
    private float[] highlightDash;
    private Mode mode = Mode.LINEAR;
    private ValueFormatter valueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored as given, unlike the library, which converts the width from dp to pixels.
        lineWidth = width;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        // Stored as given; the library converts it to pixels and ignores radii below 1.
        circleRadius = radius;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDrawCircles(boolean draw) {
        drawCircles = draw;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        verticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        horizontalHighlight = enabled;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setHighlightLineWidth(float width) {
        // Stored as given; the library converts it to pixels.
        highlightLineWidth = width;
    }

    @Override public List<Entry> getEntries() { return entries; }
    @Override public String getLabel() { return label; }
    @Override public boolean isVisible() { return visible; }
    @Override public int getColor() { return color; }
    @Override public float getLineWidth() { return lineWidth; }
    @Override public Mode getMode() { return mode; }
    @Override public float getCubicIntensity() { return cubicIntensity; }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    @Override public int getCircleColor() { return circleColor; }
    @Override public float getCircleRadius() { return circleRadius; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public ValueFormatter getValueFormatter() { return valueFormatter; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    @Override public int getFillColor() { return fillColor; }
    @Override public int getFillAlpha() { return fillAlpha; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return verticalHighlight; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return horizontalHighlight; }
    @Override public int getHighLightColor() { return highLightColor; }
    @Override public float getHighlightLineWidth() { return highlightLineWidth; }
    @Override public float[] getHighlightDash() { return highlightDash; }
}
