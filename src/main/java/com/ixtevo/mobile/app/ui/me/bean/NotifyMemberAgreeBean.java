/*
 * An instance carries no data, so only its type distinguishes it.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class NotifyMemberAgreeBean implements Serializable {
}
