/*
 * Serializable request body for a lawyer ending a service, holding the service id and a
 * cancellation reason behind plain getters and setters.
 */
package com.netease.nim.uikit.common.http.custom;

import java.io.Serializable;

public class LawyerFinishOrderReq implements Serializable {
    private String cancelReason;
    private int lawyerServiceId;

    public String getCancelReason() {
        return cancelReason;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }
}
