/*
 * Parses a code|message string from native code into a code and message pair.
 */
package com.netease.yunxin.artemis.jni;

public final class JniResult {
    //属性
    public int code = 0;
    public String message = "";

    private JniResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static JniResult parse(String input) {
        int c;
        String m = "jni result parse error";
        try {
            // Limit 2 keeps later pipes in the message, so "0|a|b" gives code 0 and message "a|b".
            // Input without a pipe, a non-numeric code or null input all end with code -10000 and
            // the default message, even when the code part parsed.
            String[] parts = input.split("\\|", 2);
            c = Integer.parseInt(parts[0]);
            m = parts[1];
        } catch (Exception ignored) {
            c = -10000;
        }
        return new JniResult(c, m);
    }
}
