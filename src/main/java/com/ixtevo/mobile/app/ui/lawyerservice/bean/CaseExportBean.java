/*
 * Request body that wraps one WaterListReq search query under queryESJudicialCaseDTO; it is only
 * written, since no getter exists.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CaseExportBean implements Serializable {
    private WaterListReq queryESJudicialCaseDTO;

    public void setQueryESJudicialCaseDTO(WaterListReq queryESJudicialCaseDTO) {
        this.queryESJudicialCaseDTO = queryESJudicialCaseDTO;
    }
}
