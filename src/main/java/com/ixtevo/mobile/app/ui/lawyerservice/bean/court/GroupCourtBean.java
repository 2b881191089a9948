/*
 * Groups a list of CourtResponse.CourtListBean entries under a header and a footer string, storing
 * each value exactly as passed with no null checks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.court;

import java.io.Serializable;
import java.util.List;

public class GroupCourtBean implements Serializable{
    private String header;
    private String footer;

    /**
     * Only the list reference is stored, so later changes made through the caller's list show up
     * in this group too, and the reverse.
     */
    private List<CourtResponse.CourtListBean> children;

    public GroupCourtBean(String header, String footer, List<CourtResponse.CourtListBean> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public List<CourtResponse.CourtListBean> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public void setChildren(List<CourtResponse.CourtListBean> children) {
        this.children = children;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
