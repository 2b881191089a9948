/*
 * Turns strings and boxed numbers into primitives, falling back to defaults instead of throwing.
 * Does decimal arithmetic on Double values through BigDecimal, and formats amounts as grouped
 * decimals, percentages or ten-thousand units. The parse helpers share isEmpty, so null, empty
 * text and the literal text "null" all yield the default. The formatters build on parseDouble and
 * trimTrailingZeros.
 */
package com.minevan.base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * divide uses this as the number of decimal places it keeps.
     */
    private static final int DECIMAL_RADIX = 10;

    /**
     * Any text that Long.parseLong rejects, such as "12.5", " 7" or a value past the long range,
     * yields defaultValue.
     */
    public static long parseLongOr(String value, long defaultValue) {
        if (NumberUtil.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only text does not count as empty here, so it reaches the parser and falls
        // back there.
        return str == null || "null".equals(str) || "".equals(str) || str.length() == 0;
    }

    public static float parseFloat(String value) {
        if (NumberUtil.isEmpty(value)) {
            return 0;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntOrZero(String value) {
        return parseIntOr(value, 0);
    }

    public static long parseLongOrZero(String value) {
        return parseLongOr(value, 0);
    }

    public static String toPercent(String value) {
        double rate = parseDouble(value);
        if (rate <= 0) {
            return "0";
        }
        // BigDecimal.valueOf keeps the double's shortest decimal form. So "0.07" gives 7.000,
        // stripped to "7", where plain double math gives 7.000000000000001.
        return BigDecimal.valueOf(rate).multiply(BigDecimal.valueOf(100.0)).stripTrailingZeros().toPlainString();
    }

    public static double parseDouble(String value) {
        if (NumberUtil.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * amount must be non-null, and empty text returns null. Only text with a dot after the first
     * character is trimmed: "100" stays whole, "12.50" becomes "12.5", and "12.00" loses its zeros
     * and then the dot, giving "12".
     */
    public static String trimTrailingZeros(String amount) {
        if (amount.isEmpty()) {
            return null;
        }
        if (amount.indexOf(".") > 0) {
            amount = amount.replaceAll("0+?$", "");
            amount = amount.replaceAll("[.]$", "");
        }
        return amount;
    }

    /**
     * From 10000 up, the amount is divided and shown with at most two decimals, so 25000 gives
     * "2.5万元". Below that the raw double is printed, so 5000 gives "5000.0元".
     */
    public static String formatWanYuan(double amount) {
        if (amount >= 10000) {
            return trimTrailingZeros(new DecimalFormat("0.00").format(amount / 10000)) + "万元";
        } else {
            return amount + "元";
        }
    }

    public static String formatMoney(String moneyStr) {
        String resultMoney = formatWanYuan(parseDouble(moneyStr));

        return resultMoney;
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double multiply2(Double v1, Double v2) {

        // Building from toString uses the double's shortest decimal text, so v1 and v2 must be
        // non-null. The same pattern in add, subtract and divide makes add(0.1, 0.2) return 0.3
        // rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.multiply(b2).doubleValue());

    }

    public static int parseIntOr(String value, int defaultValue) {
        if (NumberUtil.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static Double subtract(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.subtract(b2).doubleValue());


    }


    public static int unboxOr(Integer value, int defaultValue){
        if(value == null){
            return defaultValue;
        }

        return value.intValue();
    }

    public static String formatNumber(String value, boolean isMoneyRate){
        return formatNumber(parseDouble(value), isMoneyRate);
    }

    public static boolean isIntegerValue(BigDecimal bd) {
        if (bd == null) {
            return false;
        }
        // Scale 0 covers values like 12. Stripping catches "12.00", whose scale becomes 0, and
        // "1E+3", whose scale is -3. "1.50" keeps scale 1 and gives false.
        return (bd.scale() == 0) || (bd.stripTrailingZeros().scale() <= 0);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */

    public static Double divide(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        // Rounds half up at ten places, so divide(2.0, 3.0) is 0.6666666667; a zero divisor makes
        // BigDecimal throw ArithmeticException.
        return new Double(b1.divide(b2, DECIMAL_RADIX, BigDecimal.ROUND_HALF_UP).doubleValue());


    }

    public static String formatNumber(double d, boolean isMoneyRate) {
        DecimalFormat decimalFormat;
        // Both patterns group thousands and fix the number of decimals: 1234.5 becomes
        // "1,234.5000" for a rate and "1,234.50" otherwise. The separators follow the default
        // locale.
        if (isMoneyRate) {
            decimalFormat = new DecimalFormat("#,##0.0000");
        } else {
            decimalFormat = new DecimalFormat("#,##0.00");
        }
        return decimalFormat.format(d);
    }

    public static String formatThousands(String value) {
        double amount = parseDouble(value);
        // Zero, negatives and unparseable text return "0.00". The pattern requires no integer
        // digit, so 0.5 formats as ".50", where formatAmount gives "0.50".
        if (amount <= 0) {
            return "0.00";
        }

        DecimalFormat decimalFormat = new DecimalFormat("###,###.00");
        return decimalFormat.format(amount);
    }

    public static String formatAmount(double amount) {
        if (amount <= 0) {
            return "0.00";
        }
        //保留两位小数点
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return decimalFormat.format(amount);
    }

    /**
     * A null amount fails on unboxing; 25000.0 gives "2.5" and 30000.0 gives "3".
     */
    public static String formatWan(Double amount){
        amount = amount/10000;
        return trimTrailingZeros(new DecimalFormat("0.00").format(amount));
    }

    public static long toPositiveLong(BigDecimal value) {
        if(value == null){
            return 0;
        }

        // Null, zero and negatives give 0; positive values are truncated toward zero, so 12.9
        // gives 12.
        if( value.compareTo(BigDecimal.ZERO) <= 0){
            return 0L;
        }
        return value.longValue();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static Double add(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.add(b2).doubleValue());

    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */

    public static Double divideWithScale(Double v1, Double v2, int scale) {

        // This check runs before any BigDecimal is built, so a negative scale throws even when the
        // division itself could succeed.
        if (scale < 0) {

            throw new IllegalArgumentException("The scale must be a positive integer or zero");

        }

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue());

    }

    public static int parseInt(String value, int defaultValue) {
        return parseIntOr(value, defaultValue);
    }

    public static int toInt(Integer value, int defaultValue) {
        return unboxOr(value, defaultValue);
    }

    public static int orDefault(Integer value, int defaultValue) {
        return unboxOr(value, defaultValue);
    }

    /**
     * An id read from a link; -1 when it is not a number.
     */
    public static int getIntExtra(String value) {
        // Trims before parsing, so " 42 " gives 42.
        return parseIntOr(value == null ? null : value.trim(), -1);
    }
}
