/*
 * Carries one condition or result entry for the relationship screens: a display name and hint, ids
 * for a company, a legal entity and a type, monitor flags and ids, and two ints read when choosing
 * a page to open. Three constructors fill different subsets of fields and leave the rest at Java
 * defaults. Every other field is set through its plain setter, and Serializable lets the whole
 * entry pass through Java serialization.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship;

import java.io.Serializable;

public class RelationshipConditionReq implements Serializable {
    private String hint;//显示和关键字区分的提示
    private String name;//显示名字和 keyword
    private String id;//id值
    private String companyName;//公司名字
    private String companyId;//公司Id;
    private String legalEntityId;
    private String legalEntityName;
    private String legalEntityType;
    private String legalEntityDesc;
    private String typeId;
    private String typeName;
    private String typeDesc;
    /**
     * This single flag sits beside three separate monitor ids: typeMonitorId and
     * legalEntityMonitorId here and monitorId further down. All three are boxed Long, so each is
     * null until set, and unboxing one into a long then throws NullPointerException.
     */
    private boolean monitor;
    private Long typeMonitorId;
    private Long legalEntityMonitorId;

    public Long getLegalEntityMonitorId() {
        return legalEntityMonitorId;
    }

    public void setLegalEntityMonitorId(Long legalEntityMonitorId) {
        this.legalEntityMonitorId = legalEntityMonitorId;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public Long getTypeMonitorId() {
        return typeMonitorId;
    }

    public void setTypeMonitorId(Long typeMonitorId) {
        this.typeMonitorId = typeMonitorId;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLegalEntityDesc() {
        return legalEntityDesc;
    }

    public void setLegalEntityDesc(String legalEntityDesc) {
        this.legalEntityDesc = legalEntityDesc;
    }

    public String getLegalEntityType() {
        return legalEntityType;
    }

    public void setLegalEntityType(String legalEntityType) {
        this.legalEntityType = legalEntityType;
    }

    public String getLegalEntityName() {
        return legalEntityName;
    }

    public void setLegalEntityName(String legalEntityName) {
        this.legalEntityName = legalEntityName;
    }

    public String getLegalEntityId() {
        return legalEntityId;
    }

    public void setLegalEntityId(String legalEntityId) {
        this.legalEntityId = legalEntityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Only the five-argument constructor fills monitorId, by autoboxing its long parameter; beans
     * built the other two ways keep it null.
     */
    private Long monitorId;
    private int outPos;//跳转到用于区分
    /**
     * outPos and type are primitive ints, so a bean never given them reports 0, which any
     * navigation check sees as a real value.
     */
    private int type;//用于跳转页面判断


    /**
     * Takes name first and hint second; swapping the arguments silently swaps what is shown. Every
     * other field stays at its default.
     */
    public RelationshipConditionReq(String name, String hint) {
        this.name = name;
        this.hint = hint;
    }
    public RelationshipConditionReq() {
    }
    /**
     * Sets only monitor, outPos, monitorId, id and companyName, so name and hint stay null. For
     * example, ("A", "7", true, 5L, 2) gives companyName A, id 7, monitor true, monitorId 5 and
     * outPos 2.
     */
    public RelationshipConditionReq(String companyName, String id, boolean monitor, long monitorId, int outPos) {
       this.monitor=monitor;
       this.outPos=outPos;
       this.monitorId=monitorId;
       this.id=id;
        this.companyName=companyName;
    }


    public int getOutPos() {
        return outPos;
    }

    public void setOutPos(int outPos) {
        this.outPos = outPos;
    }

    public Long getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(Long monitorId) {
        this.monitorId = monitorId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
