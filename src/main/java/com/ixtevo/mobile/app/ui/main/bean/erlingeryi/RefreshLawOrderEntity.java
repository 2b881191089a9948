/*
 * Carries a single lawyerServiceId string, fixed at construction and replaceable through its
 * setter.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

/**
 * 刷新律师服务订单
 */
public class RefreshLawOrderEntity implements Serializable {

    private String lawyerServiceId;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs an
     * id argument.
     */
    public RefreshLawOrderEntity(String lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public String getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setLawyerServiceId(String lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

}
