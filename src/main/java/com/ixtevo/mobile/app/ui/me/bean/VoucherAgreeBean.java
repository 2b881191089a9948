/*
 * Declares an empty serializable type whose instances carry no fields or data.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class VoucherAgreeBean implements Serializable{
}
