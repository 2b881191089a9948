/*
 * Serializable bean carrying a service count and a list of image strings, with plain getters and
 * setters and no checks; imageList stays null until set.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class ZQKIndexReps implements Serializable {

    private int serviceCount;
    private List<String> imageList;

    public List<String> getImageList() {
        return imageList;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

}
