/*
 * Maps numeric service codes to service sub-type constants, each with a display label. Lookups
 * scan values() linearly, and codes must stay unique because the first match wins. getDescCode
 * also asks UserStatusHelper.isLawyerIdentity(), so a few codes get a different label for users
 * without lawyer identity. getCaseAmt and getCaseStage are separate static helpers that turn raw
 * integers into labels and do not use the constants.
 */
package com.ixtevo.mobile.app.enums;

import com.ixtevo.mobile.app.UserStatusHelper;

public enum LawyerServiceSubTypeEnum {

    IMG_CONSULT(101, "图文咨询"),

    PHONE_CONSULT(102, "电话咨询"),

    FREE_CONSULT(103, "公开咨询"),

    VIDEO_CONSULT(104, "视频咨询"),

    AUDIO_CONSULT(105, "语音咨询"),

    LEGAL_CONSULT(106, "呼叫律师"),

    MUCH_ANSWER_QUESTION(901, "一问多答"),

    EXPERT_QUESTION(902, "行业专家请教"),

    诉讼代理(201, "诉讼代理"),

    诉讼指导(202, "诉讼指导"),

    清收欠款(203, "清收欠款"),

    诉讼投资(204, "诉讼投资"),

    案件执行(205, "案件执行"),

    代写合同(301, "代写合同(起草/审核)"),

    代写起诉状(302, "代写起诉状/答辩状"),

    代发律师函(303, "代发律师函"),

    尽调服务(401, "尽调服务"),

    非诉清收(402, "非诉清收"),

    调解纠纷(403, "调解纠纷"),


    /**
     * Code 602 is declared before 601. values() keeps declaration order, but since every code is
     * unique, the order does not change any lookup result.
     */
    私人律师团(602, "私人律师团"),

    企业云法务(601, "企业云法务"),

    异地查档(801, "异地查档"),

    案源推荐(802, "案源推荐"),

    案件协作(803, "案件协作"),

    公益咨询(1001, "公益咨询");

    /**
     * Matched with Integer.equals in both lookups, so a null code matches no constant.
     */
    private final Integer serviceCode;
    private final String serviceDesc;

    LawyerServiceSubTypeEnum(Integer serviceCode, String serviceDesc) {
        this.serviceCode = serviceCode;
        this.serviceDesc = serviceDesc;
    }

    /**
     * Returns null when no constant has the code, including when code is null.
     */
    public static LawyerServiceSubTypeEnum getByCode(Integer code) {
        for (LawyerServiceSubTypeEnum lsste : LawyerServiceSubTypeEnum.values()) {
            if (lsste.getServiceCode().equals(code)) {
                return lsste;
            }
        }
        return null;
    }

    /**
     * The switch unboxes serviceCode, so a null argument throws NullPointerException. 201, 202 and
     * 403 share one label; 203, 204, 205 and 402 share another. Any other code, e.g. 101, falls
     * through to the label after the switch.
     */
    public static String getCaseAmt(Integer serviceCode) {
        switch (serviceCode) {
            case 201:
            case 202:
                return "标的额";
            case 203:
            case 204:
            case 205:
                return "欠款金额";
            case 402:
                return "欠款金额";
            case 403:
                return "标的额";
        }
        return "涉案金额";
    }

    /**
     * Stage 1 and any unmatched stage both give the initial label, e.g. stage 7 returns the same
     * text as stage 1. A null stage throws on unboxing.
     */
    public static String getCaseStage(Integer stage) {

        String caseStage = "未起诉";
        switch (stage) {
            case 1:
                caseStage = "未起诉";
                break;
            case 2:
                caseStage = "已起诉";
                break;
            case 3:
                caseStage = "已申请执行";
                break;
            case 4:
                caseStage = "终结本次执行";
                break;
        }
        return caseStage;
    }

    /**
     * Codes 103, 201, 203, 205 and 402 return serviceDesc only for lawyer identity; other users
     * get an alternative label, and 203 and 205 share one. An unknown code returns an empty
     * string, not null as in getByCode.
     */
    public static String getDescCode(Integer code) {
        for (LawyerServiceSubTypeEnum lsste : LawyerServiceSubTypeEnum.values()) {
            if (lsste.getServiceCode().equals(code)) {
                if (lsste.serviceCode == 201) {
                    if (UserStatusHelper.isLawyerIdentity()) {
                        return lsste.serviceDesc;
                    } else {
                        return "委托打官司";
                    }
                } else if (lsste.serviceCode == 402) {
                    if (UserStatusHelper.isLawyerIdentity()) {
                        return lsste.serviceDesc;
                    } else {
                        return "不起诉催收款";
                    }
                } else if (lsste.serviceCode == 103) {
                    if (UserStatusHelper.isLawyerIdentity()) {
                        return lsste.serviceDesc;
                    } else {
                        return "免费咨询";
                    }
                } else if (lsste.serviceCode == 205 || lsste.serviceCode == 203) {
                    if (UserStatusHelper.isLawyerIdentity()) {
                        return lsste.serviceDesc;
                    } else {
                        return "追欠款";
                    }
                }
                // Every other matched code returns its own description whatever the user's
                // identity.
                return lsste.serviceDesc;
            }
        }
        return "";
    }

    public Integer getServiceCode() {
        return serviceCode;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }
}
