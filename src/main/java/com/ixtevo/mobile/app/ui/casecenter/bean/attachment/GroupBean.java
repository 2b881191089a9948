/*
 * Groups a header, a footer and a list of CaseAttachmentBean children as mutable properties;
 * ExpandableGroupBean extends it with an expanded flag.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean.attachment;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 对应一级列表,需要一个实现Serializable 接口的bean
 */
public class GroupBean implements Serializable {
    private String header;
    /**
     * Serializing a GroupBean also serializes this list, so it succeeds only if every
     * CaseAttachmentBean element is itself serializable.
     */
    private ArrayList<CaseAttachmentBean> children;
    private String footer;


    /**
     * The parameters come in the order header, footer, children, which differs from the field
     * order. The list reference is stored as passed, so later changes the caller makes to it show
     * through.
     */
    public GroupBean(String header, String footer, ArrayList<CaseAttachmentBean> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public ArrayList<CaseAttachmentBean> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public void setChildren(ArrayList<CaseAttachmentBean> children) {
        this.children = children;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
