// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet;

/** A packet header: service and command ids, result code, times and routing marks. */
public class RequestPacket {
    private byte serviceId;
    private byte commandId;
    private int resCode = 200;
    private long time = System.currentTimeMillis();
    private long timestamp;
    private boolean chatroom;
    private String tag;
    private String clientInfo;

    public RequestPacket() {
    }

    public RequestPacket(int serviceId, int commandId) {
        this.serviceId = (byte) serviceId;
        this.commandId = (byte) commandId;
    }

    /** Set by Unpacker from a received header. */
    public void setIds(byte serviceId, byte commandId) {
        this.serviceId = serviceId;
        this.commandId = commandId;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public long getTime() {
        return time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setChatroom(boolean chatroom) {
        this.chatroom = chatroom;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public String toString() {
        return "Packet{sid=" + serviceId + ", cid=" + commandId + ", code=" + resCode + ", chatroom=" + chatroom + ", tag=" + tag + "}";
    }
}
