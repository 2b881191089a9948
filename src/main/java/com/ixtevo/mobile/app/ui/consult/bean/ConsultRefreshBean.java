/*
 * A serializable class carrying no fields, only a no-argument constructor.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class ConsultRefreshBean implements Serializable {

    public ConsultRefreshBean() {
    }
}
