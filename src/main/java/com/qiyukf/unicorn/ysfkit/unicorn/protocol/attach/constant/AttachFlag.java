/*
 * Lets a type declare an integer type code and whether offline messages support it, true by
 * default; runtime retention keeps both readable through reflection.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AttachFlag {

    /**
     * 对应的type
     *
     * @return 对应的type
     */
    int value();

    /**
     * 离线消息中是否支持 默认支持
     *
     * @return 默认值为true，即默认支持离线消息
     */
    boolean offline() default true;
}
