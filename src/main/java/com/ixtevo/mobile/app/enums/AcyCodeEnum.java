/*
 * Pairs numeric feature codes with display labels and converts between them. Each lookup scans
 * values() in declaration order and returns the first match. Unknown input gives -1 or an empty
 * string.
 */
package com.ixtevo.mobile.app.enums;

import com.ixtevo.mobile.app.utils.StringUtils;

public enum AcyCodeEnum {

    // 股权结构图谱 1 债权图谱 2 最终受益人 3
    // 控股企业 4 财产线索 5 动态详情 9
    // 司法案件 6 合同模板 7 监测动态 8

    股权结构图谱(1, "股权结构图谱"),
    债权图谱(2, "债权图谱"),
    最终受益人(3, "最终受益人"),
    控股企业(4, "控股企业"),

    财产线索提醒(11, "财产线索提醒"),
    财产线索(5, "财产线索"),
    司法案件详情(10, "司法案件详情"),
    司法案件(6, "司法案件"),
    合同模板(7, "合同模板"),
    监测动态(8, "监测动态"),
    动态详情(9, "动态详情"),

    风险信息_公司(12, "风险信息0"),
    风险信息_人(13, "风险信息1"),

    智能法顾(14, "智能法顾"),

    账款风险评估(15, "账款风险评估"),

    高级搜索(16,"高级搜索"),

    系例裁判文书详情(20,"裁判文书详情"),
    法规详情(21,"法规详情")
    ;


    private final Integer acyCode;
    private final String acyDesc;

    AcyCodeEnum(Integer acyCode, String acyDesc) {
        this.acyCode = acyCode;
        this.acyDesc = acyDesc;
    }

    /**
     * A name matches when it contains a label, so longer labels must be declared first. A name
     * containing 财产线索提醒 hits code 11 before 财产线索 (5) is tried, and 司法案件详情 (10) likewise precedes
     * 司法案件 (6).
     */
    public static int getCodeByName(String name) {
        if (StringUtils.isStringEmpty(name)) {
            return -1;
        }

        for (AcyCodeEnum value : AcyCodeEnum.values()) {
            if (name.contains(value.getAcyDesc())) {
                return value.getAcyCode();
            }
        }

        return -1;
    }

    /**
     * A null code never equals a stored Integer, so it returns an empty string.
     */
    public static String getNameByCode(Integer code) {

        for (AcyCodeEnum value : AcyCodeEnum.values()) {
            if (value.getAcyCode().equals(code)) {
                return value.getAcyDesc();
            }
        }

        return "";
    }

    /**
     * 根据code 获取名字，当名字包含风险信息时返回“风险扫描”
     */
    public static String getNameByCodeWithTemp(Integer code) {

        // Only codes 12 and 13 have labels containing 风险信息, so both return 风险扫描.
        for (AcyCodeEnum value : AcyCodeEnum.values()) {
            if (value.getAcyCode().equals(code)) {
                String desc = value.getAcyDesc();
                if (desc.contains("风险信息")) {
                    desc = "风险扫描";
                }
                return desc;
            }
        }

        return "";
    }

    public Integer getAcyCode() {
        return acyCode;
    }

    public String getAcyDesc() {
        return acyDesc;
    }
}
