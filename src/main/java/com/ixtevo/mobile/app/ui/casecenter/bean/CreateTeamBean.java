/*
 * Collects the values for creating a team on a case. Instances are built with the default
 * constructor and filled field by field through setters.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateTeamBean implements Serializable {

    private String caseId;
    private String tname;
    private String intro;
    /**
     * magree and joinmode are primitive ints, so they read 0 when never set. This class defines no
     * other allowed values for them.
     */
    private int magree;
    private int joinmode;
    private String msg;
    /**
     * members is null until setMembers is called. The list passed in is stored by reference, so
     * later changes to it appear here.
     */
    private ArrayList<String> members;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getMagree() {
        return magree;
    }

    public void setMagree(int magree) {
        this.magree = magree;
    }

    public int getJoinmode() {
        return joinmode;
    }

    public void setJoinmode(int joinmode) {
        this.joinmode = joinmode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<String> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<String> members) {
        this.members = members;
    }
}
