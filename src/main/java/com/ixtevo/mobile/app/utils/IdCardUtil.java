/*
 * isValidIdCard checks the 18 character form in three steps: shape, birth date, check character.
 * convert15To18 rebuilds an old number into that form. Both use checkCode, which weighs the first
 * 17 digits and maps the sum mod 11 to a character. The single instance holds no state.
 */
package com.ixtevo.mobile.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Mainland resident ID numbers: the 18 character form (17 digits and a check character, GB 11643)
 * and the old 15 digit form.
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final IdCardUtil INSTANCE = new IdCardUtil();

    public static IdCardUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 18 characters, a real birth date at positions 7-14 and the right check character (x or X).
     */
    public boolean isValidIdCard(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects dates such as 19990230, which a lenient parse would roll over
        // into March.
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        // A lower-case x is accepted because the last character is upper-cased before comparing.
        return Character.toUpperCase(idCard.charAt(17)) == checkCode(idCard.substring(0, 17));
    }

    public boolean isValid(String idCard) {
        return isValidIdCard(idCard);
    }

    /**
     * A 15 digit number in 18 character form: the year gets "19" in front and the check character
     * is added. Anything else comes back as it is.
     */
    public String convert15To18(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{15}$")) {
            return idCard;
        }
        // Positions 7-12 of the old form hold yyMMdd, so "491231" becomes "19491231". The check
        // character is computed fresh, since the 15 digit form has none.
        String body = idCard.substring(0, 6) + "19" + idCard.substring(6);
        return body + checkCode(body);
    }

    public String convertTo18(String idCard) {
        return convert15To18(idCard);
    }

    private char checkCode(String body17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit is multiplied by its weight and summed; a sum of 24 gives 24 % 11 = 2,
            // the character 'X'. Callers pass only 17 digits.
            sum += (body17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
