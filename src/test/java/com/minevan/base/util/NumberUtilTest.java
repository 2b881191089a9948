/*
 * Unit tests for NumberUtil: parsing with defaults, turning fractions into percent text, trimming
 * trailing zeros and showing amounts in 万 units of ten thousand.
 */
package com.minevan.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilTest {

    @Test
    public void serverNullAndBadNumbersFallBackToDefaults() {
        assertEquals(7L, NumberUtil.parseLongOr("null", 7L));
        // Twenty digits overflow a long, so the default comes back, just as it does for the
        // literal text "null".
        assertEquals(7L, NumberUtil.parseLongOr("99999999999999999999", 7L));
        assertEquals(42L, NumberUtil.parseLongOr("42", 7L));
        // With a delta as the third argument, this compares as doubles; text that is not a number
        // gives 0.
        assertEquals(0, NumberUtil.parseIntOrZero("x1"), 0);
    }

    @Test
    public void fractionsBecomePercentText() {
        assertEquals("12.5", NumberUtil.toPercent("0.125"));
        // 0.125 × 100 gives 12.5, while negative or unparsable fractions show as 0.
        assertEquals("0", NumberUtil.toPercent("-0.5"));
        assertEquals("0", NumberUtil.toPercent("abc"));
    }

    @Test
    public void trailingZerosAreTrimmed() {
        assertEquals("12.5", NumberUtil.trimTrailingZeros("12.50"));
        assertEquals("3", NumberUtil.trimTrailingZeros("3.00"));
    }

    @Test
    public void amountsFromTenThousandShowInWan() {
        // 123456 / 10000 = 12.3456, rounded to 12.35. Exactly 10000 shows as 1 with no decimals,
        // and amounts under 10000 stay in 元 with one decimal.
        assertEquals("12.35万元", NumberUtil.formatWanYuan(123456));
        assertEquals("1万元", NumberUtil.formatWanYuan(10000));
        assertEquals("500.0元", NumberUtil.formatWanYuan(500));
    }
}
