// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.friend;

import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.database.core.TransactionDatabase;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;
import com.netease.nimlib.v2.friend.impl.FriendAddApplicationImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The local store of friends and friend applications (kept in memory by the stand-in). */
public class FriendDBHelper {
    private static final Map<String, FriendEntity> friends = new LinkedHashMap<>();
    private static final List<FriendAddApplicationImpl> applications = new ArrayList<>();

    public static synchronized FriendEntity queryFriend(String account) {
        return friends.get(account);
    }

    public static synchronized List<FriendEntity> getFriends() {
        return new ArrayList<>(friends.values());
    }

    public static synchronized List<FriendEntity> queryFriendsBatch(List<String> accounts) {
        List<FriendEntity> result = new ArrayList<>();
        for (String account : accounts) {
            if (friends.containsKey(account)) {
                result.add(friends.get(account));
            }
        }
        return result;
    }

    /** Friends whose alias (and/or account, by the switches) contains the keyword. */
    public static synchronized List<FriendEntity> searchFriends(String keyword, boolean byAlias, boolean byAccount) {
        List<FriendEntity> result = new ArrayList<>();
        for (FriendEntity friend : friends.values()) {
            boolean aliasHit = byAlias && friend.getAlias() != null && friend.getAlias().contains(keyword);
            boolean accountHit = byAccount && friend.getAccount() != null && friend.getAccount().contains(keyword);
            if (aliasHit || accountHit) {
                result.add(friend);
            }
        }
        return result;
    }

    public static synchronized void saveFriend(FriendEntity friend, boolean batch) {
        friends.put(friend.getAccount(), friend);
    }

    public static synchronized void saveFriends(List<FriendEntity> list) {
        for (FriendEntity friend : list) {
            friends.put(friend.getAccount(), friend);
        }
    }

    /** The row stays, marked as no longer related (so a later add knows the account). */
    public static synchronized void deleteFriend(String account, boolean batch) {
        FriendEntity friend = friends.get(account);
        if (friend != null) {
            friend.setFlag(0);
            friend.setBeFlag(0);
        }
    }

    public static synchronized void deleteFriendInfo(String account) {
        friends.remove(account);
    }

    public static synchronized void insertFriendAddApplication(Database db, List<FriendAddApplicationImpl> list) {
        applications.addAll(list);
    }

    public static synchronized void deleteFriendAddApplications(Database db, List<FriendAddApplicationImpl> list) {
        applications.removeAll(list);
    }

    public static synchronized void deleteFriendAddApplicationByServerId(String serverId) {
        Iterator<FriendAddApplicationImpl> it = applications.iterator();
        while (it.hasNext()) {
            if (serverId != null && serverId.equals(it.next().getServerId())) {
                it.remove();
            }
        }
    }

    public static synchronized void deleteFriendAddApplication(String applicant, String recipient, long timestamp) {
        Iterator<FriendAddApplicationImpl> it = applications.iterator();
        while (it.hasNext()) {
            FriendAddApplicationImpl a = it.next();
            if (same(a, applicant, recipient, timestamp)) {
                it.remove();
            }
        }
    }

    public static synchronized int queryUnreadFriendAddApplicationCount() {
        int count = 0;
        for (FriendAddApplicationImpl a : applications) {
            if (!a.isRead()) {
                count++;
            }
        }
        return count;
    }

    /** The pending (INIT) application of the same pair as the record, keyed "applicant_recipient". */
    public static Map<String, List<FriendAddApplicationImpl>> queryInitFriendAddApplication(TransactionDatabase db, FriendAddApplicationImpl record) {
        List<FriendAddApplicationImpl> one = new ArrayList<>();
        one.add(record);
        return queryInitFriendAddApplications(db, one);
    }

    public static synchronized Map<String, List<FriendAddApplicationImpl>> queryInitFriendAddApplications(TransactionDatabase db, List<FriendAddApplicationImpl> records) {
        Map<String, List<FriendAddApplicationImpl>> result = new HashMap<>();
        for (FriendAddApplicationImpl record : records) {
            String key = record.getApplicantAccountId() + "_" + record.getRecipientAccountId();
            for (FriendAddApplicationImpl a : applications) {
                if (a.getStatus() == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT
                        && key.equals(a.getApplicantAccountId() + "_" + a.getRecipientAccountId())) {
                    List<FriendAddApplicationImpl> list = result.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        result.put(key, list);
                    }
                    if (!list.contains(a)) {
                        list.add(a);
                    }
                }
            }
        }
        return result;
    }

    /** Pending applications of my account with the listed accounts, made before the time, become EXPIRED. */
    public static synchronized void updateFriendAddApplicationStatusToExpired(String myAccount, Set<String> accounts, long beforeTime) {
        for (int i = 0; i < applications.size(); i++) {
            FriendAddApplicationImpl a = applications.get(i);
            String other = eq(a.getApplicantAccountId(), myAccount) ? a.getRecipientAccountId() : a.getApplicantAccountId();
            if (a.getStatus() == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT
                    && a.getTimestamp() < beforeTime && accounts.contains(other)) {
                applications.set(i, withStatus(a, V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED));
            }
        }
    }

    /** Newest first, from beginTime back (0: from now), in the given states (none: all), at most limit. */
    public static synchronized List<V2NIMFriendAddApplication> queryFriendAddApplications(V2NIMFriendAddApplicationType type,
            List<V2NIMFriendAddApplicationStatus> status, long beginTime, int limit) {
        List<V2NIMFriendAddApplication> result = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0 && (limit <= 0 || result.size() < limit); i--) {
            FriendAddApplicationImpl a = applications.get(i);
            if ((beginTime <= 0 || a.getTimestamp() <= beginTime) && (status == null || status.isEmpty() || status.contains(a.getStatus()))) {
                result.add(a);
            }
        }
        return result;
    }

    public static synchronized void clearAllFriendAddApplications() {
        applications.clear();
    }

    /** Drops the applications made before the time that involve the account. */
    public static synchronized void clearFriendAddApplicationsByConditions(long beforeTime, V2NIMFriendAddApplicationType type, String account) {
        Iterator<FriendAddApplicationImpl> it = applications.iterator();
        while (it.hasNext()) {
            FriendAddApplicationImpl a = it.next();
            if (a.getTimestamp() <= beforeTime && (eq(a.getApplicantAccountId(), account) || eq(a.getRecipientAccountId(), account))) {
                it.remove();
            }
        }
    }

    public static synchronized void updateAllFriendAddApplicationReadStatus(boolean read) {
        for (FriendAddApplicationImpl a : applications) {
            a.setRead(read);
        }
    }

    public static synchronized void updateFriendAddApplicationReadStatus(String applicant, String recipient, long timestamp, boolean read) {
        for (FriendAddApplicationImpl a : applications) {
            if (same(a, applicant, recipient, timestamp)) {
                a.setRead(read);
            }
        }
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static boolean same(FriendAddApplicationImpl a, String applicant, String recipient, long timestamp) {
        return a.getTimestamp() == timestamp && eq(a.getApplicantAccountId(), applicant) && eq(a.getRecipientAccountId(), recipient);
    }

    /** A copy of the application in another state. */
    private static FriendAddApplicationImpl withStatus(FriendAddApplicationImpl a, V2NIMFriendAddApplicationStatus status) {
        return new FriendAddApplicationImpl(a.getApplicantAccountId(), a.getRecipientAccountId(),
                a.getOperatorAccountId(), a.getPostscript(), status, a.getTimestamp(), a.isRead(), a.getServerId(), 0);
    }

    /** The listed applications get the state (replaced in place). */
    public static synchronized void updateFriendAddApplicationStatus(Database db, List<FriendAddApplicationImpl> list, V2NIMFriendAddApplicationStatus status) {
        for (FriendAddApplicationImpl a : list) {
            int index = applications.indexOf(a);
            if (index >= 0) {
                applications.set(index, withStatus(a, status));
            }
        }
    }
}
