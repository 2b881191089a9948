/*
 * Holds one page type as the payload of an event object; the value is set once, in the
 * constructor.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/**
 * Event: an entrust result was submitted from the page of this type.
 */
public class SubmitEntrustResultBean {
    private int pageType;

    public SubmitEntrustResultBean(int pageType) {
        this.pageType = pageType;
    }
}
