/*
 * Models a "detail_view" attachment: a thumbnail that reuses CardRow and a detail section with a
 * label and a list of lists of two-cell rows. Each cell is a CardElement, so text style, color and
 * alignment follow the card layout fields.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate.CardElement;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate.CardRow;

import java.util.List;

/**
 * 详情列表 \ 详情双列
 */
@AttachName("detail_view")
public class DetailViewTemplate extends BaseTemplate {

    @AttachTag("thumbnail")
    private CardRow thumbnail;

    @AttachTag("detail")
    private DetailSection detail;

    public DetailSection getDetail() {
        return detail;
    }

    public CardRow getThumbnail() {
        return thumbnail;
    }

    public static class DetailSection implements AttachObject {

        @AttachTag("label")
        private String label;

        @AttachTag("list")
        private List<List<DetailRow>> list;

        public String getLabel() {
            return label;
        }

        public List<List<DetailRow>> getList() {
            return list;
        }

        public static class DetailRow implements AttachObject {

            @AttachTag("left")
            private CardElement left;

            @AttachTag("right")
            private CardElement right;

            /**
             * Builds a new two-slot array on every call, left first and then right. A missing side
             * stays as a null entry instead of shrinking the array, so the length is always 2.
             */
            public CardElement[] getCells() {
                return new CardElement[]{
                        left,
                        right
                };
            }
        }
    }
}
