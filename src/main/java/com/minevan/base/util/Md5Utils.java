/*
 * Three MD5 helpers, each returning the 16-byte digest as 32 lowercase hex characters. They differ
 * in how the text becomes bytes and in what failure returns: md5 gives null, the other two give an
 * empty string.
 */
package com.minevan.base.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    //MD5摘要，每4位按下表映射为一个字符
    public static String md5(String source) {
        // The table is the sixteen lowercase hex digits, so the output is the digest in hex.
        char[] DIS = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd',
                'e', 'f',};
        byte[] strTemp = null;
        try {
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // across platforms; a null source throws and ends as null.
            strTemp = source.getBytes();
            // 使用MD5创建MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte mdjk : md) {
                // High nibble first: byte 0x3c gives '3' then 'c'; the 0xf mask keeps
                // sign-extended negative bytes in range for >>>.
                str[k++] = DIS[mdjk >>> 4 & 0xf];
                str[k++] = DIS[mdjk & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }


    //按字符低8位计算MD5，返回十六进制字符串
    public static String md5Unpadded(String str) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        char[] charArray = str.toCharArray();
        byte[] byteArray = new byte[charArray.length];
        for (int i = 0; i < charArray.length; i++) {
            // Keeps only the low 8 bits of each char, so ASCII text gives the same bytes as in
            // UTF-8, but a char above 255 loses its high bits.
            byteArray[i] = (byte) charArray[i];
        }
        byte[] md5Bytes = messageDigest.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (byte md5Byte : md5Bytes) {
            int val = md5Byte & 255;
            // Values below 16 get a leading 0, so every byte takes two characters.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }


    public static String md5WithSalt(String str, String salt) {
        if (TextUtils.isEmpty(str))
            return "";
        // Only str is upper-cased before salting, so "ab" and "AB" hash the same, because both
        // digest "AB" plus the salt. An empty or null str returns "" without hashing.
        str = str.toUpperCase();
        try {
            //生成实现指定摘要算法的 MessageDigest 对象。
            MessageDigest md = MessageDigest.getInstance("MD5");
            //使用指定的字节数组更新摘要。
            md.update((str + salt).getBytes());
            //通过执行诸如填充之类的最终操作完成哈希计算。
            byte[] digest = md.digest();
            StringBuilder strbuf = new StringBuilder();
            for (byte b : digest) {
                //每个字节转为两位十六进制
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = 0 + hex;
                }
                strbuf.append(hex);
            }
            return strbuf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
