// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.ipc.message.RequestEnvelope;
import com.netease.nimlib.push.net.lbs.ServerAddress;

/**
 * A link to a server. The stand-in reaches none: connecting succeeds at once, and each request sent
 * comes back on the link as its own answer (code 200), as a local room that accepts everything.
 */
public class LinkClient {
    public enum Type {
        ROOM
    }

    /** Hears the link: status 0 disconnected, 2 connected, and each packet received. */
    public interface Callback {
        void onState(int connectStatus, Throwable cause);

        void onPayload(ResponseMessage.Payload payload);

        void onConnected();

        void onDisconnected();
    }

    private final Callback callback;
    private ServerAddress address;

    public LinkClient(Callback callback, Type type, Object options) {
        this.callback = callback;
    }

    public void setRoomId(String roomId) {
    }

    /** The address the link is up to, or null. */
    public synchronized ServerAddress getConnectionInfo() {
        return address;
    }

    public void connect(ServerAddress address) {
        synchronized (this) {
            this.address = address;
        }
        callback.onConnected();
        callback.onState(2, null);
    }

    public void send(RequestEnvelope envelope) {
        if (getConnectionInfo() == null) {
            return;
        }
        ResponseMessage.Payload payload = new ResponseMessage.Payload();
        payload.packet = envelope.getRequest().getPacket();
        payload.packet.setResCode(200);
        callback.onPayload(payload);
    }

    public void close() {
        synchronized (this) {
            if (address == null) {
                return;
            }
            address = null;
        }
        callback.onDisconnected();
        callback.onState(0, null);
    }
}
