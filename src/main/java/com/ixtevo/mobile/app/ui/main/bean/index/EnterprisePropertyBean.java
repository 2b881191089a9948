/*
 * Bundles the display data for one company: an image URL, a name, a status string and a list of
 * dimension-count entries, each exposed through plain getters and setters with no checks. It is
 * Serializable, but writing an instance with Java serialization succeeds only if the list and its
 * elements are serializable at runtime; otherwise it throws NotSerializableException.
 */
package com.ixtevo.mobile.app.ui.main.bean.index;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;

import java.io.Serializable;
import java.util.List;

public class EnterprisePropertyBean implements Serializable {

    private String imageUrl;
    private String companyName;
    private String status;
    private List<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionCountVOS;


    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStatus() {
        return status;
    }



    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }



    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    public List<EnterpriseResponse.EciDimensionCountVOBean> getEciDimensionCountVOS() {
        return eciDimensionCountVOS;
    }

    public void setEciDimensionCountVOS(List<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionCountVOS) {
        this.eciDimensionCountVOS = eciDimensionCountVOS;
    }
}
