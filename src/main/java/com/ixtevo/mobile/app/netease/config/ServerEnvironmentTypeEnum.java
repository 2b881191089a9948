/*
 * Maps numeric environment type ids to named environment kinds, each with a display description.
 */
package com.ixtevo.mobile.app.netease.config;

public enum ServerEnvironmentTypeEnum {
    DEFAULT(0, "默认"),
    TEST(1, "测试服"),
    PRE_REL(2, "预发布服"),
    REL(3, "线上服"),
    PRIVATE(4, "私有化环境"),
    SINGAPORE(5, "新加坡结点");
    
    final String description;
    final int value;

    private ServerEnvironmentTypeEnum(int typeId, String description2) {
        this.value = typeId;
        this.description = description2;
    }

    /**
     * Scans every constant in declaration order, widening each int id to compare it with the long
     * argument, so 3 yields REL, while an unknown id such as 9 or -1 returns DEFAULT rather than
     * null.
     */
    public static ServerEnvironmentTypeEnum typeOfValue(long typeValue) {
        for (ServerEnvironmentTypeEnum sete : values()) {
            if (sete.value == typeValue) {
                return sete;
            }
        }
        return DEFAULT;
    }

    public String getDescription() {
        return this.description;
    }

    public int getValue() {
        return this.value;
    }
}
