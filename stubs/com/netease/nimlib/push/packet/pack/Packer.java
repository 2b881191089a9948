// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a packet the way PacketData / Unpacker read it: a header (service id, command id, result
 * code), then big-endian ints and texts (2-byte length, UTF-8); a property bag is a count and
 * tag/text pairs.
 */
public class Packer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public Packer putHeader(RequestPacket header) {
        out.write(header.getServiceId());
        out.write(header.getCommandId());
        return putInt(header.getResCode());
    }

    public Packer putInt(int value) {
        byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
        out.write(bytes, 0, 4);
        return this;
    }

    public Packer putString(String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        out.write((bytes.length >> 8) & 0xFF);
        out.write(bytes.length & 0xFF);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public Packer putProperties(FriendInfoPacket properties) {
        putInt(properties.size());
        for (Map.Entry<Integer, String> entry : properties.entries()) {
            putInt(entry.getKey());
            putString(entry.getValue());
        }
        return this;
    }

    public Packer putBuffer(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(toByteArray());
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
