// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.friend;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.friend.constant.FriendRelationship;
import com.netease.nimlib.v2.friend.impl.FriendImpl;

/**
 * A stored friend row. flag is the relation flag (1: I added them), beFlag the valid flag (1:
 * they have me); both 1 makes a friend. Packet tags: 4 account, 5 flag, 6 beFlag, 7 source,
 * 8 remark, 9 bits, 10 extension, 11 create time, 12 update time, 13 alias.
 */
public class FriendEntity {
    private String account;
    private String alias;
    private String remark;
    private String extension;
    private int flag;
    private int beFlag;
    private byte source;
    private long bitFlags;
    private long createTime;
    private long updateTime;

    /** A new friend row for the account, related both ways. */
    public static FriendEntity create(String account) {
        FriendEntity entity = new FriendEntity();
        entity.account = account;
        entity.flag = 1;
        entity.beFlag = 1;
        entity.createTime = System.currentTimeMillis();
        entity.updateTime = entity.createTime;
        return entity;
    }

    public static FriendEntity fromPacket(FriendInfoPacket packet) {
        FriendEntity entity = new FriendEntity();
        entity.account = packet.getString(4);
        entity.flag = packet.getInt(5);
        entity.beFlag = packet.getInt(6);
        entity.source = (byte) packet.getInt(7);
        entity.remark = packet.getString(8);
        entity.bitFlags = packet.getLong(9);
        entity.extension = packet.getString(10);
        entity.createTime = packet.getLong(11);
        entity.updateTime = packet.getLong(12);
        entity.alias = packet.getString(13);
        return entity;
    }

    public FriendImpl toFriend() {
        return new FriendImpl(account, alias, extension, null, createTime, updateTime, source, flag, beFlag, bitFlags);
    }

    public FriendRelationship getRelationship() {
        return flag == 1 && beFlag == 1 ? FriendRelationship.FRIEND : FriendRelationship.NOT_FRIEND;
    }

    public int getRelationFlag() {
        return flag;
    }

    public int getValidFlag() {
        return beFlag;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFlag(Integer flag) {
        this.flag = flag == null ? 0 : flag;
    }

    public void setBeFlag(Integer beFlag) {
        this.beFlag = beFlag == null ? 0 : beFlag;
    }

    public void setSource(Byte source) {
        this.source = source == null ? 0 : source;
    }

    public void setBitFlags(Long bitFlags) {
        this.bitFlags = bitFlags == null ? 0 : bitFlags;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime == null ? 0 : createTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime == null ? 0 : updateTime;
    }
}
