// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.util;

import java.lang.reflect.Method;

/** Calls a method by name, up the class chain; failures are swallowed and answer null. */
public class ReflectionUtil {

    public static Object invokeMethod(Object target, String name, Object[] args) {
        Class<?> cls = target.getClass();
        while (cls != null) {
            for (Method m : cls.getDeclaredMethods()) {
                int n = args == null ? 0 : args.length;
                if (m.getName().equals(name) && m.getParameterTypes().length == n) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
