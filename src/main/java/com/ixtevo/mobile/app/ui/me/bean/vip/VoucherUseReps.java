/*
 * Serializable pairing of a product code with a CoupoyBean and a boolean flag, all reachable
 * through plain accessors.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;

import java.io.Serializable;

public class VoucherUseReps implements Serializable {

    private String productCode;
    private CoupoyBean recVO;
    /**
     * Primitive boolean, false until setAvable is called; read through isAvable.
     */
    private boolean avable;

    public boolean isAvable() {
        return avable;
    }

    public void setAvable(boolean avable) {
        this.avable = avable;
    }


    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public CoupoyBean getRecVO() {
        return recVO;
    }

    public void setRecVO(CoupoyBean recVO) {
        this.recVO = recVO;
    }


}
