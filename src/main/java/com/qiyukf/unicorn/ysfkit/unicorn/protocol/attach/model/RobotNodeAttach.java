package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.AttachObjectParser;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

import org.json.JSONObject;

/**
 * Holds identifiers of a robot node reply, namely request, previous request, node and flow ids,
 * plus a showUseful flag. parseJson keeps the given JSONObject and then passes this object and
 * that JSONObject to AttachObjectParser.parseObject; the setters let callers fill the same fields
 * directly.
 */
public class RobotNodeAttach implements AttachObject {

    @AttachTag("requestId")
    private String requestId;

    @AttachTag("preRequestId")
    private String preRequestId;

    @AttachTag("nodeId")
    private String nodeId;

    /**
     * Being a primitive, showUseful reads false until it is set or parsed.
     */
    @AttachTag("showUseful")
    private boolean showUseful;

    @AttachTag("flowId")
    private String flowId;

    /**
     * Marked transient, so Java serialization skips it, and carries no tag; parseJson assigns it
     * before parsing, so it holds the JSONObject even if parseObject throws.
     */
    private transient JSONObject json;

    public void parseJson(JSONObject json) {
        this.json = json;
        AttachObjectParser.parseObject(this, this.json);
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPreRequestId() {
        return preRequestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isShowUseful() {
        return showUseful;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPreRequestId(String preRequestId) {
        this.preRequestId = preRequestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShowUseful(boolean showUseful) {
        this.showUseful = showUseful;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
