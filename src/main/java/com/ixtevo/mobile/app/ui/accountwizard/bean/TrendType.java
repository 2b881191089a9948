/*
 * Key and value with getters only. Both stay null unless something fills them by reflection, such
 * as a JSON parser.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

/**
 * One entry of a reminder's trendContent (a JSON list): a label and its value, shown "key:value".
 */
public class TrendType {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
