/*
 * Models an "order_logistic" attachment: a label, a title string, a list of logistic entries with
 * timestamps, and an action with a name and a target. afterParse hands off to parseLogisticInfo.
 * That method runs the base step and then decodes the title text as JSON into a LogisticInfo with
 * its own label. Neither the transient ready flag nor the untagged logisticInfo is filled from a
 * key directly.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.AttachObjectParser;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单物流
 */
@AttachName("order_logistic")
public class OrderLogisticTemplate extends BaseTemplate {

    @AttachTag("label")
    private String label;
    @AttachTag("title")
    private String title;
    @AttachTag("list")
    private List<LogisticItem> list;
    @AttachTag("action")
    private OrderAction action;
    private LogisticInfo logisticInfo;

    private transient boolean ready;

    // the title field carries a JSON string that is parsed into logisticInfo
    protected void parseLogisticInfo(JSONObject json) {
        // The base afterParse runs first. A new LogisticInfo is then created every time, so
        // getLogisticInfo is non-null once this has run. When title is empty, that object's label
        // stays null.
        super.afterParse(json);
        logisticInfo = new LogisticInfo();
        if (!TextUtils.isEmpty(title)) {
            logisticInfo.parseFrom(JSONHelper.parse(title));
        }
    }

    @Override
    protected void afterParse(JSONObject json) {
        parseLogisticInfo(json);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public OrderAction getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public List<LogisticItem> getList() {
        return list;
    }

    public LogisticInfo getLogisticInfo() {
        return logisticInfo;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Declared as an inner, non-static class, so each instance belongs to its enclosing template.
     * The private parseFrom fills its label key from the decoded title.
     */
    public class LogisticInfo implements AttachObject {

        @AttachTag("label")
        private String label;

        private void parseFrom(JSONObject json) {
            AttachObjectParser.parseObject(this, json);
        }

        public String getLabel() {
            return label;
        }
    }

    public static class LogisticItem implements AttachObject {

        @AttachTag("logistic")
        private String logistic;

        /**
         * The timestamp is kept as a string, so any formatting or ordering is left to the reader.
         */
        @AttachTag("timestamp")
        private String timestamp;

        public String getLogistic() {
            return logistic;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }

    public static class OrderAction implements AttachObject {

        @AttachTag("p_name")
        private String pName;

        @AttachTag("target")
        private String target;

        public String getPName() {
            return pName;
        }

        public String getTarget() {
            return target;
        }
    }
}
