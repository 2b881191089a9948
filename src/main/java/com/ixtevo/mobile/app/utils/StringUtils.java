/*
 * Static helpers for text that the screens show or check: empty checks, masking of phone, card and
 * ID numbers, money formats, regex validation, ID number parsing and TextView or EditText layout
 * checks. Most methods depend only on their arguments. formatAmountMasked also reads the login
 * session and a per-user local flag. The view helpers need a view that has been laid out.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Empty checks, masks, formats and validations shared by the app's screens.
 */
public class StringUtils {

    /**
     * 62 characters; randomString draws each position uniformly from them.
     */
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Returned by formatAmountMasked in place of the number when amounts are hidden.
     */
    private static final String HIDDEN_AMOUNT = "****";

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isListEmpty(list);
    }

    public static boolean isEmpty(Collection<?> list) {
        return isListEmpty(list);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Null, "" and the text "null" count as empty; blanks do not.
     */
    public static boolean isStringEmpty(String str) {
        // The "null" match is case-sensitive, so "NULL" counts as text.
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * Overloads isEmpty(Collection), so a bare null argument matches both and won't compile
     * without a cast; unlike isStringEmpty, the text "null" is not empty here.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isEmptyStr(String str) {
        return isStringEmpty(str);
    }

    public static boolean isEmptyText(String str) {
        return isStringEmpty(str);
    }

    public static boolean isTextEmpty(String str) {
        return isStringEmpty(str);
    }

    public static boolean isNullOrEmpty(String str) {
        // Same as TextUtils.isEmpty, so "null" and " " are not empty, unlike isEmptyStr.
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static boolean isCharSequenceEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String str) {
        // trim drops leading and trailing characters up to the space code, so text made only of
        // tabs or newlines also counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Same size and equal elements in the same order; two nulls are the same.
     */
    public static boolean isSameList(List<?> a, List<?> b) {
        if (a == null || b == null) {
            return a == b;
        }
        // List.equals compares the sizes, then the elements pairwise with equals, so [1, 2] and
        // [2, 1] differ.
        return a.equals(b);
    }

    /**
     * 13812345678 -> 138****5678; a text shorter than 11 characters comes back as it is.
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Indexes 3 to 6 become four stars and everything from index 7 on is kept, so a
        // 12-character input keeps its last five characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Keeps the first 6 and last 4 characters of an ID card or account number.
     */
    public static String maskCardNumber(String card) {
        // Ten characters or fewer come back unmasked, since keeping 6 plus 4 would hide nothing;
        // an 18-character ID keeps 6, gets 8 stars and keeps 4.
        if (card == null || card.length() <= 10) {
            return card;
        }
        StringBuilder sb = new StringBuilder(card.substring(0, 6));
        for (int i = 6; i < card.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(card.substring(card.length() - 4)).toString();
    }

    /**
     * Bank card in groups of four; masked shows only the last four digits.
     */
    public static String formatBankCard(String cardNo, boolean masked) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        // Spaces are removed first, so input that is already grouped comes out the same; masked
        // "1234567812345678" gives "**** **** **** 5678".
        String card = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < card.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(masked && i < card.length() - 4 ? '*' : card.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Two decimals with thousands separators, "****" while the logged-in user hides amounts (the
     * eye switch, key mobileNo + "isHidden"), unless showAnyway.
     */
    public static String formatAmountMasked(BigDecimal amount, boolean showAnyway) {
        // The flag is read only for a logged-in user and is keyed by that user's mobile number, so
        // each account keeps its own setting; a missing key reads false, which shows the amount.
        if (!showAnyway && UserSessionManager.getInstance().isLoggedIn()
                && LocalConfig.getBoolean(UserSessionManager.getInstance().getUserInfo().mobileNo + "isHidden", false)) {
            return HIDDEN_AMOUNT;
        }
        return formatMoneyAmount(amount, true);
    }

    /**
     * Two decimals, with thousands separators if grouped; null gives "0.00".
     */
    public static String formatMoneyAmount(BigDecimal amount, boolean grouped) {
        // Rounding HALF_UP first keeps DecimalFormat's own HALF_EVEN rounding from applying: 2.345
        // becomes "2.35", not "2.34". Separators follow the default locale, so 1234567.5 grouped
        // gives "1,234,567.50" where that locale uses commas.
        BigDecimal value = amount == null ? BigDecimal.ZERO : amount.setScale(2, RoundingMode.HALF_UP);
        return new DecimalFormat(grouped ? "#,##0.00" : "0.00").format(value);
    }

    public static String formatAmount(BigDecimal amount) {
        return formatMoneyAmount(amount, false);
    }

    /**
     * "12.5" -> "12.50"; text that is not a number comes back as it is.
     */
    public static String formatMoney(String money) {
        try {
            // new BigDecimal throws for null and for text such as "abc"; both cases are caught, so
            // they come back unchanged, and the result never has separators.
            return formatMoneyAmount(new BigDecimal(money), false);
        } catch (Exception e) {
            return money;
        }
    }

    public static String randomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // A length of zero or less gives "".
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobilePhone(String phone) {
        // Spaces, dashes and a country prefix are not allowed, so "+8613812345678" fails.
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    public static boolean isMobileNo(String phone) {
        return isMobilePhone(phone);
    }

    /**
     * 8 to 20 characters holding a digit, a letter and a symbol.
     */
    public static boolean isValidPassword(String pwd) {
        // A symbol is any character other than an ASCII letter or digit, spaces included:
        // "abc12345" fails because it has none, "abc123!@" passes.
        return pwd != null && pwd.length() >= 8 && pwd.length() <= 20
                && Pattern.compile("\\d").matcher(pwd).find()
                && Pattern.compile("[a-zA-Z]").matcher(pwd).find()
                && Pattern.compile("[^a-zA-Z\\d]").matcher(pwd).find();
    }

    /**
     * A lawyer's practice licence number has 17 digits.
     */
    public static boolean isValidLawyerNo(String no) {
        return no != null && Pattern.matches("^\\d{17}$", no);
    }

    public static boolean isDigitString(String str) {
        // Needs at least one digit, so "" gives false.
        return str != null && Pattern.matches("^\\d+$", str);
    }

    /**
     * A person's or company's name: at least two characters and not only digits.
     */
    public static boolean isValidName(String name) {
        // "a" and "12" fail; "ab" and "a1" pass.
        return name != null && name.length() >= 2 && !isDigitString(name);
    }

    /**
     * True unless the text is an 18 character ID card number (17 digits and a digit or X).
     */
    public static boolean isNotCardNumber(String str) {
        // Null counts as not a card number; a lower-case x in the last place still counts as a
        // card number.
        return str == null || !Pattern.matches("^\\d{17}[\\dXx]$", str);
    }

    /**
     * Bank card check digit (Luhn): from the right, every second digit is doubled.
     */
    public static boolean isValidLuhnNumber(String number) {
        // Grouped text such as formatBankCard output has spaces, so strip them before calling.
        if (number == null || !Pattern.matches("^\\d{12,19}$", number)) {
            return false;
        }
        int sum = 0;
        // n counts places from the right, starting at 0, and odd places are doubled. In
        // "100000000008" the 8 stays 8 and the leading 1 doubles to 2, so the sum is 10 and the
        // check passes; a doubled 7 gives 14 - 9 = 5.
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = number.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * Sex ("sexCode": 男/女, from the 17th digit) and "birthday" (yyyy-MM-dd) of an 18 digit ID card
     * number; other input gives empty values.
     */
    public static Map<String, String> parseIdCardInfo(String idNo) {
        Map<String, String> info = new HashMap<>();
        // Both keys are always present, so callers can read them without null checks.
        info.put("sexCode", "");
        info.put("birthday", "");
        // Only the length is checked; the characters are used as they are.
        if (idNo != null && idNo.length() == 18) {
            // An odd 17th digit gives "男" and an even one "女"; any other character still gives one
            // of the two, by its character code.
            info.put("sexCode", (idNo.charAt(16) - '0') % 2 == 0 ? "女" : "男");
            // Indexes 6 to 13 hold the date: "19900101" there gives "1990-01-01".
            info.put("birthday", idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14));
        }
        return info;
    }

    /**
     * True when the text of the edit box is taller than the box, so it can scroll.
     */
    public static boolean canScroll(EditText editText) {
        return canVerticalScroll(editText);
    }

    public static boolean canVerticalScroll(EditText editText) {
        Layout layout = editText.getLayout();
        if (layout == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        // Content height minus the box's inner height. A 500 px layout in a 300 px box with 20 px
        // padding at top and bottom gives 240. Text shorter than the box gives a negative value,
        // and at scrollY 0 the result is false.
        int scrollDifference = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // scrollY above 0 means it can scroll back up; scrollY below the difference minus one
        // means more text lies below.
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }

    /**
     * Shows the icon (an arrow to the full text) only once the text view has laid out and cut its
     * text with an ellipsis.
     */
    public static void toggleEllipsisIcon(final TextView textView, final View icon) {
        // Posted so the check runs after the pending layout pass, when getLayout matches the
        // current text; only the last line's ellipsis is read, where an end ellipsis falls.
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                boolean cut = layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                icon.setVisibility(cut ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The text with a location icon in front.
     */
    public static SpannableString buildIconSpannableDefault(Context context, String text) {
        // The first of the two leading spaces is covered by the icon (span 0 to 1) and the second
        // keeps a gap; null text gives the icon alone.
        SpannableString span = new SpannableString("  " + (text == null ? "" : text));
        android.graphics.drawable.Drawable icon = androidx.core.content.ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation);
        if (icon != null) {
            // An ImageSpan draws inside the drawable's bounds, so without setBounds the icon would
            // have no size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            span.setSpan(new android.text.style.ImageSpan(icon), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
