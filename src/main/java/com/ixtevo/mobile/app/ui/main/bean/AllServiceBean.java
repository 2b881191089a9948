/*
 * Wraps one list of ServiceDynamicBean items; unlike several beans here, it does not implement
 * Serializable.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.util.List;

public class AllServiceBean {
    private List<ServiceDynamicBean> serviceDynamicBeans;

    public List<ServiceDynamicBean> getServiceDynamicBeans() {
        return serviceDynamicBeans;
    }

    public void setServiceDynamicBeans(List<ServiceDynamicBean> serviceDynamicBeans) {
        this.serviceDynamicBeans = serviceDynamicBeans;
    }
}
