/*
 * Empty Serializable class with no fields or methods; its instances carry only their type.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class AnimaitionStartBean implements Serializable {
}
