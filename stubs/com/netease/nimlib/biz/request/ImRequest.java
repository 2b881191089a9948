// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.transaction.DbTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A request to the IM server: its header packet, the values of its body and its callback. */
public class ImRequest {
    private final RequestPacket packet;
    private final List<Object> body;
    private boolean flag;
    private boolean batch;
    private RequestCallback2 callback;
    private DbTransaction transaction;

    public ImRequest(Object... body) {
        this(new RequestPacket(), body);
    }

    protected ImRequest(RequestPacket packet, Object... body) {
        this.packet = packet;
        this.body = new ArrayList<>(Arrays.asList(body));
    }

    public RequestPacket getPacket() {
        return packet;
    }

    public RequestPacket getHeader() {
        return packet;
    }

    /** Adds a property bag to the body. */
    public void setPacket(FriendInfoPacket packet) {
        body.add(packet);
    }

    /** The body packed: property bags as such, other values as text. */
    public Packer getBody() {
        Packer packer = new Packer();
        for (Object value : body) {
            if (value instanceof FriendInfoPacket) {
                packer.putProperties((FriendInfoPacket) value);
            } else {
                packer.putString(String.valueOf(value));
            }
        }
        return packer;
    }

    /** V2 requests go to the services whose failures carry V2 codes (see ErrorCodeUtils). */
    public boolean isV2Request() {
        return com.netease.nimlib.v2.ErrorCodeUtils.isRetryableCode(packet.getServiceId());
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    /** The service call this request answers; it gets the result code when the response comes. */
    public DbTransaction getTransaction() {
        return transaction;
    }

    public void setTransaction(DbTransaction transaction) {
        this.transaction = transaction;
    }

    public RequestCallback2 getCallback() {
        return callback;
    }

    public void setCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + packet + ", body=" + body + ", flag=" + flag + ", batch=" + batch + "}";
    }
}
