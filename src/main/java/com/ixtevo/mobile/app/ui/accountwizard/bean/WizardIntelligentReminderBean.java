/*
 * Holds four text values for one reminder: company name, reminder type, measures and time. It is a
 * serializable holder with a fixed serialVersionUID and no validation.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;

public class WizardIntelligentReminderBean implements Serializable {

    private static final long serialVersionUID = 5242685134841285765L;
    private String compName;//公司名称
    private String reminderType; // 提醒类型
    private String measures; //措施
    private String time; //时间

    public WizardIntelligentReminderBean() {
    }

    public String getCompName() {
        return compName;
    }

    public String getMeasures() {
        return measures;
    }

    public String getReminderType() {
        return reminderType;
    }

    public String getTime() {
        return time;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * All four parameters are Strings, so swapping any of them still compiles. The order is
     * compName, reminderType, measures, time, which differs from the getter order.
     */
    public WizardIntelligentReminderBean(String compName, String reminderType, String measures, String time) {
        this.compName = compName;
        this.reminderType = reminderType;
        this.measures = measures;
        this.time = time;
    }
}
