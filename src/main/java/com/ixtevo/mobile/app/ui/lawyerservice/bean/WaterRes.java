/*
 * Holds one int, followed, which reads 0 when the data omits it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class WaterRes implements Serializable {
    private int followed;

    public int getFollowed() {
        return followed;
    }
}
