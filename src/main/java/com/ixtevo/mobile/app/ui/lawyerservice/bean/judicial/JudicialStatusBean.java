/*
 * Describes one auction status choice as a name and value pair, optionally with a minimum and
 * maximum price. The two-argument constructor leaves both price bounds null, while the
 * four-argument one takes maxPrice before minPrice, so new JudicialStatusBean(n, v, 100, 10) sets
 * maxPrice to 100 and minPrice to 10.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 拍卖的状态
 * </pre>
 */
public class JudicialStatusBean implements Serializable {

    private String name;
    private String value;



    private Integer maxPrice;

    private Integer minPrice;

    public JudicialStatusBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public JudicialStatusBean(String name, String value, Integer maxPrice, Integer minPrice) {
        this.name = name;
        this.value = value;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }
}
