/*
 * Wraps a single LawyerListRes under esLawyerVO; callers reach the lawyer's data through that one
 * getter.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class WatchLawyerListRes implements Serializable {
    private LawyerListRes esLawyerVO;

    public LawyerListRes getEsLawyerVO() {
        return esLawyerVO;
    }
}
