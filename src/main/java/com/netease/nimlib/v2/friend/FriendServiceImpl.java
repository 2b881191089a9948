/*
 * Implements the friend service. Each operation is checked with canCall, validates its arguments,
 * and then either answers at once from local storage or sends an ImRequest through
 * RequestDispatcher. Invalid input is answered with INVALID_PARAMETER on the current
 * DbTransaction. Requests given the transaction through setTransaction return without replying
 * here. Requests wrapped in a RequestCallback2 reply from onResponse on a captured transaction.
 * Friend-application calls branch on ClientConfig.useServerFriendApplication: server mode uses the
 * server and FriendHelper records, the other mode uses AddFriend system messages in MsgDBHelper.
 * Friend lists read from FriendDBHelper get user profiles through fillUserInfo before the reply.
 */
package com.netease.nimlib.v2.friend;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.request.friend.ClearApplyRequest;
import com.netease.nimlib.biz.request.friend.DeleteApplyRequest;
import com.netease.nimlib.biz.request.friend.DeleteFriendRequest;
import com.netease.nimlib.biz.request.friend.FriendApplyRequest;
import com.netease.nimlib.biz.request.friend.SetFriendInfoRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.friend.FriendEntity;
import com.netease.nimlib.friend.FriendHelper;
import com.netease.nimlib.transaction.DbTransaction;
import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.report.util.ReportHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendClearAddApplicationOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.util.AsyncHelper;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.friend.impl.AddApplicationResultImpl;
import com.netease.nimlib.v2.friend.impl.FriendAddApplicationImpl;
import com.netease.nimlib.v2.friend.impl.FriendImpl;
import com.netease.nimlib.v2.service.BaseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every operation replies on the transaction returned by getTransaction during the call, while the
 * two listener methods only forward to ListenerRegistry and reply nothing.
 */
public class FriendServiceImpl extends BaseService implements V2NIMFriendService {
    @Override
    public void acceptAddApplication(
            @NonNull V2NIMFriendAddApplication application,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        // When canCall is false the method returns at once, without setting an error or result on
        // the transaction here.
        if (!canCall("acceptAddApplication")) {
            return;
        }
        // Only FriendAddApplicationImpl instances pass; any other implementation fails with
        // INVALID_PARAMETER, and so does null, because instanceof is false for null.
        if (!(application instanceof FriendAddApplicationImpl)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application is invalid:" + application).reply();
            return;
        }
        // The request names the applicant, with operation byte 3 and no text; rejectAddApplication
        // builds the same request type with 4 and a reason, and addFriend passes the add mode's
        // value and a postscript.
        ImRequest request = new FriendApplyRequest(application.getApplicantAccountId(), (byte) 3, null);
        // The transaction goes with the request and nothing replies in this method, so the
        // caller's answer depends on how the request's response is handled.
        request.setTransaction(getTransaction());
        // setFlag(true) is set on every friend request in this class except the
        // SetFriendInfoRequest in setFriendInfo.
        request.setFlag(true);
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void addFriend(
            @NonNull String accountId,
            @NonNull V2NIMFriendAddParams params,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("addFriend")) {
            return;
        }
        // Checks run in order: empty id, then null params, then adding oneself; the first one that
        // fails replies and ends the call, so an id equal to AccountHelper.getAccount() gets "add
        // self".
        if (TextUtils.isEmpty(accountId)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
            return;
        }
        if (params == null) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params == null").reply();
            return;
        }
        if (TextUtils.equals(accountId, AccountHelper.getAccount())) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "add self: " + accountId).reply();
            return;
        }
        // The add mode's numeric value travels as the request's operation byte, next to the
        // optional postscript.
        ImRequest request = new FriendApplyRequest(accountId, params.getAddMode().getValue(), params.getPostscript());
        request.setTransaction(getTransaction());
        request.setFlag(true);
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void addFriendListener(V2NIMFriendListener listener) {
        // Listeners are kept in the shared ListenerRegistry; this service holds no listener state
        // of its own.
        ListenerRegistry.addListener(listener);
    }

    @Override
    public void checkFriend(
            @NonNull List<String> accountIds,
            @Nullable V2NIMSuccessCallback<Map<String, Boolean>> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("checkFriend")) {
            return;
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds isEmpty").reply();
            return;
        }
        // Every requested id starts as false, so ids with no row in the friend table still appear
        // in the map; a duplicated id collapses to a single key.
        Map<String, Boolean> result = new HashMap<>();
        for (String accountId : accountIds) {
            // 初始化都为false
            result.put(accountId, false);
        }
        // Found rows overwrite the default: a friend needs both relationFlag and validFlag equal
        // to 1, so relation 1 with valid 0 stays false.
        List<FriendEntity> friends = FriendDBHelper.queryFriendsBatch(accountIds);
        for (FriendEntity friend : friends) {
            String account = friend.getAccount();
            boolean isFriend = friend.getRelationFlag() == 1 && friend.getValidFlag() == 1;
            result.put(account, isFriend);
        }
        // The map is built entirely from the local database and replied synchronously, with no
        // server request.
        getTransaction().setResult(result).reply();
    }

    @Override
    public void clearAllAddApplication(
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("clearAllAddApplication")) {
            return;
        }
        // Captured before the asynchronous send so onResponse can reply on this call's
        // transaction.
        DbTransaction tx = getTransaction();
        if (ClientConfig.useServerFriendApplication()) {
            // The clear uses the current time and the ALL type, the same request that
            // clearAllAddApplicationEx builds from its option.
            ImRequest request = new ClearApplyRequest(ReportHelper.getCurrentTime(), V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL.getValue());
            request.setFlag(true);
            RequestDispatcher.getInstance().send(new RequestCallback2(request) {
                @Override
                public void onResponse(ResponseMessage response) {
                    // The base onResponse runs before this method's own handling of the response.
                    super.onResponse(response);
                    // On failure only the server result code is replied and local data stays as it
                    // was; local AddFriend system messages and FriendHelper applications are
                    // cleared only after the server confirms.
                    if (!response.isSuccess()) {
                        tx.setResultCode(response.getResultCode()).reply();
                    } else {
                        MsgDBHelper.clearSystemMessages(CollectionUtils.asList(SystemMessageType.AddFriend));
                        FriendHelper.clearAllFriendAddApplications();
                        tx.setResult(null).reply();
                    }
                }
            });
        } else {
            // Without server applications only the local AddFriend system messages are cleared,
            // and the reply is immediate.
            MsgDBHelper.clearSystemMessages(CollectionUtils.asList(SystemMessageType.AddFriend));
            tx.setResult(null).reply();
        }
    }

    @Override
    public void clearAllAddApplicationEx(
            @NonNull V2NIMFriendClearAddApplicationOption option,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("clearAllAddApplicationEx")) {
            return;
        }
        DbTransaction tx = getTransaction();
        // The option's timestamp and type are read once into finals, so the callback works with
        // the same values that were sent.
        final long timestamp = option.getTimestamp();
        final V2NIMFriendAddApplicationType type = option.getType();
        if (ClientConfig.useServerFriendApplication()) {
            // LEGACY is refused only in server mode; the local branch passes it to
            // clearAddFriendSystemMessages unchanged.
            if (type == V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY) {
                tx.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "type == V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY").reply();
                return;
            }
            ImRequest request = new ClearApplyRequest(timestamp, type.getValue());
            request.setFlag(true);
            RequestDispatcher.getInstance().send(new RequestCallback2(request) {
                @Override
                public void onResponse(ResponseMessage response) {
                    super.onResponse(response);
                    if (!response.isSuccess()) {
                        tx.setResultCode(response.getResultCode()).reply();
                    } else {
                        // This is the same order as clearAllAddApplication, messages first and
                        // then FriendHelper records, but filtered by the option's timestamp and
                        // type.
                        MsgDBHelper.clearAddFriendSystemMessages(timestamp, type, AccountHelper.getAccount());
                        FriendHelper.clearFriendAddApplications(timestamp, type);
                        tx.setResult(null).reply();
                    }
                }
            });
        } else {
            // In local mode only system messages are filtered and removed, and the reply is
            // immediate.
            MsgDBHelper.clearAddFriendSystemMessages(timestamp, type, AccountHelper.getAccount());
            tx.setResult(null).reply();
        }
    }

    @Override
    public void deleteAddApplication(
            @NonNull V2NIMFriendAddApplication application,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("deleteAddApplication")) {
            return;
        }
        // Null, an empty applicant or an empty recipient are each logged and rejected before any
        // account comparison.
        if (application == null) {
            Logger2.warn("V2NIMFriendServiceRemote", "deleteAddApplication application == null");
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application == null").reply();
            return;
        }
        final String applicantAccountId = application.getApplicantAccountId();
        final String recipientAccountId = application.getRecipientAccountId();
        final long timestamp = application.getTimestamp();
        if (TextUtils.isEmpty(applicantAccountId)) {
            Logger2.warn("V2NIMFriendServiceRemote", "deleteAddApplication application.applicantAccountId is empty");
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId is empty").reply();
            return;
        }
        if (TextUtils.isEmpty(recipientAccountId)) {
            Logger2.warn("V2NIMFriendServiceRemote", "deleteAddApplication application.recipientAccountId is empty");
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.recipientAccountId is empty").reply();
            return;
        }
        // At least one side must be the current account; an application between two other accounts
        // is rejected.
        if (!TextUtils.equals(applicantAccountId, AccountHelper.getAccount()) && !TextUtils.equals(recipientAccountId, AccountHelper.getAccount())) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId or application.recipientAccountId are not self").reply();
            return;
        }
        // A zero or negative timestamp is rejected in both modes, although only the local branch
        // uses it to find the system message.
        if (timestamp <= 0L) {
            Logger2.warn("V2NIMFriendServiceRemote", "deleteAddApplication application.timestamp is invalid");
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.timestamp is invalid").reply();
            return;
        }
        if (ClientConfig.useServerFriendApplication()) {
            String serverId = application.getServerId();
            DbTransaction tx = getTransaction();
            // An application with no server id is removed only locally and answered at once; one
            // with a server id is deleted on the server first, and the local record is removed by
            // server id only if the server succeeds.
            if (TextUtils.isEmpty(serverId)) {
                // 本地删除
                FriendHelper.deleteFriendAddApplication(application);
                tx.setResult(null).reply();
            } else {
                // 请求服务端删除
                ImRequest request = new DeleteApplyRequest(serverId);
                request.setFlag(true);
                RequestDispatcher.getInstance().send(new RequestCallback2(request) {
                    @Override
                    public void onResponse(ResponseMessage response) {
                        super.onResponse(response);
                        if (!response.isSuccess()) {
                            tx.setResultCode(response.getResultCode()).reply();
                        } else {
                            FriendHelper.deleteFriendAddApplicationByServerId(serverId);
                            tx.setResult(null).reply();
                        }
                    }
                });
            }
        } else {
            // The system message is keyed by the other party: if self A applied to B, the
            // AddFriend message for B at the application's timestamp is deleted, otherwise the one
            // for the applicant.
            final String otherAccountId;
            if (TextUtils.equals(applicantAccountId, AccountHelper.getAccount())) {
                otherAccountId = recipientAccountId;
            } else {
                otherAccountId = applicantAccountId;
            }
            MsgDBHelper.deleteSystemMessage(SystemMessageType.AddFriend, otherAccountId, timestamp);
            getTransaction().setResult(null).reply();
        }
    }

    @Override
    public void deleteFriend(
            @NonNull String accountId,
            V2NIMFriendDeleteParams params,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("deleteFriend")) {
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
            return;
        }
        // Deleting oneself is refused before any request is built.
        if (TextUtils.equals(accountId, AccountHelper.getAccount())) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "delete self: " + accountId).reply();
            return;
        }
        V2NIMFriendDeleteParams deleteParams;
        // A null params is replaced by builder defaults so isDeleteAlias can always be read; the
        // default value comes from the builder.
        if (params == null) {
            deleteParams = V2NIMFriendDeleteParams.V2NIMFriendDeleteParamsBuilder.builder().build();
        } else {
            deleteParams = params;
        }
        // Whether the alias is removed too travels with the request, and the reply is left to the
        // attached transaction.
        ImRequest request = new DeleteFriendRequest(accountId, deleteParams.isDeleteAlias());
        request.setTransaction(getTransaction());
        request.setFlag(true);
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void getAddApplicationList(
            @NonNull V2NIMFriendAddApplicationQueryOption option,
            @Nullable V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("getAddApplicationList")) {
            return;
        }
        if (option == null) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "option == null").reply();
            return;
        }
        // 1、查询数据库
        List<V2NIMFriendAddApplication> resultList = FriendHelper.queryFriendAddApplications(option.getType(),
                option.getStatus(), option.getOffset(), option.getLimit() + 1);
        // One row beyond the limit is fetched to detect more data: with limit 10, 11 rows mean not
        // finished and the 11th is dropped, while 10 or fewer mean finished.
        boolean finished = true;
        if (resultList.size() > option.getLimit()) {
            resultList.remove(resultList.size() - 1);
            finished = false;
        }
        // The next offset is the current offset plus the rows returned, so offset 20 with 10 rows
        // gives 30; a finished page reports 0.
        long nextTimestamp = finished ? 0L : option.getOffset() + resultList.size();
        V2NIMFriendAddApplicationResult result = new AddApplicationResultImpl(resultList, nextTimestamp, finished);
        // 2、回复给调用方
        getTransaction().setResult(result).reply();
    }

    @Override
    public void getAddApplicationUnreadCount(
            @Nullable V2NIMSuccessCallback<Integer> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("getAddApplicationUnreadCount")) {
            return;
        }
        int unread;
        // Server mode counts unread FriendHelper applications; local mode counts distinct
        // AddFriend system messages that are still in init status.
        if (ClientConfig.useServerFriendApplication()) {
            unread = FriendHelper.getUnreadFriendAddApplicationCount();
        } else {
            unread = MsgDBHelper.querySystemMessagesDistinctCount(SystemMessageType.AddFriend, SystemMessageStatus.init, true);
        }
        // A negative count is treated as a database read failure, while zero is a normal result.
        if (unread < 0) {
            getTransaction().setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_DATABASE_READ_FAILED).reply();
        } else {
            getTransaction().setResult(unread).reply();
        }
    }

    @Override
    public void getFriendByIds(
            @NonNull List<String> accountIds,
            @Nullable V2NIMSuccessCallback<List<V2NIMFriend>> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("getFriendByIds")) {
            return;
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds isEmpty").reply();
            return;
        }
        // Rows come back in database order, so they are indexed by account id and rebuilt in the
        // caller's order below.
        List<FriendEntity> friendEntities = FriendDBHelper.queryFriendsBatch(accountIds);
        List<FriendImpl> friends = CollectionUtils.transform(friendEntities, true, new CollectionUtils.Transformer<FriendEntity, FriendImpl>() {
            @Override
            public FriendImpl transform(FriendEntity item) {
                return item.toFriend();
            }
        });
        Map<String, FriendImpl> userIndex = new HashMap<>();
        for (FriendImpl friendImpl : friends) {
            userIndex.put(friendImpl.getAccountId(), friendImpl);
        }
        // 排序
        List<FriendImpl> result = new ArrayList<>();
        // Ids without a row are skipped and a repeated id appears twice: [B, A, C] with rows for A
        // and B gives [B, A].
        for (String accountId : accountIds) {
            if (userIndex.containsKey(accountId)) {
                result.add(userIndex.get(accountId));
            }
        }
        // Captured so the profile callback can reply on this call's transaction after the
        // asynchronous lookup.
        DbTransaction tx = getTransaction();
        // The Boolean from fillUserInfo is ignored, so the friends are replied even when no
        // profiles could be attached.
        fillUserInfo(result, new AsyncHelper.ValueCallback2<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                replyFriends(tx, result);
            }
        });
    }

    /**
     * Widens the FriendImpl list to V2NIMFriend, each item the same object, and replies on the
     * given transaction; getFriendByIds, getFriendList and searchFriendByOption all finish here.
     */
    private void replyFriends(DbTransaction tx, List<FriendImpl> friends) {
        List<V2NIMFriend> result = CollectionUtils.transform(friends, new CollectionUtils.Transformer<FriendImpl, V2NIMFriend>() {
            @Override
            public V2NIMFriend transform(FriendImpl item) {
                return item;
            }
        });
        tx.setResult(result).reply();
    }

    @Override
    public void getFriendList(
            @Nullable V2NIMSuccessCallback<List<V2NIMFriend>> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("getFriendList")) {
            return;
        }
        // Every friend row from the database is returned, with no filter on relationFlag or
        // validFlag as checkFriend uses.
        List<FriendEntity> friendEntities = FriendDBHelper.getFriends();
        DbTransaction tx = getTransaction();
        List<FriendImpl> friends = CollectionUtils.transform(friendEntities, new CollectionUtils.Transformer<FriendEntity, FriendImpl>() {
            @Override
            public FriendImpl transform(FriendEntity item) {
                return item.toFriend();
            }
        });
        // The reply is deferred until profiles are filled; with no friends, fillUserInfo calls
        // back at once and an empty list is replied.
        fillUserInfo(friends, new AsyncHelper.ValueCallback2<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                replyFriends(tx, friends);
            }
        });
    }

    @Override
    public void rejectAddApplication(
            @NonNull V2NIMFriendAddApplication application,
            @Nullable String reason,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("rejectAddApplication")) {
            return;
        }
        // Validated like acceptAddApplication; a null application also fails the instanceof check.
        if (!(application instanceof FriendAddApplicationImpl)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application is invalid:" + application).reply();
            return;
        }
        // Same request as accept, but with operation byte 4 and the caller's reason, which may be
        // null.
        ImRequest request = new FriendApplyRequest(application.getApplicantAccountId(), (byte) 4, reason);
        request.setTransaction(getTransaction());
        request.setFlag(true);
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void removeFriendListener(V2NIMFriendListener listener) {
        ListenerRegistry.removeListener(listener);
    }

    @Override
    public void searchFriendByOption(
            @NonNull V2NIMFriendSearchOption option,
            @Nullable V2NIMSuccessCallback<List<V2NIMFriend>> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("searchFriendByOption")) {
            return;
        }
        if (option == null) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "option == null").reply();
            return;
        }
        // 1、参数检查
        if (TextUtils.isEmpty(option.getKeyword())) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getKeyword isEmpty: " + option).reply();
            return;
        }
        // The keyword is matched against alias, account id or both, depending on the flags, so at
        // least one flag must be set.
        if (!option.isSearchAccountId() && !option.isSearchAlias()) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "isSearchAccountId&isSearchAlias false: " + option).reply();
            return;
        }
        // 2、查找数据库
        List<FriendEntity> friendEntities = FriendDBHelper.searchFriends(option.getKeyword(), option.isSearchAlias(), option.isSearchAccountId());
        // Matches are converted to FriendImpl first so fillUserInfo can attach profiles to them in
        // place before replying.
        final List<FriendImpl> friends = CollectionUtils.transform(friendEntities, new CollectionUtils.Transformer<FriendEntity, FriendImpl>() {
            @Override
            public FriendImpl transform(FriendEntity item) {
                return item.toFriend();
            }
        });
        // 3、填充用户名片
        DbTransaction tx = getTransaction();
        fillUserInfo(friends, new AsyncHelper.ValueCallback2<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                replyFriends(tx, friends);
            }
        });
    }

    @Override
    public void setAddApplicationRead(
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("setAddApplicationRead")) {
            return;
        }
        // Server mode marks every FriendHelper application read; local mode marks every AddFriend
        // system message read; both reply at once.
        if (ClientConfig.useServerFriendApplication()) {
            FriendHelper.updateAllApplicationsReadStatus(true);
        } else {
            MsgDBHelper.setAllSystemMessageRead(CollectionUtils.asList(SystemMessageType.AddFriend));
        }
        getTransaction().setResult(null).reply();
    }

    @Override
    public void setAddApplicationReadEx(
            V2NIMFriendAddApplication application,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("setAddApplicationReadEx")) {
            return;
        }
        // A null application means all applications; in server mode a given application goes
        // straight to FriendHelper without the id checks that the local branch runs.
        if (ClientConfig.useServerFriendApplication()) {
            if (application == null) {
                FriendHelper.updateAllApplicationsReadStatus(true);
            } else {
                FriendHelper.updateApplicationReadStatus(application, true);
            }
        } else {
            if (application == null) {
                MsgDBHelper.setAllSystemMessageRead(CollectionUtils.asList(SystemMessageType.AddFriend));
            } else {
                String applicantAccountId = application.getApplicantAccountId();
                String recipientAccountId = application.getRecipientAccountId();
                if (TextUtils.isEmpty(applicantAccountId)) {
                    Logger2.warn("V2NIMFriendServiceRemote", "setAddApplicationReadEx application.applicantAccountId is empty");
                    getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId is empty").reply();
                    return;
                }
                if (TextUtils.isEmpty(recipientAccountId)) {
                    Logger2.warn("V2NIMFriendServiceRemote", "setAddApplicationReadEx application.recipientAccountId is empty");
                    getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.recipientAccountId is empty").reply();
                    return;
                }
                if (!TextUtils.equals(applicantAccountId, AccountHelper.getAccount()) && !TextUtils.equals(recipientAccountId, AccountHelper.getAccount())) {
                    getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId or application.recipientAccountId are not self").reply();
                    return;
                }
                // By default self is taken as the recipient; the roles swap when self is the
                // applicant, so with applicant B and recipient self A the call is
                // markSystemMessageRead(B, AddFriend, A).
                String selfAccountId = recipientAccountId;
                String otherAccountId = applicantAccountId;
                if (TextUtils.equals(applicantAccountId, AccountHelper.getAccount())) {
                    selfAccountId = applicantAccountId;
                    otherAccountId = recipientAccountId;
                }
                MsgDBHelper.markSystemMessageRead(otherAccountId, SystemMessageType.AddFriend, selfAccountId);
            }
        }
        getTransaction().setResult(null).reply();
    }

    @Override
    public void setFriendInfo(
            @NonNull String accountId,
            @NonNull V2NIMFriendSetParams params,
            @Nullable V2NIMSuccessCallback<Void> v2NIMSuccessCallback,
            @Nullable V2NIMFailureCallback v2NIMFailureCallback
    ) {
        if (!canCall("setFriendInfo")) {
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
            return;
        }
        if (Objects.equals(accountId, AccountHelper.getAccount())) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId can not be self: " + accountId).reply();
            return;
        }
        if (params == null) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params == null").reply();
            return;
        }
        // At least one of alias or server extension must be non-null; an empty alias counts as set
        // and is sent.
        if (params.getAlias() == null && params.getServerExtension() == null) {
            getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is invalid: " + params).reply();
            return;
        }
        // Only non-null fields are put, so a field that is not given is left out of the packet
        // rather than sent empty; the account id always goes in under key 4.
        FriendInfoPacket packet = new FriendInfoPacket();
        packet.put(4, accountId);
        if (params.getAlias() != null) {
            packet.put(8, params.getAlias());
        }
        if (params.getServerExtension() != null) {
            packet.put(10, params.getServerExtension());
        }
        // Unlike the other friend requests this one is sent without setFlag, and the reply is left
        // to the attached transaction.
        ImRequest request = new SetFriendInfoRequest(packet);
        request.setTransaction(getTransaction());
        RequestDispatcher.getInstance().send(request);
    }

    /**
     * Loads user profiles for the friends through V2NIMUserService.getUserList and attaches each
     * one to its FriendImpl in place, then reports true; it reports false for an empty friend
     * list, an empty user list or a failed call.
     */
    public static void fillUserInfo(final List<FriendImpl> friends, final AsyncHelper.ValueCallback2<Boolean> callback) {
        // With no friends the callback fires synchronously and no user query is made.
        if (CollectionUtils.isEmpty(friends)) {
            callback.onResult(false);
            return;
        }
        List<String> accountIds = CollectionUtils.transform(friends, new CollectionUtils.Transformer<FriendImpl, String>() {
            @Override
            public String transform(FriendImpl item) {
                return item.getAccountId();
            }
        });
        NIMClient.getService(V2NIMUserService.class).getUserList(accountIds, new V2NIMSuccessCallback<List<V2NIMUser>>() {
            @Override
            public void onSuccess(List<V2NIMUser> result) {
                if (CollectionUtils.isEmpty(result)) {
                    callback.onResult(false);
                    return;
                }
                // Users are indexed by account id so each friend can find its profile with a
                // single lookup.
                Map<String, V2NIMUser> userMap = new HashMap<>();
                for (V2NIMUser user : result) {
                    userMap.put(user.getAccountId(), user);
                }
                // A friend with no matching user gets setUserProfile(null), because the map lookup
                // returns null.
                for (FriendImpl friend : friends) {
                    friend.setUserProfile(userMap.get(friend.getAccountId()));
                }
                callback.onResult(true);
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError error) {
                // The failure is only logged and reported as false; the callers in this class
                // still reply with the friends they have.
                Logger2.error("V2NIMFriendServiceRemote", "getUserList " + error);
                callback.onResult(false);
            }
        });
    }
}
