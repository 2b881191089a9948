/*
 * Pairs a count with a list of image strings; the two are set independently, so count need not
 * equal the imgList size.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.util.List;

public class LawyerTodayInfo implements Serializable {


    private int count;
    private List<String> imgList;

    public int getCount() {
        return count;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

}
