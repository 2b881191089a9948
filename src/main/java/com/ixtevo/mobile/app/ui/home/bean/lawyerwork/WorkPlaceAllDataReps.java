/*
 * One page of workplace items, plus a flag that tells the caller whether this page is the last one
 * to load.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.util.List;

public class WorkPlaceAllDataReps {
    private List<WorkPlaceDataBean> list;
    private boolean isLastPage;

    public List<WorkPlaceDataBean> getList() {
        return list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }
}
