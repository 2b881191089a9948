/*
 * Formats point values to two decimals with half-up rounding and can append 万.
 */
package com.ixtevo.mobile.app.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts at the chart's points, two decimals, with "万" when the chart counts in ten thousands
 * of yuan.
 */
public class MoneyValueFormatter extends ValueFormatter {

    private final boolean inTenThousands;

    public MoneyValueFormatter(boolean inTenThousands) {
        this.inTenThousands = inTenThousands;
    }

    @Override
    public String getFormattedValue(float value) {
        // Going through Float.toString rounds the float's short decimal form, so 1.005f gives
        // "1.01" instead of following its binary expansion down to 1.00. toPlainString keeps large
        // amounts out of exponent notation.
        String amount = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        return inTenThousands ? amount + "万" : amount;
    }
}
