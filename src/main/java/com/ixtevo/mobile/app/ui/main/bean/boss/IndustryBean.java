/*
 * Models a tree node: each IndustryBean has a code, a name and a rank, and may hold child
 * IndustryBean nodes in content. Nesting these lists builds a hierarchy of any depth.
 */
package com.ixtevo.mobile.app.ui.main.bean.boss;

import java.util.ArrayList;

public class IndustryBean {
    private String code;
    private ArrayList<IndustryBean> content;
    private String name;
    private int rank;
    /**
     * Starts false on every new node and changes only through setChecked. The flag belongs to a
     * single node, so checking a parent does not check its children.
     */
    private boolean isChecked=false;

    public String getCode() {
        return code;
    }

    public ArrayList<IndustryBean> getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(ArrayList<IndustryBean> content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
