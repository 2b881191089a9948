/*
 * Empty Serializable type with no fields, so its instances carry no data.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class AgreeCirclePayBean implements Serializable{
}
