/*
 * Pairs the JSON key "type" with the code value 2.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

public interface TypeConstants {

    /**
     * json的类型字段
     */
    String typeKey = "type";

    /**
     * json的类型的字段码值
     */
    int typeCode = 2;
}
