/*
 * Declares an empty Serializable class with no fields or methods, so an instance carries nothing
 * beyond its type.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class ToFinishActivityBean3 implements Serializable {
}
