// Stand-in for NetEase NERTC (com.netease.lava, not served).
package com.netease.lava.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code reached from native code; keeps it from shrinking. */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
