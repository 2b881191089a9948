/*
 * Formats amount-axis values as truncated whole numbers and appends 万 when the chart counts in ten
 * thousands.
 */
package com.ixtevo.mobile.app.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Amount axis in whole yuan, or whole ten thousands ("3万") when the chart counts in them.
 */
public class MoneyIntValueFormatter extends ValueFormatter {

    private final boolean inTenThousands;

    public MoneyIntValueFormatter(boolean inTenThousands) {
        this.inTenThousands = inTenThousands;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates rather than rounds, so 2.9 shows "2万" in ten-thousands mode and "2"
        // otherwise.
        return inTenThousands ? (int) value + "万" : String.valueOf((int) value);
    }
}
