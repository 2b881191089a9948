/*
 * Has no fields; an instance signals by its type alone.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class RefreshLawIndexBean {
}
