/*
 * Region-picker data: a province holds its cities and each city holds district names as plain
 * strings. The picker reads province names through getPickerViewText.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the region picker (read from the regions JSON or the region database): its name,
 * code and cities; each city holds the names of its districts.
 */
public class ProvinceJsonBean implements IPickerViewData {
    /**
     * Provinces built with the two-argument constructor keep code null.
     */
    private String name;
    private String code;
    /**
     * Only the reference is stored; the list is not copied, so later changes to it show through.
     */
    private List<CityBean> cityList;

    public ProvinceJsonBean(String name, List<CityBean> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public ProvinceJsonBean(String name, String code, List<CityBean> cityList) {
        this.name = name;
        this.code = code;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * Replaces the whole city list, e.g. after its cities have been read separately.
     */
    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /** The picker's first column shows the province name. */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Unlike the province, a city does not implement IPickerViewData, so a picker column needs its
     * names taken out through getName.
     */
    public static class CityBean {
        private String name;
        private String code;
        /**
         * District names only; districts carry no code.
         */
        private List<String> area;

        /**
         * Leaves code null, as the two-argument province constructor does.
         */
        public CityBean(String name, List<String> area) {
            this.name = name;
            this.area = area;
        }

        public CityBean(String name, String code, List<String> area) {
            this.name = name;
            this.code = code;
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
