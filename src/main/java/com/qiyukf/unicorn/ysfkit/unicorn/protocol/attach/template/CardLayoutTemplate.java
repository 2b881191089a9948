/*
 * Models a "card_layout" attachment as a label, a card-wide action and a list of rows. Each row
 * has its own action and a grid of CardElement cells held as a list of lists. CardElement carries
 * type, value, color and alignment strings plus a bit mask of text styles tested by hasFlag.
 * DetailViewTemplate reuses CardRow and CardElement, so both templates share these keys.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

import java.util.List;

/**
 * 卡片布局的消息
 */
@AttachName("card_layout")
public class CardLayoutTemplate extends BaseTemplate {

    @AttachTag("label")
    private String label;

    @AttachTag("list")
    private List<CardRow> list;

    @AttachTag("action")
    private CardAction action;

    public CardAction getAction() {
        return action;
    }

    public List<CardRow> getList() {
        return list;
    }

    public String getLabel() {
        return label;
    }

    public static class CardRow implements AttachObject {

        @AttachTag("action")
        private CardAction action;

        /**
         * Nested as a list of lists; for example, [[a, b], [c]] groups three elements into two
         * inner lists of two and one.
         */
        @AttachTag("list")
        private List<List<CardElement>> list;

        public CardAction getAction() {
            return action;
        }

        public List<List<CardElement>> getList() {
            return list;
        }
    }

    public static class CardAction implements AttachObject {

        /**
         * The type key is compared against these plain constants by callers. Nothing in this class
         * checks type against them.
         */
        public static final String TYPE_URL = "url";
        public static final String TYPE_BLOCK = "block";
        public static final String TYPE_FLOAT = "float";
        public static final String TYPE_POPUP = "popup";


        @AttachTag("target")
        private String target;
        @AttachTag("params")
        private String params;
        @AttachTag("type")
        private String type;
        @AttachTag("label")
        private String label;
        @AttachTag("title")
        private String title;

        public String getLabel() {
            return label;
        }

        public String getParams() {
            return params;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    public static class CardElement implements AttachObject {

        public static final String TYPE_TEXT = "text";
        public static final String TYPE_IMAGE = "image";

        public static final String ALIGN_LEFT = "left";
        public static final String ALIGN_RIGHT = "right";
        public static final String ALIGN_CENTER = "center";

        /**
         * Styles are combined into one int with bitwise OR: bold 1, italic 2, underline 4, strike
         * 8. For example, flag 5 means bold plus underline.
         */
        public static final int FLAG_BOLD = 1;
        public static final int FLAG_ITALIC = 1 << 1;
        public static final int FLAG_UNDERLINE = 1 << 2;
        public static final int FLAG_STRIKE = 1 << 3;


        @AttachTag("type")
        private String type;

        @AttachTag("value")
        private String value;

        @AttachTag("color")
        private String color;

        @AttachTag("align")
        private String align;

        @AttachTag("flag")
        private int flag;

        public String getAlign() {
            return align;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        /**
         * ANDs the given mask with flag. With flag 5, hasFlag(FLAG_UNDERLINE) gives 4&5=4, so
         * true, and hasFlag(FLAG_ITALIC) gives 2&5=0, so false. A mask with several bits returns
         * true if any one of them is set.
         */
        public boolean hasFlag(int bit) {
            return (bit & flag) != 0;
        }
    }
}
