// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;

import java.util.List;

/** An order card of the bot: its label, status, addressee, address, order number, goods and link. */
public class OrderDetailTemplate extends BaseTemplate {

    @AttachTag("label")
    private String label;

    @AttachTag("status")
    private String status;

    @AttachTag("userName")
    private String person;

    @AttachTag("address")
    private String address;

    @AttachTag("orderNo")
    private String orderNo;

    @AttachTag("goods")
    private List<String> items;

    @AttachTag("url")
    private String url;

    public String getLabel() {
        return label;
    }

    public String getStatus() {
        return status;
    }

    public String getPerson() {
        return person;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getItems() {
        return items;
    }

    public String getUrl() {
        return url;
    }
}
