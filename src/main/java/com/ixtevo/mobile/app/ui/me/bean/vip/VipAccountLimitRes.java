/*
 * Limit flags kept as strings; test them with "1".equals(...), since null, "0" or any other value
 * means not over.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

/**
 * Whether the user has gone over the account limits; "1" means over the limit.
 */
public class VipAccountLimitRes {

    private String countOverLimit;
    private String modifyCountOverLimit;

    public String getCountOverLimit() {
        return countOverLimit;
    }

    public String getModifyCountOverLimit() {
        return modifyCountOverLimit;
    }
}
