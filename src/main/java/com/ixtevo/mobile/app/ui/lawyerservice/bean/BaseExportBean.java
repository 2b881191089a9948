/*
 * Serializable wrapper that carries a BdMultiReq under queryDTO, which can only be set.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class BaseExportBean implements Serializable {
    private BdMultiReq queryDTO;

    public void setQueryDTO(BdMultiReq queryDTO) {
        this.queryDTO = queryDTO;
    }
}
