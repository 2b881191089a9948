/*
 * Wraps two lists, one of OwnRegionCode and one of RegionCode, each starting null; getters hand
 * back the stored list itself and setters keep the caller's reference.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;

import java.io.Serializable;
import java.util.List;

public class AreaResponseBean implements Serializable {
    private List<OwnRegionCode> ownRegionCodeList = null;
    public List<OwnRegionCode> getOwnRegionCodeList() {
        return ownRegionCodeList;
    }

    public List<RegionCode> getRegionCodeList() {
        return regionCodeList;
    }

    public void setOwnRegionCodeList(List<OwnRegionCode> ownRegionCodeList) {
        this.ownRegionCodeList = ownRegionCodeList;
    }

    public void setRegionCodeList(List<RegionCode> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }

    /**
     * Declared after the accessors, which is legal in Java; the explicit null matches the default.
     */
    private List<RegionCode> regionCodeList = null;

}
