/*
 * Robolectric tests for StringUtils. They cover treating the server's literal "null" as empty,
 * parsing numbers and converting yuan to fen, numeric checks, file extensions, whitespace removal
 * and joining.
 */
package com.minevan.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void serverNullTextCountsAsEmpty() {
        assertEquals("-", StringUtils.defaultIfEmpty("null", "-"));
        assertEquals("-", StringUtils.defaultIfEmpty(null, "-"));
        // A single space is not treated as empty, so it comes back unchanged.
        assertEquals(" ", StringUtils.defaultIfEmpty(" ", "-"));
        assertEquals("", StringUtils.nullToEmpty("null"));
    }

    @Test
    public void numbersParseAndConvert() {
        // Fractions are cut toward zero, so 12.9 gives 12 and -12.9 gives -12; empty text gives
        // null.
        assertEquals(Integer.valueOf(12), StringUtils.parseInteger("12.9"));
        assertEquals(Integer.valueOf(-12), StringUtils.parseInteger("-12.9"));
        assertNull(StringUtils.parseInteger(""));
        // 0.29 yuan is 29 fen, and null gives "0".
        assertEquals("29", StringUtils.yuanToFen("0.29"));
        assertEquals("0", StringUtils.yuanToFen(null));
        assertEquals("8", StringUtils.formatNumberPlain("8.00000"));
        // Only an optional minus followed by digits counts as numeric; 4.2, a lone minus and empty
        // text all fail.
        assertTrue(StringUtils.isNumeric("-42"));
        assertFalse(StringUtils.isNumeric("4.2"));
        assertFalse(StringUtils.isNumeric("-"));
        assertFalse(StringUtils.isNumeric(""));
    }

    @Test
    public void textHelpersKeepTheirRules() {
        // Only the part after the last dot is the extension, and a name with no dot gives an empty
        // string.
        assertEquals("gz", StringUtils.getFileExtension("a.tar.gz"));
        assertEquals("", StringUtils.getFileExtension("readme"));
        assertEquals("ab", StringUtils.removeWhitespace(" a\n\tb\r"));
        assertEquals("a,b", StringUtils.join(java.util.Arrays.asList("a", "b"), ","));
    }
}
