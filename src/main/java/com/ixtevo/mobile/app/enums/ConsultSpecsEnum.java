/*
 * Maps consultation service codes to the bracketed labels shown for them; getDescByCode needs an
 * exact, case-sensitive match.
 */
package com.ixtevo.mobile.app.enums;

import com.ixtevo.mobile.app.utils.StringUtils;

public enum ConsultSpecsEnum {

    PU_TONG("normal","（普通）"),
    ZHUAN_JIA("professor","（专家）"),
    ZI_SHEN("senior","（资深）"),
    TE_XU("special","（特需）"),
    OLD_ORDER("general",""),
    PU_TONG_DING_X("normal_orient","（普通定向）"),
    ZHUAN_JIA_DING_X("professor_orient","（专家定向）"),
    ;


    private final String serviceCode;
    private final String serviceDesc;

    ConsultSpecsEnum(String serviceCode, String serviceDesc) {
        this.serviceCode = serviceCode;
        this.serviceDesc = serviceDesc;
    }

    /**
     * Empty codes, unknown codes and "general" all return an empty string, so the result alone
     * cannot tell OLD_ORDER from a miss.
     */
    public static String getDescByCode(String code){
        if(StringUtils.isStringEmpty(code)){
            return "";
        }
        for (ConsultSpecsEnum value : ConsultSpecsEnum.values()) {
            if(value.getServiceCode().equals(code)){
                return value.getServiceDesc();
            }
        }
        return "";
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }
}
