/*
 * Holds integer codes as compile-time constants, each named after its own value, so a name says
 * nothing beyond its number and the listing follows no numeric order. Because the compiler inlines
 * such constants into the classes that use them, changing a value takes effect only after those
 * classes are recompiled.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

public interface MessageCodes {

    /**
     * A new code belongs in a new constant rather than an edited value, since each name repeats
     * its number.
     */
    int code59 = 59;
    int code60 = 60;
    int code61 = 61;

    int code63 = 63;
    int code64 = 64;
    int code65 = 65;
    int code66 = 66;

    int code70 = 70;
    int code83 = 83;
    int code87 = 87;
    int code90 = 90;

    int code108 = 108;
    int code110 = 110;
    int code113 = 113;
    int code121 = 121;
    int code133 = 133;
    int code135 = 135;
    int code501 = 501;
    int code502 = 502;

    int code163 = 163;
    int code211 = 211;
    int code202 = 202;
    int code203 = 203;
    int code204 = 204;
    int code205 = 205;

    int code700 = 700;
    int code1 = 1;
    int code701 = 701;
    int code2 = 2;
    int code208 = 208;
    int code3 = 3;
    int code405 = 405;
    int code4 = 4;
    int code500 = 500;
    int code5 = 5;
    int code4000 = 4000;

    int code6 = 6;
    int code11035 = 11035;
    int code9 = 9;
    int code11036 = 11036;
    int code15 = 15;
    int code11037 = 11037;
    int code16 = 16;
    int code11038 = 11038;
    int code23 = 23;
    int code89757 = 89757;
    int code24 = 24;
    int code89758 = 89758;
    int code25 = 25;
    int code89759 = 89759;
    int code26 = 26;
    int code27 = 27;
    int code28 = 28;
    int code33 = 33;
    int code34 = 34;
    int code41 = 41;
    int code42 = 42;
    int code43 = 43;
    int code50 = 50;
    int code51 = 51;
    int code52 = 52;
    int code55 = 55;
    int code57 = 57;
    int code58 = 58;
}
