/*
 * Carries a text value with a value colour and a background colour as three plain strings, set
 * either through the three-argument constructor or one field at a time after the no-argument
 * constructor.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class WatcherHighlightBean {
    private String backColor;
    private String value;
    private String valueColor;

    public String getBackColor() {
        return this.backColor;
    }

    public String getValue() {
        return this.value;
    }

    public String getValueColor() {
        return this.valueColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueColor(String valueColor) {
        this.valueColor = valueColor;
    }

    /**
     * Argument order is value, value colour, background colour, which differs from the field
     * declaration order.
     */
    public WatcherHighlightBean(String value, String valueColor, String backColor) {
        this.value = value;
        this.valueColor = valueColor;
        this.backColor = backColor;
    }

    public WatcherHighlightBean() {
    }
}
