/*
 * Empty class with no fields or methods.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class BuyEnterpriseSuccessBean {
}
