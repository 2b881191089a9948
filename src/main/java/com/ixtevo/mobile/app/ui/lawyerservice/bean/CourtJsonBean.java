package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A node in the court picker tree. It implements IPickerViewData so the picker can show its name. Each node may
 * hold nested children, and a leaf may have an empty list or a null one.
 */
public class CourtJsonBean implements IPickerViewData,Serializable{

    /**
     * children : [{"children":[{"children":[],"name":"天津市高级人民法院","tag":"0301","levelNum":"4"}],"name":"天津市市辖区","tag":"03","levelNum":"3"}]
     * name : 天津市高级人民法院
     * tag : 010
     * levelNum : 2
     */

    private String name;
    private String tag;

    private String levelNum;
    /**
     * An ArrayList, not a List, so Serializable applies to the concrete type and the setter only
     * accepts an ArrayList.
     */
    private ArrayList<CourtJsonBean> children;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(String levelNum) {
        this.levelNum = levelNum;
    }

    public ArrayList<CourtJsonBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CourtJsonBean> children) {
        this.children = children;
    }

}
