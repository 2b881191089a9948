// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads a packet body: big-endian ints; a property bag is a count and, for each entry, a tag and
 * a text (2-byte length, UTF-8).
 */
public class PacketData {
    private final ByteBuffer buffer;

    public PacketData(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
    }

    public byte readByte() {
        return buffer.get();
    }

    public int readInt() {
        return buffer.getInt();
    }

    public String readString() {
        byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendInfoPacket readProperties() {
        FriendInfoPacket properties = new FriendInfoPacket();
        int count = readInt();
        for (int i = 0; i < count; i++) {
            int tag = readInt();
            properties.put(tag, readString());
        }
        return properties;
    }
}
