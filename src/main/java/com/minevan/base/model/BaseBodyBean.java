/*
 * Read-only holder of one page of a list answer. With no setters or value constructor, its fields
 * keep their defaults (null, 0) unless filled by reflection.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of a list answer: the rows, the total count and pages, and an untyped extra value some
 * lists carry (a count, a summary object).
 */
public class BaseBodyBean<T> implements Serializable {
    private ArrayList<T> dataList;
    private int totalNum;
    private int totalPage;
    /**
     * Untyped, so callers must cast it to whatever the list carries, and it may be null.
     */
    private Object dataExtra;

    public ArrayList<T> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public Object getDataExtra() {
        return dataExtra;
    }
}
