/*
 * Groups nine lists of selectable options, one list per category, each option being a
 * ChildExtraBean with a key, a description, an int value and a check flag. The lists are stored
 * and returned by reference, so toggling an option's flag through any holder changes the same
 * instance everywhere it is listed. Field, getter and setter names mix camel case and underscore
 * forms, and code that refers to them must use the exact spelling.
 */
package com.ixtevo.mobile.app.ui.main.bean.property;

import java.io.Serializable;
import java.util.List;

public class PropertyClueExtraBean implements Serializable {
    private List<ChildExtraBean> agentType;
    private List<ChildExtraBean> amt;
    private List<ChildExtraBean> caseReason;
    private List<ChildExtraBean> change_time;
    private List<ChildExtraBean> courtName;
    private List<ChildExtraBean> create_time;
    private List<ChildExtraBean> flow_type;
    private List<ChildExtraBean> startTrialTime;
    private List<ChildExtraBean> type;

    public List<ChildExtraBean> getAgentType() {
        return agentType;
    }

    public List<ChildExtraBean> getAmt() {
        return amt;
    }

    public List<ChildExtraBean> getCaseReason() {
        return caseReason;
    }

    public List<ChildExtraBean> getChange_time() {
        return change_time;
    }

    public List<ChildExtraBean> getCourtName() {
        return courtName;
    }

    public List<ChildExtraBean> getCreate_time() {
        return create_time;
    }

    public List<ChildExtraBean> getFlow_type() {
        return flow_type;
    }

    public List<ChildExtraBean> getStartTrialTime() {
        return startTrialTime;
    }

    public List<ChildExtraBean> getType() {
        return type;
    }

    public void setAgentType(List<ChildExtraBean> agentType) {
        this.agentType = agentType;
    }

    public void setAmt(List<ChildExtraBean> amt) {
        this.amt = amt;
    }

    public void setCaseReason(List<ChildExtraBean> caseReason) {
        this.caseReason = caseReason;
    }

    public void setChange_time(List<ChildExtraBean> change_time) {
        this.change_time = change_time;
    }

    public void setCourtName(List<ChildExtraBean> courtName) {
        this.courtName = courtName;
    }

    public void setCreate_time(List<ChildExtraBean> create_time) {
        this.create_time = create_time;
    }

    public void setFlow_type(List<ChildExtraBean> flow_type) {
        this.flow_type = flow_type;
    }

    public void setStartTrialTime(List<ChildExtraBean> startTrialTime) {
        this.startTrialTime = startTrialTime;
    }

    public void setType(List<ChildExtraBean> type) {
        this.type = type;
    }

    /**
     * The no-argument constructor leaves key and desc null, value 0 and isCheck false. The
     * four-argument constructor sets all four fields in one step.
     */
    public static class ChildExtraBean implements Serializable {
        private String key;
        private String desc;
        /**
         * A primitive int, so an option whose value was never set reads 0, the same as an option
         * whose value really is 0.
         */
        private int value;
        private boolean isCheck;

        public ChildExtraBean() {
        }

        public ChildExtraBean(String key, String desc, int value, boolean isCheck) {
            this.key = key;
            this.desc = desc;
            this.value = value;
            this.isCheck = isCheck;
        }

        public String getDesc() {
            return desc;
        }

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        /**
         * The getter is isCheck() and the setter is setCheck(), so bean tools that follow the
         * JavaBeans naming convention see a boolean property named check rather than isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
