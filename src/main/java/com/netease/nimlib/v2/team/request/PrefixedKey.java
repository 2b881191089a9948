/*
 * Holds one key that is either a string or an int, together with a text form that starts with a
 * one-letter type prefix. The prefix lets both kinds share one key space, and parse can tell them
 * apart when rebuilding a key.
 */
package com.netease.nimlib.v2.team.request;

/**
 * 带类型前缀的键
 * 字符串值的格式为 "C" + 值，整型值的格式为 "L" + 值
 */
public class PrefixedKey {

    /**
     * Selects which of intValue or stringValue is meaningful; the other keeps its default of 0 or
     * null.
     */
    private final boolean stringBased;
    private int intValue;
    private final String key;
    private String stringValue;


    /**
     * 字符串key的构造函数，格式为"C" + 字符串值
     */
    @SuppressWarnings("unused")
    public PrefixedKey(String stringValue) {
        this.stringBased = true;
        this.stringValue = stringValue;
        // The text form is fixed at construction, e.g. "abc" gives "Cabc".
        key = "C" + stringValue;
    }


    /**
     * 整型key的构造函数，格式为"L" + 整型值
     */
    public PrefixedKey(int value) {
        this.stringBased = false;
        intValue = value;
        // For example, 42 gives "L42" and -5 gives "L-5".
        key = "L" + value;
    }


    public boolean isStringBased() {
        return stringBased;
    }


    public int getIntValue() {
        return intValue;
    }


    public String getKey() {
        return key;
    }


    public String getStringValue() {
        return stringValue;
    }

    /**
     * 解析key，失败则返回null
     */
    @SuppressWarnings("unused")
    public static PrefixedKey parse(String key) {
        if (key == null) {
            return null;
        }

        try {
            // Any other first character, including an empty key, yields null.
            if (!key.startsWith("C") && !key.startsWith("L")) {
                return null;
            }

            if (key.startsWith("C")) {
                return new PrefixedKey(key.substring(1));
            } else {
                // A remainder that is not a valid int throws and is caught below, so "L7" gives
                // int key 7 but "L12x" gives null.
                return new PrefixedKey(Integer.parseInt(key.substring(1)));
            }
        } catch (Exception e) {
            return null;
        }
    }
}
