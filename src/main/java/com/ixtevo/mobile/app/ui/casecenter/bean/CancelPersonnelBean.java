/*
 * Serializable holder of one int position, fixed at construction but publicly writable.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class CancelPersonnelBean implements Serializable{
    public CancelPersonnelBean(int position){
        this.position = position;
    }
    public int position;
}
