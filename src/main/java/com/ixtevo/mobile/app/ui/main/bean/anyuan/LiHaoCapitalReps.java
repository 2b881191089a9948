/*
 * Holds three String values (time, paymet and amomon) behind plain getters and setters. Nothing is
 * parsed, so an amount or a time stays as the text that was set.
 */
package com.ixtevo.mobile.app.ui.main.bean.anyuan;

import java.io.Serializable;

public class LiHaoCapitalReps implements Serializable {

    private String time;
    private String paymet;
    private String amomon;



    public String getAmomon() {
        return amomon;
    }

    public String getPaymet() {
        return paymet;
    }

    public String getTime() {
        return time;
    }

    public void setAmomon(String amomon) {
        this.amomon = amomon;
    }

    public void setPaymet(String paymet) {
        this.paymet = paymet;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
