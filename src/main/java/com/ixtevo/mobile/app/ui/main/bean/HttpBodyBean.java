package com.ixtevo.mobile.app.ui.main.bean;

/**
 * Body of the diagnose apply answer; the screens only need to know it arrived.
 */
public class HttpBodyBean {

}
