/*
 * Holds the text for one rights-protection service card: a title, three description strings and a
 * button label.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * describe：维权行动 服务 实体类
 */
public class GuardianInterestsBean implements Serializable {
    private String title;  // 标题
    private String desc;
    private String desc1;
    private String desc2;
    private String btnStr;  // 按钮文字

    /**
     * The only constructor needs all five strings in the order title, desc, desc1, desc2, btnStr;
     * all share one type, so passing them in a different order still compiles but puts the texts
     * in the wrong slots.
     */
    public GuardianInterestsBean(String title, String desc, String desc1, String desc2, String btnStr) {
        this.title = title;
        this.desc = desc;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.btnStr = btnStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
