// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.codec.EncodedPacket;
import com.netease.nimlib.push.packet.marshal.PacketData;
import com.netease.nimlib.push.packet.pack.Unpacker;

/**
 * A response to a request: its header packet (result code 200 is success) and the request it
 * answers. Subclasses read their body in onResponse / decode.
 */
public class ResponseMessage {

    /** A response as read from the link, before it is decoded. */
    public static class Payload {
        public RequestPacket packet;
        public Unpacker decoder;
    }

    private RequestPacket packet = new RequestPacket();
    private ImRequest request;
    private final Status status = new Status();
    private Object result;

    public ResponseMessage() {
    }

    /** The response of a request that got no answer from a server: the given result code. */
    /** The answer carried by a packet received. */
    public ResponseMessage(RequestPacket packet) {
        this.packet = packet;
    }

    protected void setPacket(RequestPacket packet) {
        this.packet = packet;
    }

    public ResponseMessage(ImRequest request, int resCode) {
        this.request = request;
        this.packet = request != null && request.getPacket() != null ? request.getPacket() : packet;
        this.packet.setResCode(resCode);
    }

    public EncodedPacket onResponse(EncodedPacket packet) throws Exception {
        return packet;
    }

    public PacketData decode(PacketData data) throws Exception {
        return data;
    }

    public RequestPacket getPacket() {
        return packet;
    }

    public RequestPacket getRequest() {
        return packet;
    }

    public ImRequest getImRequest() {
        return request;
    }

    public boolean isSuccess() {
        return packet.getResCode() == 200;
    }

    public int getResCode() {
        return packet.getResCode();
    }

    public int getCode() {
        return getResCode();
    }

    public int getResultCode() {
        return getResCode();
    }

    public int getResponseCode() {
        return getResCode();
    }

    public int getType() {
        return packet.getServiceId();
    }

    public int getCmd() {
        return packet.getCommandId();
    }

    /** The result a handler worked out from this response. */
    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Status getStatus() {
        return status;
    }

    /** The outcome of the request: its result code and whether it was given up before its answer came. */
    public class Status {
        private boolean cancelled;

        public void setCode(int code) {
            packet.setResCode(code);
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}
