/*
 * Holds one region row with the same fields as OwnRegionCode, but adds three partial constructors
 * that fill only a province, city or district view together with a level. Each constructor has a
 * different number of parameters (15, 3, 4, 2 and 0), so overload choice depends only on argument
 * count. Any field a constructor does not take stays null, so which getters return data depends on
 * how the object was built.
 */
package com.ixtevo.mobile.app.ui.main.bean;

public class RegionCode
{
    /**
     * id : 5
     * base : 150523600 内蒙古自治区乌海市海南区
     * province : 内蒙古自治区
     * city : 乌海市
     * district : 海南区
     * areaCode : 150523600
     * createTime : null
     * updateTime : null
     * deleted : 0
     * level : 3
     * firstChar : N
     * citySpell : NEIMENGGUZIZHIQUWUHAISHI
     * provinceCode : 15000000
     * cityCode : null
     * districtCode : null
     */

    private Long id;
    private String base;
    private String province;
    private String city;
    private String district;
    /**
     * areaCode and the code fields are text. The sample pairs an areaCode with the digits that
     * start base, but no code here keeps them in step.
     */
    private String areaCode;
    private String createTime;
    private String updateTime;
    /**
     * deleted is null after every constructor except the full one, and level is null after the
     * empty one; unboxing a null Integer throws NullPointerException.
     */
    private Integer deleted;
    private Integer level;
    private String firstChar;
    private String citySpell;
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    public String getAreaCode()
    {
        return areaCode;
    }

    public String getBase()
    {
        return base;
    }

    public String getCity()
    {
        return city;
    }

    public String getCityCode()
    {
        return cityCode;
    }

    public String getCitySpell()
    {
        return citySpell;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public Integer getDeleted()
    {
        return deleted;
    }

    public String getDistrict()
    {
        return district;
    }

    public String getDistrictCode()
    {
        return districtCode;
    }

    public String getFirstChar()
    {
        return firstChar;
    }

    public Long getId()
    {
        return id;
    }

    public Integer getLevel()
    {
        return level;
    }

    public String getProvince()
    {
        return province;
    }

    public String getProvinceCode()
    {
        return provinceCode;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public void setAreaCode(String areaCode)
    {
        this.areaCode = areaCode;
    }

    public void setBase(String base)
    {
        this.base = base;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setCitySpell(String citySpell)
    {
        this.citySpell = citySpell;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDeleted(Integer deleted)
    {
        this.deleted = deleted;
    }

    public void setDistrict(String district)
    {
        this.district = district;
    }

    public void setDistrictCode(String districtCode)
    {
        this.districtCode = districtCode;
    }

    public void setFirstChar(String firstChar)
    {
        this.firstChar = firstChar;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setLevel(Integer level)
    {
        this.level = level;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode)
    {
        this.provinceCode = provinceCode;
    }

    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }

    /**
     * Full constructor in field declaration order. Because its String parameters sit next to each
     * other, a swapped argument still compiles, so positions must match.
     */
    public RegionCode(Long id, String base, String province, String city, String district, String areaCode, String createTime, String updateTime, Integer deleted, Integer level, String firstChar, String citySpell, String provinceCode, String cityCode, String districtCode)
    {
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
    }

    /**
     * Fills province, provinceCode and level only, leaving city, district, areaCode and id null.
     * For example, after new RegionCode(p, c, 1), getAreaCode() returns null.
     */
    public RegionCode(String province, String provinceCode,Integer level)
    {
        this.province = province;
        this.provinceCode = provinceCode;
        this.level = level;
    }

    /**
     * Fills province, areaCode, city and level but not provinceCode. areaCode sits between the two
     * names and all three are Strings, so passing (province, city, areaCode) compiles and stores
     * the city name as areaCode.
     */
    public RegionCode(String province,String areaCode,String city,Integer level)
    {
        this.province = province;
        this.areaCode = areaCode;
        this.city = city;
        this.level = level;
    }

    /**
     * Fills only district and level, leaving province and city null, so code that joins the names
     * must handle null.
     */
    public RegionCode(String district,Integer level)
    {
        this.district = district;
        this.level = level;
    }

    /**
     * Leaves every field null, including level.
     */
    public RegionCode()
    {
    }

}
