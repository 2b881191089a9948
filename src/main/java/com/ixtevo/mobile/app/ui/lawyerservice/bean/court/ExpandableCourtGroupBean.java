/*
 * Adds a mutable expanded flag to a GroupCourtBean so a group of court entries can be shown open
 * or closed; title and subTitle become the parent's header and footer.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.court;

import java.util.List;

public class ExpandableCourtGroupBean extends GroupCourtBean{

    private boolean isExpand;

    public ExpandableCourtGroupBean(String title, String subTitle,  List<CourtResponse.CourtListBean> children, boolean isExpand) {
        super(title, subTitle, children);
        this.isExpand = isExpand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Returns this so a change can be chained with other calls.
     */
    public ExpandableCourtGroupBean setExpand(boolean expand) {
        isExpand = expand;
        return this;
    }

}
