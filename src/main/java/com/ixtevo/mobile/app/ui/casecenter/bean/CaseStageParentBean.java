/*
 * Groups CaseStageBean options under one label, giving a picker a first level (type) whose second
 * level is caseStageBeans.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class CaseStageParentBean implements IPickerViewData, Serializable {

    private String type;
    private List<CaseStageBean> caseStageBeans;

    /**
     * Keeps the list reference passed in. An empty list gives a group with no options.
     */
    public CaseStageParentBean(String type, List<CaseStageBean> caseStageBeans) {
        this.type = type;
        this.caseStageBeans = caseStageBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CaseStageBean> getCaseStageBeans() {
        return caseStageBeans;
    }

    public void setCaseStageBeans(List<CaseStageBean> caseStageBeans) {
        this.caseStageBeans = caseStageBeans;
    }

    /**
     * The picker shows the group label type, not any child's name.
     */
    @Override
    public String getPickerViewText() {
        return type;
    }
}
