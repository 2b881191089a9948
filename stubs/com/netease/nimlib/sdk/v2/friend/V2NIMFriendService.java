// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendClearAddApplicationOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;
import java.util.List;
import java.util.Map;

public interface V2NIMFriendService {
    void acceptAddApplication(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void addFriend(String accountId, V2NIMFriendAddParams params, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void addFriendListener(V2NIMFriendListener listener);

    void checkFriend(List<String> accountIds, V2NIMSuccessCallback<Map<String, Boolean>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void clearAllAddApplication(V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void clearAllAddApplicationEx(V2NIMFriendClearAddApplicationOption option, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void deleteAddApplication(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void deleteFriend(String accountId, V2NIMFriendDeleteParams params, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void getAddApplicationList(V2NIMFriendAddApplicationQueryOption option, V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void getAddApplicationUnreadCount(V2NIMSuccessCallback<Integer> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void getFriendByIds(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMFriend>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void rejectAddApplication(V2NIMFriendAddApplication application, String reason, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void removeFriendListener(V2NIMFriendListener listener);

    void searchFriendByOption(V2NIMFriendSearchOption option, V2NIMSuccessCallback<List<V2NIMFriend>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void setAddApplicationRead(V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void setAddApplicationReadEx(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);

    void setFriendInfo(String accountId, V2NIMFriendSetParams params, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
}
