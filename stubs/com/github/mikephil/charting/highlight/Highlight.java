// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chosen point: its x and data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    /**
     * No getY or getStackIndex here, unlike the library's Highlight.
     */
    private final int dataSetIndex, stackIndex;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
