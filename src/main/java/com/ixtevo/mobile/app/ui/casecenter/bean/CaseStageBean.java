/*
 * Pairs a stage id with its display name so the pair can serve as one picker option.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Implements the picker item interface IPickerViewData, so a picker lists each stage by caseStageName.
 */
public class CaseStageBean implements IPickerViewData, Serializable {

    private String caseStageId;
    private String caseStageName;

    /**
     * Both values are stored as given, so a null name reaches the picker as null text.
     */
    public CaseStageBean(String caseStageId, String caseStageName) {
        this.caseStageId = caseStageId;
        this.caseStageName = caseStageName;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public String getCaseStageName() {
        return caseStageName;
    }

    public void setCaseStageName(String caseStageName) {
        this.caseStageName = caseStageName;
    }

    /**
     * The picker shows only the name. The id stays on the bean, so a selection is mapped back by
     * calling getCaseStageId on the chosen item.
     */
    @Override
    public String getPickerViewText() {
        return caseStageName;
    }
}
