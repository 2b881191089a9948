/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class PayLawsuitServiceReportBean {
}
