/*
 * Holds the options for clearing friend add applications: a timestamp point and the application
 * type to clear. The setters and the two-argument constructor fill in defaults: the current time
 * for a non-positive timestamp and the ALL type for null. The no-argument constructor sets those
 * same defaults, so neither field ends up zero or null.
 */
package com.netease.nimlib.sdk.v2.friend.option;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;

/**
 *  清除好友申请记录
 */
public class V2NIMFriendClearAddApplicationOption {

    private long timestamp;

    private V2NIMFriendAddApplicationType type;

    /**
     * 获取好友申请时间戳节点
     *
     * @return 好友申请时间戳节点
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 获取好友申请类型， 清除该类型的好友申请记录
     *
     * @return 好友申请类型
     */
    public V2NIMFriendAddApplicationType getType() {
        return type;
    }

    /**
     * 设置好友申请时间戳节点，非正数时取当前时间
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        // Example: setTimestamp(0) and setTimestamp(-5) both store System.currentTimeMillis() as
        // read at the moment of the call.
        if (this.timestamp <= 0) {
            this.timestamp = System.currentTimeMillis();
        }
    }

    /**
     * 设置好友申请类型， 清除该类型的好友申请记录
     */
    public void setType(V2NIMFriendAddApplicationType type) {
        this.type = type;
        if (this.type == null) {
            this.type = V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL;
        }
    }

    @Override
    public String toString() {
        return "V2NIMFriendClearAddApplicationOption{" +
                "timestamp=" + timestamp +
                ", type=" + type +
                '}';
    }

    public V2NIMFriendClearAddApplicationOption() {
        this.timestamp = System.currentTimeMillis();
        this.type = V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL;
    }

    public V2NIMFriendClearAddApplicationOption(long timestamp, V2NIMFriendAddApplicationType type) {
        // Goes through the setters so the same fallbacks apply as when they are called directly.
        setTimestamp(timestamp);
        setType(type);
    }
}
