/*
 * Holds two independent int counts with plain accessors. Both read as 0 when never set, and
 * nothing here checks that they are non-negative or related.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class MultiansCountBean implements Serializable {

    private int lawyerServiceCount;
    private int lawyerCount;

    public int getLawyerServiceCount() {
        return lawyerServiceCount;
    }

    public void setLawyerServiceCount(int lawyerServiceCount) {
        this.lawyerServiceCount = lawyerServiceCount;
    }

    public int getLawyerCount() {
        return lawyerCount;
    }

    public void setLawyerCount(int lawyerCount) {
        this.lawyerCount = lawyerCount;
    }
}
