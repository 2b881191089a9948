/*
 * Formats chart values by truncating toward zero, so 12.9 shows "12" and -3.7 shows "-3".
 */
package com.ixtevo.mobile.app.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Counts shown as whole numbers ("12", not "12.0").
 */
public class IntegerValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
