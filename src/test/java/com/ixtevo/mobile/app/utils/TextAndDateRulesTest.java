package com.ixtevo.mobile.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** The string and date helpers the screens rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextAndDateRulesTest {

    @Test
    public void serverNullTextAndEmptyListsCountAsEmpty() {
        assertTrue(StringUtils.isStringEmpty("null"));
        assertTrue(StringUtils.isStringEmpty(null));
        assertFalse(StringUtils.isStringEmpty(" "));
        assertTrue(StringUtils.isListEmpty(Collections.emptyList()));
        assertFalse(StringUtils.isListEmpty(Arrays.asList("a")));
    }

    @Test
    public void phonesCardsAndAmountsAreMaskedAndFormatted() {
        assertEquals("138****5678", StringUtils.maskPhoneNumber("13812345678"));
        assertEquals("1381234", StringUtils.maskPhoneNumber("1381234"));
        assertEquals("**** **** **** 2233", StringUtils.formatBankCard("6222 0202 0011 2233", true));
        assertEquals("1,234.57", StringUtils.formatMoneyAmount(new BigDecimal("1234.565"), true));
        assertEquals("0.00", StringUtils.formatMoneyAmount(null, false));
    }

    @Test
    public void inputIsValidated() {
        assertTrue(StringUtils.isMobilePhone("13812345678"));
        assertFalse(StringUtils.isMobilePhone("23812345678"));
        assertTrue(StringUtils.isEmail("a.b@example.com"));
        assertFalse(StringUtils.isEmail("a@b"));
        assertTrue(StringUtils.isValidLuhnNumber("4111111111111111"));
        assertFalse(StringUtils.isValidLuhnNumber("4111111111111112"));
        assertFalse(StringUtils.isValidPassword("abc12345"));
        assertTrue(StringUtils.isValidPassword("abc123#x"));
        Map<String, String> info = StringUtils.parseIdCardInfo("11010519491231002X");
        assertEquals("女", info.get("sexCode"));
        assertEquals("1949-12-31", info.get("birthday"));
        assertTrue(IdCardUtil.getInstance().isValidIdCard("11010519491231002x"));
        assertFalse(IdCardUtil.getInstance().isValidIdCard("110105194912310021"));
        assertEquals("11010519491231002X", IdCardUtil.getInstance().convert15To18("110105491231002"));
    }

    @Test
    public void datesAreReformattedAndAgedInSteps() {
        assertEquals("2018-01-01", DateUtils.normalizeDateTime("2018-01-01 08:30:00"));
        assertEquals("2018-13-01 08:30:00", DateUtils.normalizeDateTime("2018-13-01 08:30:00"));
        assertEquals("2018/01/01", DateUtils.reformatDate("2018-01-01", "yyyy-MM-dd", "yyyy/MM/dd"));
        long now = System.currentTimeMillis();
        assertEquals("今天", DateUtils.formatTimeAgo(now - DateUtils.MILLIS_PER_HOUR));
        assertEquals("2天前", DateUtils.formatTimeAgo(now - DateUtils.MILLIS_PER_DAY * 5 / 2));
        assertEquals("2周前", DateUtils.formatTimeAgo(now - DateUtils.MILLIS_PER_DAY * 15));
        assertEquals("1月前", DateUtils.formatTimeAgo(now - DateUtils.MILLIS_PER_DAY * 31));
    }

    /** A copy into a folder that is not there fails, and its callback says so. */
    @Test
    public void aFailedFileCopyIsReportedAsFailed() throws Exception {
        java.io.File source = java.io.File.createTempFile("case", ".pdf");
        boolean[] copied = {true};
        try {
            FileUtils.copyFile(source, source.getParent() + "/missing/case.pdf", ok -> copied[0] = ok);
        } catch (java.io.IOException expected) {
        }
        assertFalse(copied[0]);
    }
}
