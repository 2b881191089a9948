/*
 * Carries a lawyer profile message of type 203: identity and location strings, years of work, a
 * text profile and three lists, two of strings and one of MedalRecordBean. packData puts the
 * fields under literal keys, and parseData reads the same keys back. parseData rebuilds each list
 * from its JSON array text into a typed list.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;

import java.util.List;

/**
 * 律师法务服务 律师信息
 */
public class LawyerInfoAttachment extends CustomAttachment
{

    /**
     * userId is a Long read with getLong, so numeric strings are converted too.
     */
    private Long userId;

    private String lawyerNo;

    private String province;

    private String city;

    private String avatar;

    private String userName;

    private Integer workYear;

    private String identity;

    private List<String> advFiledNewList;

    private List<String> advIndustryList;

    /**
     * MedalRecordBean is also the type parseData asks parseArray to build, so both sides must
     * agree on its properties.
     */
    private List<MedalRecordBean> medalList;

    private String personProfile;

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public List<String> getAdvFiledNewList()
    {
        return advFiledNewList;
    }

    public List<String> getAdvIndustryList()
    {
        return advIndustryList;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public String getCity()
    {
        return city;
    }

    public String getLawyerNo()
    {
        return lawyerNo;
    }

    public List<MedalRecordBean> getMedalList()
    {
        return medalList;
    }

    public String getPersonProfile()
    {
        return personProfile;
    }

    public String getProvince()
    {
        return province;
    }

    public Long getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public Integer getWorkYear()
    {
        return workYear;
    }

    public LawyerInfoAttachment()
    {
        // CustomAttachParser maps type 203 back to this class.
        super(CustomAttachmentType.LawyerInfoMsg);
    }

    @Override
    protected JSONObject packData()
    {
        // The keys are string literals rather than constants, so renaming one means changing both
        // this method and parseData.
        JSONObject content = new JSONObject();
        content.put("userId", userId);
        content.put("lawyerNo", lawyerNo);
        content.put("province", province);
        content.put("city", city);
        content.put("avatar", avatar);
        content.put("userName", userName);
        content.put("workYear", workYear);
        content.put("identity",identity);
        content.put("personProfile",personProfile);
        // The lists go in as Java objects. fastjson serializes each one as a JSON array, and
        // MedalRecordBean items through their bean properties.
        content.put("advFiledNewList",advFiledNewList);
        content.put("advIndustryList",advIndustryList);
        content.put("medalList",medalList);
        return content;
    }

    @Override
    protected void parseData(JSONObject data)
    {
        // Scalar keys that are absent read back as null, including userId and workYear, since both
        // are boxed.
        userId = data.getLong("userId");
        lawyerNo = data.getString("lawyerNo");
        province = data.getString("province");
        city = data.getString("city");
        avatar = data.getString("avatar");
        userName = data.getString("userName");
        workYear = data.getInteger("workYear");
        identity = data.getString("identity");
        personProfile = data.getString("personProfile");

        // getString on an array value returns its JSON text, for example ["Contract","Labour"],
        // which parseArray turns into a List<String>. An absent key gives null text and a null
        // list.
        String advFiledNewJson = data.getString("advFiledNewList");
        advFiledNewList = JSON.parseArray(advFiledNewJson,String.class);

        String advIndustryJson = data.getString("advIndustryList");
        advIndustryList = JSON.parseArray(advIndustryJson,String.class);
        String medalJson = data.getString("medalList");
        // Each medal element is mapped onto MedalRecordBean by matching property names. A
        // malformed array throws, and CustomAttachParser's catch then keeps the fields read so
        // far.
        medalList = JSON.parseArray(medalJson, MedalRecordBean.class);
    }

    public void setWorkYear(Integer workYear)
    {
        this.workYear = workYear;
    }

    public void setAdvFiledNewList(List<String> advFiledNewList)
    {
        this.advFiledNewList = advFiledNewList;
    }

    public void setAdvIndustryList(List<String> advIndustryList)
    {
        this.advIndustryList = advIndustryList;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setLawyerNo(String lawyerNo)
    {
        this.lawyerNo = lawyerNo;
    }

    public void setMedalList(List<MedalRecordBean> medalList)
    {
        this.medalList = medalList;
    }

    public void setPersonProfile(String personProfile)
    {
        this.personProfile = personProfile;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    public String toString()
    {
        // Debug text only; avatar, userName and identity are not included.
        return "LawyerInfoAttachment{" +
            "userId=" + userId +
            ", lawyerNo='" + lawyerNo + '\'' +
            ", province='" + province + '\'' +
            ", city='" + city + '\'' +
            ", advFiledNewList=" + advFiledNewList +
            ", advIndustryList=" + advIndustryList +
            ", medalList=" + medalList +
            ", personProfile='" + personProfile + '\'' +
            ", workYear=" + workYear +
            '}';
    }
}
