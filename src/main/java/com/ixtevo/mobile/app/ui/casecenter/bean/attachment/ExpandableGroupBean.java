/*
 * Adds a mutable expanded flag to the header, footer and children inherited from GroupBean.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean.attachment;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;

import java.util.ArrayList;

/**
 * 继承父类，对应一级列表，同时记录是否扩展
 */
public class ExpandableGroupBean extends GroupBean {
    private boolean isExpand;
    public ExpandableGroupBean(String header, String footer, ArrayList<CaseAttachmentBean> children,boolean isExpand) {
        super(header, footer, children);
        this.isExpand=isExpand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Returns this, so a caller can change the flag and keep using the same object within one
     * expression.
     */
    public ExpandableGroupBean setExpand(boolean expand) {
        isExpand = expand;
        return this;
    }
}
