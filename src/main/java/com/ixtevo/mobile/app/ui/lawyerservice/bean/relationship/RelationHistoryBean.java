/*
 * One history entry: a historyTime string and a list of DetailListBean, each holding just a name.
 * The nested class is static and Serializable, so list elements serialize along with the entry.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship;

import java.util.List;
import java.io.Serializable;

public class RelationHistoryBean implements Serializable {
    public static class DetailListBean implements Serializable {
            private String name;

        public String getName() {
            return name;
        }
}
    private List<RelationHistoryBean.DetailListBean> detailList;

    public List<RelationHistoryBean.DetailListBean> getDetailList() {
        return detailList;
    }
    private String historyTime;

    public String getHistoryTime() {
        return historyTime;
    }
}
