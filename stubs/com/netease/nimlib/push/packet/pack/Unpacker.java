// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.marshal.PacketData;

/** Reads a packet written by Packer: its header first, then the body as PacketData. */
public class Unpacker extends PacketData {

    public Unpacker(byte[] bytes) {
        super(bytes);
    }

    public void readHeader(RequestPacket header) {
        header.setIds(readByte(), readByte());
        header.setResCode(readInt());
    }
}
