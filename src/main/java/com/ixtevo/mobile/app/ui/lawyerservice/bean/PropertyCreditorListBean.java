/*
 * Holds two parallel groups of entity details, one in fields prefixed bg and one in fields
 * prefixed yg, plus id, ds, deleted and a check flag. Each field has a getter and a setter with no
 * logic, so nulls, blanks and any string format pass through unchanged. Nothing links the two
 * groups or checks them against each other. The class implements Serializable, so an instance and
 * all its fields can go through Java serialization as one object.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * The bg and yg groups each have eighteen fields with the same suffixes and the same types, so a
 * field added to one group needs its twin, getter and setter added to the other to keep them
 * aligned.
 */
public class PropertyCreditorListBean implements Serializable {
    /**
     * The category code and its First, Second and Third levels are four independent strings; no
     * setter checks that the levels agree with the code.
     */
    private String bgCategoryCode;
    private String bgCategoryFirst;
    private String bgCategorySecond;
    private String bgCategoryThird;
    /**
     * Stored as a String, so any formatting or leading zeros are kept exactly as supplied.
     */
    private String bgCid;
    /**
     * Area codes are ints, so an unset code reads as 0 and cannot be told apart from an explicit
     * 0; the matching name fields are separate strings that nothing keeps in step with the codes.
     */
    private int bgCityCode;
    private String bgCityName;
    private int bgCountyCode;
    private String bgCountyName;
    /**
     * Emails and phones are each one String; if several values are packed into it, splitting them
     * is left to the reader.
     */
    private String bgEmails;
    /**
     * The establish time is kept as raw text with the name spelled as it stands; nothing here
     * parses or validates it.
     */
    private String bgEstiblishTime;
    private String bgName;
    private String bgPhones;
    private int bgProvinceCode;
    private String bgProvinceName;
    /**
     * Registered capital is a String, not a number, so any arithmetic or comparison needs parsing
     * by the caller.
     */
    private String bgRegCapital;
    private String bgRegLocation;
    private String bgRegStatus;
    /**
     * An int flag that defaults to 0 when never set.
     */
    private int deleted;
    private String ds;
    private String id;
    /**
     * Defaults to false. Its accessors are named isCheck and setCheck, so tools that go by
     * accessor names see a property called check, while tools that read fields directly see
     * isCheck.
     */
    private boolean isCheck;
    /**
     * Mirrors the bg category fields one for one.
     */
    private String ygCategoryCode;
    private String ygCategoryFirst;
    private String ygCategorySecond;
    private String ygCategoryThird;
    private String ygCid;
    /**
     * Like the bg codes, these default to 0 when unset.
     */
    private int ygCityCode;
    private String ygCityName;
    private int ygCountyCode;
    private String ygCountyName;
    private String ygEmails;
    private String ygEstiblishTime;
    private String ygName;
    private String ygPhones;
    private int ygProvinceCode;
    private String ygProvinceName;
    private String ygRegCapital;
    private String ygRegLocation;
    private String ygRegStatus;

    /**
     * Leaves every field at its default: null for strings, 0 for ints and false for the flag.
     */
    public PropertyCreditorListBean() {
    }

    /**
     * Sets only bgName and bgCid; the other bg fields, all yg fields, id, ds, deleted and the
     * check flag keep their defaults.
     */
    public PropertyCreditorListBean(String bgName, String bgCid) {
        this.bgName = bgName;
        this.bgCid = bgCid;
    }

    public String getBgCategoryCode() {
        return this.bgCategoryCode;
    }

    public String getBgCategoryFirst() {
        return this.bgCategoryFirst;
    }

    public String getBgCategorySecond() {
        return this.bgCategorySecond;
    }

    public String getBgCategoryThird() {
        return this.bgCategoryThird;
    }

    public String getBgCid() {
        return this.bgCid;
    }

    public int getBgCityCode() {
        return this.bgCityCode;
    }

    public String getBgCityName() {
        return this.bgCityName;
    }

    public int getBgCountyCode() {
        return this.bgCountyCode;
    }

    public String getBgCountyName() {
        return this.bgCountyName;
    }

    public String getBgEmails() {
        return this.bgEmails;
    }

    public String getBgEstiblishTime() {
        return this.bgEstiblishTime;
    }

    public String getBgName() {
        return this.bgName;
    }

    public String getBgPhones() {
        return this.bgPhones;
    }

    public int getBgProvinceCode() {
        return this.bgProvinceCode;
    }

    public String getBgProvinceName() {
        return this.bgProvinceName;
    }

    public String getBgRegCapital() {
        return this.bgRegCapital;
    }

    public String getBgRegLocation() {
        return this.bgRegLocation;
    }

    public String getBgRegStatus() {
        return this.bgRegStatus;
    }

    /**
     * Returns 0 when never set.
     */
    public int getDeleted() {
        return this.deleted;
    }

    public String getDs() {
        return this.ds;
    }

    public String getId() {
        return this.id;
    }

    public String getYgCategoryCode() {
        return this.ygCategoryCode;
    }

    public String getYgCategoryFirst() {
        return this.ygCategoryFirst;
    }

    public String getYgCategorySecond() {
        return this.ygCategorySecond;
    }

    public String getYgCategoryThird() {
        return this.ygCategoryThird;
    }

    public String getYgCid() {
        return this.ygCid;
    }

    public int getYgCityCode() {
        return this.ygCityCode;
    }

    public String getYgCityName() {
        return this.ygCityName;
    }

    public int getYgCountyCode() {
        return this.ygCountyCode;
    }

    public String getYgCountyName() {
        return this.ygCountyName;
    }

    public String getYgEmails() {
        return this.ygEmails;
    }

    public String getYgEstiblishTime() {
        return this.ygEstiblishTime;
    }

    public String getYgName() {
        return this.ygName;
    }

    public String getYgPhones() {
        return this.ygPhones;
    }

    public int getYgProvinceCode() {
        return this.ygProvinceCode;
    }

    public String getYgProvinceName() {
        return this.ygProvinceName;
    }

    public String getYgRegCapital() {
        return this.ygRegCapital;
    }

    public String getYgRegLocation() {
        return this.ygRegLocation;
    }

    public String getYgRegStatus() {
        return this.ygRegStatus;
    }

    /**
     * Reads the isCheck field; false unless setCheck(true) was called.
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    public void setBgCategoryCode(String bgCategoryCode) {
        this.bgCategoryCode = bgCategoryCode;
    }

    public void setBgCategoryFirst(String bgCategoryFirst) {
        this.bgCategoryFirst = bgCategoryFirst;
    }

    public void setBgCategorySecond(String bgCategorySecond) {
        this.bgCategorySecond = bgCategorySecond;
    }

    public void setBgCategoryThird(String bgCategoryThird) {
        this.bgCategoryThird = bgCategoryThird;
    }

    public void setBgCid(String bgCid) {
        this.bgCid = bgCid;
    }

    public void setBgCityCode(int bgCityCode) {
        this.bgCityCode = bgCityCode;
    }

    public void setBgCityName(String bgCityName) {
        this.bgCityName = bgCityName;
    }

    public void setBgCountyCode(int bgCountyCode) {
        this.bgCountyCode = bgCountyCode;
    }

    public void setBgCountyName(String bgCountyName) {
        this.bgCountyName = bgCountyName;
    }

    public void setBgEmails(String bgEmails) {
        this.bgEmails = bgEmails;
    }

    public void setBgEstiblishTime(String bgEstiblishTime) {
        this.bgEstiblishTime = bgEstiblishTime;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public void setBgPhones(String bgPhones) {
        this.bgPhones = bgPhones;
    }

    public void setBgProvinceCode(int bgProvinceCode) {
        this.bgProvinceCode = bgProvinceCode;
    }

    public void setBgProvinceName(String bgProvinceName) {
        this.bgProvinceName = bgProvinceName;
    }

    public void setBgRegCapital(String bgRegCapital) {
        this.bgRegCapital = bgRegCapital;
    }

    public void setBgRegLocation(String bgRegLocation) {
        this.bgRegLocation = bgRegLocation;
    }

    public void setBgRegStatus(String bgRegStatus) {
        this.bgRegStatus = bgRegStatus;
    }

    /**
     * The parameter is named check, not isCheck, so the plain assignment writes the field without
     * needing this.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Stores any int as given; no range is enforced.
     */
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setYgCategoryCode(String ygCategoryCode) {
        this.ygCategoryCode = ygCategoryCode;
    }

    public void setYgCategoryFirst(String ygCategoryFirst) {
        this.ygCategoryFirst = ygCategoryFirst;
    }

    public void setYgCategorySecond(String ygCategorySecond) {
        this.ygCategorySecond = ygCategorySecond;
    }

    public void setYgCategoryThird(String ygCategoryThird) {
        this.ygCategoryThird = ygCategoryThird;
    }

    public void setYgCid(String ygCid) {
        this.ygCid = ygCid;
    }

    public void setYgCityCode(int ygCityCode) {
        this.ygCityCode = ygCityCode;
    }

    public void setYgCityName(String ygCityName) {
        this.ygCityName = ygCityName;
    }

    public void setYgCountyCode(int ygCountyCode) {
        this.ygCountyCode = ygCountyCode;
    }

    public void setYgCountyName(String ygCountyName) {
        this.ygCountyName = ygCountyName;
    }

    public void setYgEmails(String ygEmails) {
        this.ygEmails = ygEmails;
    }

    public void setYgEstiblishTime(String ygEstiblishTime) {
        this.ygEstiblishTime = ygEstiblishTime;
    }

    public void setYgName(String ygName) {
        this.ygName = ygName;
    }

    public void setYgPhones(String ygPhones) {
        this.ygPhones = ygPhones;
    }

    public void setYgProvinceCode(int ygProvinceCode) {
        this.ygProvinceCode = ygProvinceCode;
    }

    public void setYgProvinceName(String ygProvinceName) {
        this.ygProvinceName = ygProvinceName;
    }

    public void setYgRegCapital(String ygRegCapital) {
        this.ygRegCapital = ygRegCapital;
    }

    public void setYgRegLocation(String ygRegLocation) {
        this.ygRegLocation = ygRegLocation;
    }

    public void setYgRegStatus(String ygRegStatus) {
        this.ygRegStatus = ygRegStatus;
    }

}
