/*
 * Counts are boxed Integers and the record list is a List, so each can be null when the response
 * leaves it out.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

import java.util.List;

/**
 * Used and remaining counts of a VIP service, with its usage records.
 */
public class VipSpecialUserRecordRes {

    private Integer consumeCount;
    private Integer residueCount;
    private List<UerLimitRecords> userLimitRecords;

    public Integer getConsumeCount() {
        return consumeCount;
    }

    public Integer getResidueCount() {
        return residueCount;
    }

    public List<UerLimitRecords> getUserLimitRecords() {
        return userLimitRecords;
    }
}
