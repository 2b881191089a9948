// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

import org.json.JSONObject;

/** A product or order card of a bot message. */
public class ProductDetail implements AttachObject {

    @AttachTag("p_title")
    private String title;

    @AttachTag("p_img")
    private String picture;

    @AttachTag("p_price")
    private String price;

    @AttachTag("p_sku")
    private String sku;

    @AttachTag("p_status")
    private String status;

    @AttachTag("p_stock")
    private String info;

    @AttachTag("p_attr_1")
    private String attr1;

    @AttachTag("p_attr_2")
    private String attr2;

    @AttachTag("p_url")
    private String url;

    @AttachTag("type")
    private String type;

    @AttachTag("params")
    private JSONObject json;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getImageUrl() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getAttr1() {
        return attr1;
    }

    public String getAttr2() {
        return attr2;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public JSONObject getJson() {
        return json;
    }
}
