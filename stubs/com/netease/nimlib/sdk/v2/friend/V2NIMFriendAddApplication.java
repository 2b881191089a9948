// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.common.V2NIMPostscript;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

import java.io.Serializable;
import java.util.List;

/** A friend application between an applicant and a recipient. */
public interface V2NIMFriendAddApplication extends Serializable {
    String getApplicantAccountId();

    String getRecipientAccountId();

    String getOperatorAccountId();

    String getPostscript();

    List<V2NIMPostscript> getPostscriptHistory();

    String getServerId();

    V2NIMFriendAddApplicationStatus getStatus();

    long getTimestamp();

    long getUpdateTimestamp();

    boolean isRead();
}
