/*
 * Declares no members, so an instance carries only its type.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class WorkDataRefreshBean implements Serializable {
}
