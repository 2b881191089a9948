/*
 * Carries one monitored-subject record as a Serializable bean. Most fields are Strings, plus an
 * int partyId and count, a boolean checked flag, a Long id and a list of tags, and a nested
 * MonitorCountBean holds two int totals. No constructor is declared, so a new instance starts with
 * object fields null, ints at 0 and the flag false until the setters fill it. Serialization copies
 * every field, so whatever List is stored in tagList must itself be serializable for writing the
 * object out to succeed.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
public class MonitorBean implements Serializable {

    /**
     * monitorCompName : 示例企业有限公司
     * monitorDays : null
     * monitorKeyno : 5bd6d779ddefe6bf991b8465fcdf4808
     * startDate : null
     * endTime : 1523519999000
     * amount : 3646.4400
     * stage : 结案
     * type : econrecover
     * applyTime : 2017-07-25 11:43:30
     * creditorCompName : 示例债权公司
     * custId : 94E81D1D30FD4FEDB6CEAF0861322698
     * linkMan : 联系人
     * mobileNo : 13800000000
     * status : 待监控
     * saleOperId : 90EB864D104447538FA5078CE7BAA0E0
     * saleOperName : 销售人员
     * partyId : 1
     */

    private String monitorCompName;
    private String monitorDays;
    private String monitorKeyno;
    private String startDate;
    /**
     * endTime and amount stay as the text received, as with the sample 3646.4400, whose trailing
     * zeros are kept because nothing parses it.
     */
    private String endTime;
    private String amount;
    private String stage;
    private String type;
    /**
     * applyTime here is a single date-and-time string, unlike the split date and time fields in
     * MainCaseProgressBean.
     */
    private String applyTime;
    private String creditorCompName;
    private String custId;
    private String linkMan;
    private String mobileNo;
    private String status;
    private String saleOperId;
    private String saleOperName;
    private String operName;//法人
    private String registCapi;//注册资本
    private String logoUrl;//公司logo
    private String eciStatus;//经营状况
    private String name;//名字
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so edits on either side show in this object. The field stays null if it is never set.
     */
    private List<String> tagList;
    /**
     * partyId and count are primitives, so a value never set reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int partyId;
    private int count;//案件数量
    /**
     * isChecked is not part of the sample record; it is read through isChecked() and written
     * through setChecked(), and it defaults to false.
     */
    private boolean isChecked;
    /**
     * id is a boxed Long, so unlike the int fields it can be null, and unboxing it into a long
     * while it is unset throws NullPointerException.
     */
    private Long id;

    public String getAmount()
    {
        return amount;
    }

    public String getApplyTime()
    {
        return applyTime;
    }

    public int getCount()
    {
        return count;
    }

    public String getCreditorCompName()
    {
        return creditorCompName;
    }

    public String getCustId()
    {
        return custId;
    }

    public String getEciStatus()
    {
        return eciStatus;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public Long getId()
    {
        return id;
    }

    public String getLinkMan()
    {
        return linkMan;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public String getMonitorCompName()
    {
        return monitorCompName;
    }

    public String getMonitorDays()
    {
        return monitorDays;
    }

    public String getMonitorKeyno()
    {
        return monitorKeyno;
    }

    public String getName()
    {
        return name;
    }

    public String getOperName()
    {
        return operName;
    }

    public int getPartyId()
    {
        return partyId;
    }

    public String getRegistCapi()
    {
        return registCapi;
    }

    public String getSaleOperId()
    {
        return saleOperId;
    }

    public String getSaleOperName()
    {
        return saleOperName;
    }

    public String getStage()
    {
        return stage;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public String getStatus()
    {
        return status;
    }

    public List<String> getTagList()
    {
        return tagList;
    }

    public String getType()
    {
        return type;
    }

    public boolean isChecked()
    {
        return isChecked;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setApplyTime(String applyTime)
    {
        this.applyTime = applyTime;
    }

    /**
     * The parameter is named checked, so the field needs no this. prefix here.
     */
    public void setChecked(boolean checked)
    {
        isChecked = checked;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setCreditorCompName(String creditorCompName)
    {
        this.creditorCompName = creditorCompName;
    }

    public void setCustId(String custId)
    {
        this.custId = custId;
    }

    public void setEciStatus(String eciStatus)
    {
        this.eciStatus = eciStatus;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setLinkMan(String linkMan)
    {
        this.linkMan = linkMan;
    }

    public void setLogoUrl(String logoUrl)
    {
        this.logoUrl = logoUrl;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public void setMonitorCompName(String monitorCompName)
    {
        this.monitorCompName = monitorCompName;
    }

    public void setMonitorDays(String monitorDays)
    {
        this.monitorDays = monitorDays;
    }

    public void setMonitorKeyno(String monitorKeyno)
    {
        this.monitorKeyno = monitorKeyno;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOperName(String operName)
    {
        this.operName = operName;
    }

    public void setPartyId(int partyId)
    {
        this.partyId = partyId;
    }

    public void setRegistCapi(String registCapi)
    {
        this.registCapi = registCapi;
    }

    public void setSaleOperId(String saleOperId)
    {
        this.saleOperId = saleOperId;
    }

    public void setSaleOperName(String saleOperName)
    {
        this.saleOperName = saleOperName;
    }

    public void setStage(String stage)
    {
        this.stage = stage;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTagList(List<String> tagList)
    {
        this.tagList = tagList;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * This class is static nested, so it can be created without a MonitorBean instance. It is
     * Serializable on its own and shares no state with the outer class.
     */
    public static class MonitorCountBean implements Serializable{


        /**
         * companyCount : 2
         * humanCount : 1
         */


        private int companyCount;
        /**
         * Both totals are ints, so a count missing from the data reads as 0.
         */
        private int humanCount;

        public int getCompanyCount()
        {
            return companyCount;
        }

        public int getHumanCount()
        {
            return humanCount;
        }

        public void setCompanyCount(int companyCount)
        {
            this.companyCount = companyCount;
        }

        public void setHumanCount(int humanCount)
        {
            this.humanCount = humanCount;
        }
    }
}
