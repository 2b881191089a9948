/*
 * Holds one region row with a Long id, text names and codes, and Integer deleted and level values.
 * It is built empty and filled through the setters, or in one step through the full constructor.
 * It has the same fields as RegionCode in this package but only these two constructors. All codes
 * are kept as String, so comparing them means text comparison with equals, not numeric ordering.
 */
package com.ixtevo.mobile.app.ui.main.bean;

public class OwnRegionCode
{

    /**
     * id : 317
     * base : 330100 广东省
     * province : 广东省
     * city : null
     * district : null
     * areaCode : 330100
     * createTime : null
     * updateTime : null
     * deleted : 0
     * level : 2
     * firstChar : G
     * citySpell : GUANGDONGSHENG
     * provinceCode : 44000000
     * cityCode : null
     * districtCode : null
     */

    private Long id;
    private String base;
    private String province;
    private String city;
    private String district;
    /**
     * The sample shows areaCode repeating the code that prefixes base, but nothing here keeps the
     * two in step; each is set separately.
     */
    private String areaCode;
    private String createTime;
    private String updateTime;
    /**
     * deleted and level are boxed Integers, so they are null when absent. Using either in an int
     * context, such as level == 2 on a null value, throws NullPointerException.
     */
    private Integer deleted;
    private Integer level;
    /**
     * firstChar and citySpell are plain text, and no code here derives them from province or city.
     */
    private String firstChar;
    private String citySpell;
    /**
     * The sample fills provinceCode while cityCode and districtCode are null, so code reading the
     * finer codes must handle null.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * Every field starts null here, including id, deleted and level.
     */
    public OwnRegionCode()
    {
    }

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
     * Parameters follow the field declaration order exactly. Because of the long runs of adjacent
     * String parameters, a swapped argument still compiles, so callers must match positions.
     */
    public OwnRegionCode(Long id, String base, String province, String city, String district, String areaCode
            , String createTime, String updateTime, Integer deleted, Integer level, String firstChar
            , String citySpell, String provinceCode, String cityCode, String districtCode)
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
}
