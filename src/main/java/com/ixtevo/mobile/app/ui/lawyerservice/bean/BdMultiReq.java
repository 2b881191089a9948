package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class BdMultiReq {
    private int caseReasons;
    private int amtRange;
    private int pageNum;
    private int amtMax;
    private int amtMin;
    private String city;
    private int cityCode;
    private String district;
    private int districtCode;
    private int pageSize;
    private String province;
    private int provinceCode;

    public int getCaseReasons() {
        return caseReasons;
    }

    public void setCaseReasons(int caseReasons) {
        this.caseReasons = caseReasons;
    }

    public void setAmtRange(int amtRange) {
        this.amtRange = amtRange;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setAmtMax(int amtMax) {
        this.amtMax = amtMax;
    }

    public void setAmtMin(int amtMin) {
        this.amtMin = amtMin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }
}
