// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.pack;

import java.nio.ByteBuffer;

/** The server time as the file-storage service reads it: one long. */
public class ServerTimeProto {
    private final ByteBuffer buffer = ByteBuffer.allocate(8);

    public void putLong(long value) {
        buffer.putLong(value);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
