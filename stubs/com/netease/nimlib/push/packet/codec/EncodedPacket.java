// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.codec;

/** The bytes of a packet body as they came from the link. */
public class EncodedPacket {
    private final byte[] bytes;

    public EncodedPacket(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
