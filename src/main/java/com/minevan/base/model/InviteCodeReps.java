/*
 * Serializable holder for the code, legalCloudId, name, tid and timestamp fields listed in the
 * comment below, each with a plain getter and setter.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class InviteCodeReps implements Serializable{

    /**
     * code : string
     * legalCloudId : 0
     * name : string
     * tid : string
     * timestamp : 0
     */

    private String code;
    /**
     * Boxed Integer, so it is null when absent; unboxing it to an int throws NullPointerException
     * in that case.
     */
    private Integer legalCloudId;
    private String name;
    private String tid;
    /**
     * Boxed Long with the same null rule as legalCloudId. This class gives it no unit and does no
     * conversion.
     */
    private Long timestamp;

    public String getCode() {
        return code;
    }

    public Integer getLegalCloudId() {
        return legalCloudId;
    }

    public String getName() {
        return name;
    }

    public String getTid() {
        return tid;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLegalCloudId(Integer legalCloudId) {
        this.legalCloudId = legalCloudId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
