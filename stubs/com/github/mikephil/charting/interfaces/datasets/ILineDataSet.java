// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a line chart draws of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    boolean isVisible();

    int getColor();

    float getLineWidth();

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    boolean isHighlightEnabled();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    float[] getHighlightDash();
}
