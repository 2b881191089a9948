/*
 * A rock-paper-scissors custom message attachment: a new instance draws one of the three Guess
 * values at random, packData stores only its number under "value", and parseData maps that number
 * back through enumOfValue.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * 猜拳消息附件：新建时随机出石头、剪刀或布
 */
public class GuessAttachment extends CustomAttachment {

    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        /**
         * Linear search over the three values; any number outside 1 to 3, including the 0 that
         * getIntValue gives for a missing key, falls back to Shitou.
         */
        static Guess enumOfValue(int value) {
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    private Guess value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
        // nextInt(3) gives 0 to 2, and adding 1 yields 1 to 3, each matching one Guess value; e.g.
        // a draw of 1 becomes 2, Jiandao.
        value = Guess.enumOfValue(new Random().nextInt(3) + 1);
    }

    public Guess getValue() {
        return value;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value.getValue());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        value = Guess.enumOfValue(data.getIntValue("value"));
    }
}
