// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.friend;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

/** Friend-request states of the V1 system messages and of the V2 applications, one to one. */
public class FriendAddApplicationConverter {

    public static V2NIMFriendAddApplicationStatus toApplicationStatus(SystemMessageStatus status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case passed:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED;
            case declined:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED;
            case expired:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED;
            default:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
        }
    }

    public static SystemMessageStatus toSystemMessageStatus(V2NIMFriendAddApplicationStatus status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED:
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD:
                return SystemMessageStatus.passed;
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED:
                return SystemMessageStatus.declined;
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED:
                return SystemMessageStatus.expired;
            default:
                return SystemMessageStatus.init;
        }
    }
}
