/*
 * Lets a type declare a JSON string value; runtime retention keeps it readable through reflection,
 * and only type declarations accept it.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AttachName {

    /**
     * 对应的json
     * @return 对应的json
     */
    String value();
}
