/*
 * Holds a component code, a voucher code string and a voucher count as a plain Serializable bean
 * with no logic.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class VIPVoucherReps implements Serializable {


    /**
     * componentCode : int 组件序号
     * voucherCode : string 券编码
     * voucherCount : int 券数量
     */

    private int componentCode;
    private String voucherCode;
    /**
     * voucherCount and componentCode read as 0 when unset, so a zero count and a missing count
     * look the same.
     */
    private int voucherCount;

    public int getComponentCode() {
        return componentCode;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    public void setComponentCode(int componentCode) {
        this.componentCode = componentCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }

}
