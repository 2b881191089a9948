/*
 * Static string helpers used across the app: null and empty checks that also treat the literal
 * text "null" as empty, number parsing and formatting through BigDecimal, whitespace removal,
 * joining, display width, keyword highlighting, grade colouring of TextViews and URL encoding.
 * Many public methods only delegate to defaultIfEmpty, nullToEmpty, isNullOrEmpty or
 * setGradeColor, so changing one of those changes every method that calls it. No method keeps any
 * state.
 */
package com.minevan.base.util;

import java.text.DecimalFormat;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return !StringUtils.isNull(object);
    }

    /**
     * Null, "" and the four-letter text "null" all give substituteString; anything else, blanks
     * such as " " included, is returned unchanged.
     */
    public static String defaultIfEmpty(String string, String substituteString) {
        if (string == null) {
            return substituteString;
        } else if ("null".equals(string)) {
            return substituteString;
        } else if ("".equals(string)) {
            return substituteString;
        } else {
            return string;
        }
    }

    /**
     * Base64编码
     *
     * @param data
     * @return
     */
    public static String base64Encode(String data) {
        // getBytes uses the platform default charset, and Base64.DEFAULT adds line breaks, a
        // trailing one included; null data throws NullPointerException.
        return Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
    }

    /**
     * 获得文件的文件类型
     *
     * @param filePath
     * @return
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Logger2.info("filePath---->null");
            return "";
        }
        Logger2.info("filePath = " + filePath);
        // Takes the text after the last dot, so "a.tar.gz" gives "gz" and "name." gives "".
        int point = filePath.lastIndexOf('.');
        if (point <= -1) {
            Logger2.info("filePath 无.标记");
            return "";
        }
        String fileExtension = filePath.substring(point + 1);
        Logger2.info("filePath 文件类型" + fileExtension);
        return fileExtension;
    }

    /**
     * 格式化数字字符串为普通的字符串
     *
     * @param originValue 诸如"8.00000"
     * @return 返回诸如"8"
     */
    public static String formatNumberPlain(String originValue) {
        //防止科学计算法的产生
        BigDecimal bigValue = BigDecimal.valueOf(Double.parseDouble(originValue));
        //去掉结尾的0
        bigValue = bigValue.stripTrailingZeros();
        // BigDecimal.valueOf goes through the double's shortest decimal text, and toPlainString
        // prints without an exponent after stripping: "1000.0" strips to 1E+3 and prints "1000".
        // Null input throws NullPointerException and non-numeric text NumberFormatException from
        // parseDouble.
        return bigValue.toPlainString();
    }

    public static boolean isNullOrEmpty(String s) {
        return isNull(s) || TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return isNotNull(s) && !TextUtils.isEmpty(s);
    }

    public static boolean isNumeric(String str) {
        // Digits with an optional leading sign; a null str throws.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * 解析为整型
     *
     * @param str
     * @return
     */
    public static Integer parseInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Decimal and exponent forms such as "1e2" are accepted. intValue truncates toward zero,
        // so "12.9" gives 12 and "-12.9" gives -12, and values beyond int range keep only their
        // low 32 bits. Non-numeric text throws NumberFormatException.
        BigDecimal actualRemain = new BigDecimal(str);
        return actualRemain.intValue();
    }

    /**
     * 过滤诸如换行，空格等
     *
     * @param text
     * @return
     */
    public static String removeWhitespace(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        // Walks from the end so a deletion never shifts an index still to be visited; only space,
        // newline, tab and carriage return are removed, not other Unicode whitespace.
        for (int i = sb.length() - 1; i >= 0; i--) {
            if (' ' == sb.charAt(i) || '\n' == sb.charAt(i) || '\t' == sb.charAt(i) || '\r' == sb.charAt(i)) {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }


    public static String yuanToFen(String sYuan) {
        if (isNullOrEmpty(sYuan)) {
            return "0";
        }
        // Non-numeric text throws NumberFormatException here. new BigDecimal(double) takes the
        // exact binary value of dYuan * 100, and setScale(2, HALF_UP) rounds it to two decimals
        // before the zeros are stripped: "12.5" gives 1250.00, strips to 1.25E+3 and prints
        // "1250".
        double dYuan = Double.valueOf(sYuan);
        BigDecimal fen = new BigDecimal(dYuan * 100);
        fen = fen.setScale(2, RoundingMode.HALF_UP);
        return fen.stripTrailingZeros().toPlainString();
    }

    public static String nullToEmpty(String string) {
        return defaultIfEmpty(string, "");
    }

    public static String join(List<String> strings, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list gives ""; the separator goes only between items, and a null item
        // appends the text "null".
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                if (i < strings.size() - 1) {
                    sb.append(strings.get(i)).append(separator);
                } else {
                    sb.append(strings.get(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Like defaultIfEmpty, but "0" is replaced too; "0.0" and "00" are returned as they are.
     */
    public static String defaultIfZeroOrEmpty(String string, String substituteString) {
        if (string == null) {
            return substituteString;
        } else if ("null".equals(string)) {
            return substituteString;
        } else if ("".equals(string)) {
            return substituteString;
        } else if ("0".equals(string)) {
            return substituteString;
        } else {
            return string;
        }
    }

    public static String integerToString(Integer integer) {
        return integerToString(integer, "");
    }

    /**
     * Null gives defaultResult, any other value its decimal text; toStringOrDefault gives the same
     * result.
     */
    public static String integerToString(Integer integer, String defaultResult) {
        String result;
        if (integer == null) {
            result = defaultResult;
        } else {
            result = String.valueOf(integer);
        }
        return result;
    }

    /**
     * Each Spanned is appended as a CharSequence, so only its characters reach the result; all
     * spans are dropped and a plain String comes back.
     */
    public static String joinSpanned(List<Spanned> strings, String separator) {
        StringBuilder sb = new StringBuilder();
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                if (i < strings.size() - 1) {
                    sb.append(strings.get(i)).append(separator);
                } else {
                    sb.append(strings.get(i));
                }
            }
        }
        return sb.toString();
    }

    public static int getDisplayLength(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        int displayLength = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Characters 1 to 126 count as one column; all others, '\0', DEL and any non-ASCII
            // char included, count two, so "ab中" gives 1 + 1 + 2 = 4. Counting is per UTF-16 char,
            // so a surrogate pair adds 4.
            if (c > 0 && c < 127) {
                displayLength++;
            } else {
                displayLength += 2;
            }
        }
        return displayLength;
    }

    public static SpannableString highlightKeywords(int color, String input, List<String> keywords) {
        // Empty or null input returns null, not an empty SpannableString; a null keywords list
        // throws NullPointerException.
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(input);
        for (int i = 0; i < keywords.size(); i++) {
            String keyword = keywords.get(i);
            // Pattern.quote makes each keyword literal, so "." or "(" match only themselves; every
            // occurrence gets its own ForegroundColorSpan, and overlapping keywords each add their
            // spans.
            Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static void setColorByLetters(TextView textView, String letters) {
        // Letters are tested in the order A, B, C, D and each match overwrites the colour, so the
        // last letter present wins: "AD" ends with D's colour. Text with none of these letters
        // leaves the colour as it is.
        if (!TextUtils.isEmpty(letters)) {
            if (letters.contains("A")) {
                textView.setTextColor(Color.parseColor("#4DBE28"));
            }
            if (letters.contains("B")) {
                textView.setTextColor(Color.parseColor("#3D63FB"));
            }
            if (letters.contains("C")) {
                textView.setTextColor(Color.parseColor("#EC7D15"));
            }
            if (letters.contains("D")) {
                textView.setTextColor(Color.parseColor("#EC2B15"));
            }
        }
    }

    public static String formatPercent(float rate) {
        // The cast truncates toward zero: 0.125f gives 12.5 and prints "12%". Locale.US keeps
        // ASCII digits whatever the device locale.
        return String.format(Locale.US, "%d%%", (int) (rate * 100));
    }

    /**
     * 生成一个UUID，去掉了横杠
     *
     * @return UUID
     */
    public static String generateUuid() {
        // Removing the four hyphens of the standard UUID text leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * The value, or def when it is null, "" or "null".
     */
    public static String valueOrDefault(String value, String def) {
        return defaultIfEmpty(value, def);
    }

    /**
     * Same result as valueOrDefault and nullToDefault.
     */
    public static String orDefault(String value, String def) {
        return defaultIfEmpty(value, def);
    }

    public static String nullToDefault(String value, String def) {
        return defaultIfEmpty(value, def);
    }

    public static boolean isEmpty(String s) {
        // Only null and "" count as empty here; unlike defaultIfEmpty, the text "null" is not
        // empty.
        return TextUtils.isEmpty(s);
    }

    public static boolean isStringEmpty(String s) {
        return isNullOrEmpty(s);
    }

    /**
     * The text, or "" for null, "" and "null".
     */
    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String nonNull(String s) {
        return nullToEmpty(s);
    }

    /**
     * Unlike String.valueOf, null and the text "null" both give "" here.
     */
    public static String valueOf(String s) {
        return nullToEmpty(s);
    }

    public static String toStringOrDefault(Integer value, String def) {
        return value == null ? def : String.valueOf(value);
    }

    /**
     * True for one or more digits and nothing else.
     */
    public static boolean isDigitString(String s) {
        // Unlike isNumeric, no sign is allowed, and null gives false instead of throwing.
        return s != null && s.matches("\\d+");
    }

    /**
     * A name holds at least two characters, none of them a digit.
     */
    public static boolean isValidName(String s) {
        // Length counts UTF-16 chars: "ab" is valid, while "a1" and "a" are not.
        return s != null && s.length() >= 2 && !s.matches(".*\\d.*");
    }

    /**
     * The integer in the text ("12.9" gives 12), or null when it is empty or not a number.
     */
    public static Integer parseNumber(String s) {
        // Only NumberFormatException is caught; parseInteger itself returns null for empty input,
        // so both "abc" and "" give null.
        try {
            return parseInteger(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * URL-encodes the text as UTF-8; null gives "".
     */
    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            // Form encoding: a space becomes "+" and non-ASCII characters become %XX escapes of
            // their UTF-8 bytes. Every Java platform must support UTF-8, so the catch that returns
            // s unencoded is not expected to run.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * An amount with two decimals and thousands separators, e.g. "1234.5" gives "1,234.50";
     * empty or unparsable text gives "0.00".
     */
    public static String formatAmount(String amount) {
        BigDecimal value;
        try {
            // new BigDecimal(null) throws NullPointerException and bad text NumberFormatException;
            // both are caught and give zero.
            value = new BigDecimal(amount);
        } catch (Exception e) {
            value = BigDecimal.ZERO;
        }
        // setScale rounds HALF_UP before formatting, so "1234.565" becomes 1234.57 and then
        // "1,234.57"; grouping and decimal symbols follow the default locale, which
        // DecimalFormat(String) uses.
        return new DecimalFormat("#,##0.00").format(value.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * An amount with two decimals, e.g. "12" gives "12.00"; empty or unparsable text gives "0.00".
     */
    public static String formatMoney(String amount) {
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (Exception e) {
            value = BigDecimal.ZERO;
        }
        // Exponent forms are accepted: "1e3" gives "1000.00", and "2.345" rounds to "2.35".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Colours a debt grade: A green, B blue, C orange, D red; other grades keep the colour.
     */
    public static void setGradeColor(TextView textView, String grade) {
        if (textView == null || grade == null) {
            return;
        }
        // The match is exact and case-sensitive, so "a" or "A+" leave the colour unchanged.
        switch (grade) {
            case "A":
                textView.setTextColor(Color.parseColor("#4DBE28"));
                break;
            case "B":
                textView.setTextColor(Color.parseColor("#3D63FB"));
                break;
            case "C":
                textView.setTextColor(Color.parseColor("#EC7D15"));
                break;
            case "D":
                textView.setTextColor(Color.parseColor("#EC2B15"));
                break;
            default:
                break;
        }
    }

    public static void setGradeStyle(TextView textView, String grade) {
        // Same as setGradeColor.
        setGradeColor(textView, grade);
    }
}
