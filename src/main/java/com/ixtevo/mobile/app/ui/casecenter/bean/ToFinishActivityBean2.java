/*
 * Has no fields or methods, so only its type sets it apart from other objects.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

public class ToFinishActivityBean2 {
}
