// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * User profiles. Profiles are kept by the IM server; the stand-in has none, so a query answers
 * with an empty list.
 */
public class V2NIMUserService {
    /**
     * accountIds is ignored here, while the SDK answers with the profiles of those accounts.
     */
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure) {
        if (success != null) {
            success.onSuccess(new ArrayList<>());
        }
    }
}
