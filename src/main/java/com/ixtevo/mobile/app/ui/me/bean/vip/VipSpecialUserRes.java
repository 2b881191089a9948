/*
 * Remaining-use counts: count is a primitive int reading 0 when absent, while shareCount is boxed
 * and can be null.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

/**
 * Remaining VIP uses of one service (count) and the uses earned by sharing (shareCount).
 */
public class VipSpecialUserRes {

    private int count;
    private Integer shareCount;

    public int getCount() {
        return count;
    }

    public Integer getShareCount() {
        return shareCount;
    }
}
