/*
 * Serializable tree node for a place record, holding ids and codes for province, city and
 * district, names, timestamps kept as strings, and a content list of child beans of the same type.
 * Besides getters and setters, it has an empty constructor and one that sets every field in a
 * single call. It carries three selection flags that no method here keeps in step with its
 * children. Callers that change one node's selection must walk content themselves.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import java.io.Serializable;
import java.util.List;

public class AdvancedProvinceBean implements Serializable{
    /**
     * id, deleted and level use boxed types, so each can be null, unlike the boolean flags below,
     * which default to false.
     */
    private Long id;
    private String base;
    private String province;//省份
    private String city;//城市
    private String district;//县
    private String areaCode;//区域编码
    /**
     * createTime and updateTime are kept as raw strings and are never parsed here.
     */
    private String createTime;//创建时间
    private String updateTime;//修改时间
    private Integer deleted;//是否删除
    private Integer level;//城市级别
    private String firstChar;//城市首字母
    private String citySpell;//城市拼音
    private String provinceCode;//省编码
    private String cityCode;//城市编码
    private String districtCode;//区编码
    /**
     * The three flags are independent fields: setSelect does not touch isClicked or
     * isChildAllSelected, and none of them changes the beans in content.
     */
    private boolean isSelect;//整个选中
    private boolean isClicked;
    private boolean isChildAllSelected;//下面子级是否全部选中
    /**
     * Children share this type, so nesting has no fixed depth; the list is null until set, so
     * check it before iterating.
     */
    private List<AdvancedProvinceBean> content;

    /**
     * Leaves every object field null and every flag false.
     */
    public AdvancedProvinceBean() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBase() {
        return base;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCitySpell() {
        return citySpell;
    }

    public List<AdvancedProvinceBean> getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isChildAllSelected() {
        return isChildAllSelected;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBase(String base) {
        this.base = base;
    }

    /**
     * Setter names drop the is prefix (setChildAllSelected, setClicked, setSelect) while the
     * getters keep it, so bean-style tools see these properties as childAllSelected, clicked and
     * select.
     */
    public void setChildAllSelected(boolean childAllSelected) {
        isChildAllSelected = childAllSelected;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCitySpell(String citySpell) {
        this.citySpell = citySpell;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setContent(List<AdvancedProvinceBean> content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Takes all nineteen fields in declaration order. Because many String parameters sit next to
     * each other, swapping provinceCode and cityCode, for example, still compiles and silently
     * stores each code in the other field.
     */
    public AdvancedProvinceBean(Long id, String base, String province,
            String city, String district, String areaCode, String createTime,
            String updateTime, Integer deleted, Integer level, String firstChar,
            String citySpell, String provinceCode, String cityCode,
            String districtCode, boolean isSelect, boolean isClicked,
            boolean isChildAllSelected, List<AdvancedProvinceBean> content) {
        this.id = id;
        this.base = base;
        this.province = province;
        this.city = city;
        this.district = district;
        this.areaCode = areaCode;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleted = deleted;
        this.level = level;
        this.firstChar = firstChar;
        this.citySpell = citySpell;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.isSelect = isSelect;
        this.isClicked = isClicked;
        this.isChildAllSelected = isChildAllSelected;
        // The list reference is stored as given, so later changes to the caller's list show in
        // this bean.
        this.content = content;
    }
}
