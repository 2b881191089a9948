/*
 * Carries eleven fields for a message attachment, five integers and six strings, and converts them
 * to and from a fastjson object. packData writes every field under its key constant and parseData
 * reads each one back with the matching getter, so an object round-trips through the pair with its
 * values unchanged. The setters and getters do no checking, so whatever is set, null included,
 * goes out as it is.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 请在此类中设置自定义消息的解析结果
 */
public class SerTipAttachment2 extends CustomAttachment {

    /**
     * Each constant names one JSON key and differs from it only in case and underscores;
     * KEY_LAWYER_SERVICE_ID, for example, is "lawyerServiceId". Both directions use these
     * constants, so a change here keeps packing and parsing in step.
     */
    private static final String KEY_TYPE = "types";
    private static final String KEY_LAWYERSERVICESUBTYPE = "lawyerServiceSubType";
    private static final String KEY_LAWYERSERVICETYPE = "lawyerServiceType";
    private static final String KEY_SERVICETYPE = "serviceType";
    private static final String KEY_LAWYER_SERVICE_ID = "lawyerServiceId";
    private static final String KEY_SERVICEDESC = "serviceDesc";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY = "city";
    private static final String KEY_COUNTY = "county";
    private static final String KEY_TRANSAMT = "transAmt";
    private static final String KEY_USERNAME = "userName";


    private Integer types;
    private Integer lawyerServiceSubType;
    private Integer lawyerServiceType;
    private Integer serviceType;
    private Integer lawyerServiceId;
    private String serviceDesc;
    private String province;
    private String city;
    private String county;
    /**
     * transAmt is kept as text rather than as a number, so a value such as "12.50" goes back out
     * exactly as it was received, with no rounding or reformatting.
     */
    private String transAmt;
    private String userName;


    /**
     * Passes 102 to the superclass, as each attachment class here passes its own fixed value.
     */
    public SerTipAttachment2() {
        super(102);
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public Integer getLawyerServiceId() {
        return lawyerServiceId;
    }

    public Integer getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public Integer getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getProvince() {
        return province;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public Integer getTypes() {
        return types;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    protected JSONObject packData() {
        // Every key is put even when its field is null, so the object always holds eleven entries.
        JSONObject data = new JSONObject();
        data.put(KEY_TYPE, types);
        data.put(KEY_LAWYERSERVICESUBTYPE, lawyerServiceSubType);
        data.put(KEY_LAWYERSERVICETYPE, lawyerServiceType);
        data.put(KEY_SERVICETYPE, serviceType);
        data.put(KEY_LAWYER_SERVICE_ID, lawyerServiceId);
        data.put(KEY_SERVICEDESC, serviceDesc);
        data.put(KEY_PROVINCE, province);
        data.put(KEY_CITY, city);
        data.put(KEY_COUNTY, county);
        data.put(KEY_TRANSAMT, transAmt);
        data.put(KEY_USERNAME, userName);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The Integer fields use getInteger, which yields null for a missing key and converts a
        // numeric string such as "3" to 3. The String fields use getString, which gives a numeric
        // value in its text form.
        this.types = data.getInteger(KEY_TYPE);
        this.lawyerServiceSubType = data.getInteger(KEY_LAWYERSERVICESUBTYPE);
        this.lawyerServiceType = data.getInteger(KEY_LAWYERSERVICETYPE);
        this.serviceType = data.getInteger(KEY_SERVICETYPE);
        this.lawyerServiceId = data.getInteger(KEY_LAWYER_SERVICE_ID);
        this.serviceDesc = data.getString(KEY_SERVICEDESC);
        this.province = data.getString(KEY_PROVINCE);
        this.city = data.getString(KEY_CITY);
        this.county = data.getString(KEY_COUNTY);
        this.transAmt = data.getString(KEY_TRANSAMT);
        this.userName = data.getString(KEY_USERNAME);
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setLawyerServiceId(Integer lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerServiceSubType(Integer lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(Integer lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setTypes(Integer types) {
        this.types = types;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
