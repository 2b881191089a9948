/*
 * Amount-range option with a description; it holds a minimum and a maximum as nullable Long values
 * plus an slt flag, all set at once by the constructor.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class AmtBean implements Serializable{


    private String  desc;
    private Long rewardAmtMax;
    private Long rewardAmtMin;
    private boolean slt;

    /**
     * The minimum comes before the maximum, the reverse of the field order: new AmtBean(d, 10L,
     * 50L, false) gives rewardAmtMin 10 and rewardAmtMax 50, and nothing checks that min is not
     * above max.
     */
    public AmtBean(String  desc, Long  minAmt, Long  maxAmt, boolean slt) {
        this.desc = desc;
        this.rewardAmtMin=minAmt;
        this.rewardAmtMax=maxAmt;
        this.slt=slt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getRewardAmtMax() {
        return rewardAmtMax;
    }

    public void setRewardAmtMax(Long rewardAmtMax) {
        this.rewardAmtMax = rewardAmtMax;
    }

    public Long getRewardAmtMin() {
        return rewardAmtMin;
    }

    public void setRewardAmtMin(Long rewardAmtMin) {
        this.rewardAmtMin = rewardAmtMin;
    }

    public boolean isSlt() {
        return slt;
    }

    public void setSlt(boolean slt) {
        this.slt = slt;
    }
}
