/*
 * Serializable read-only record of a lawyer: avatar, name, years in practice, province, city,
 * fields of practice and id. Only getters exist, so its values must come from outside this class.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class CLawyerInfoEntity implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
    private String userName;

    public String getUserName() {
        return userName;
    }
    private String lawyerYear;

    public String getLawyerYear() {
        return lawyerYear;
    }
    private String province;

    public String getProvince() {
        return province;
    }
    private String city;

    public String getCity() {
        return city;
    }
    /**
     * Fields of practice are held as plain strings here, not as AdvFiledName objects.
     */
    private List<String> advFiledList;

    public List<String> getAdvFiledList() {
        return advFiledList;
    }
    private String lawyerId;

    public String getLawyerId() {
        return lawyerId;
    }
}
