/*
 * Holds the current user's info in memory as a process-wide singleton, backed by the
 * "localUserInfo" entry in LocalConfig. Creating the instance starts a background thread that
 * loads that entry and sets the loaded flag while holding the lock monitor. isLoggedIn blocks on
 * that monitor until the load finishes, while the other getters read whatever is in memory and
 * reload from the cache when it is null. Setters write through to the cache but notify no one; the
 * two weak-reference listener lists hear only from explicit notify calls.
 */
package com.minevan.base.session;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.listener.SessionListener;
import com.minevan.base.session.listener.UserInfoListener;
import com.minevan.base.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserSessionManager {
    private static UserSessionManager instance;

    /**
     * Starts as an empty object and is replaced by the loader thread with the cached value, which
     * may be null, so every reader must tolerate null.
     */
    private LocalUserInfo userInfo = new LocalUserInfo();

    private boolean loaded = false; //数据缓存是否加载完毕
    /**
     * Used only as a monitor: the loader holds it while loading, and its notifyAll wakes threads
     * waiting in isLoggedIn.
     */
    private Object lock = new byte[0];

    /**
     * Guarded by its own monitor; entries whose listener has been collected are pruned by
     * notifyUserInfoListeners.
     */
    private final List<WeakReference<UserInfoListener>> userInfoListeners = new ArrayList<>();
        /**
     * 会话监听器列表。
     * 使用弱引用避免内存泄漏。
     */
    private List<WeakReference<SessionListener>> sessionListeners = new ArrayList<>();

    /**
     * Private so getInstance is the only way in; the load runs in the background, so the
     * constructor returns before userInfo is filled.
     */
    private UserSessionManager() {
        loadUserInfoAsync();
    }

    /**
     * Double-checked locking limits construction, and with it the background load, to a single
     * run.
     */
    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 异步加载本地缓存的用户信息。
     */
    private void loadUserInfoAsync() {
        // Each call starts a new thread; within the code shown, the constructor is its only
        // caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    loaded = false;
                    userInfo = (LocalUserInfo) LocalConfig.getObject("localUserInfo", new TypeToken<LocalUserInfo>() {
                    }.getType());
                    // Set before listeners are called, so a listener that calls isLoggedIn on this
                    // thread takes the fast path instead of waiting on the lock it already holds.
                    loaded = true;
                    notifyUserInfoListeners(); // 缓存加载完毕后通知监听器
                    lock.notifyAll();
                }
            }
        }).start();
    }

    /**
     * 检查是否存在非空的 sessionId。
     *
     * @return 如果 userInfo 和 sessionId 都有效则返回 true。
     */
    private boolean hasSession() {
        // A session exists only when userInfo is present and its sessionId is non-empty.
        return userInfo != null && !TextUtils.isEmpty(userInfo.sessionId);
    }

    /**
     * 保存用户信息到内存和持久化缓存。
     *
     * @param info 要保存的用户信息对象。
     */
    public void setUserInfo(LocalUserInfo info) {
        // Replaces the in-memory object and persists it; no listener is notified here.
        this.userInfo = info;
        LocalConfig.putObject("localUserInfo", userInfo);
    }

    /**
     * 获取用户信息。内存中没有时从缓存读取。
     *
     * @return 用户信息对象，如果缓存中也没有则返回一个空对象。
     */
    public LocalUserInfo getUserInfo() {
        // The lazy reload covers a null left by the background load or by setUserInfo(null). On a
        // null result, the caller gets a fresh empty object that is not stored, so the next call
        // tries the cache again and the method never returns null.
        if (userInfo == null) {
            userInfo = (LocalUserInfo) LocalConfig.getObject("localUserInfo", new TypeToken<LocalUserInfo>() {
            }.getType());
        }
        return userInfo == null ? new LocalUserInfo() : userInfo;
    }

    /**
     * 获取当前会话的 SessionID。
     *
     * @return sessionId 字符串，如果没有用户信息则返回空字符串。
     */
    public String getSessionId() {
        // Same lazy reload as getUserInfo, but a missing user yields "" instead of an empty
        // object.
        if (userInfo == null) {
            userInfo = (LocalUserInfo) LocalConfig.getObject("localUserInfo", new TypeToken<LocalUserInfo>() {
            }.getType());
        }
        return userInfo == null ? "" : userInfo.sessionId;
    }

    /**
     * 检查用户是否为律师。
     *
     * @return 如果 lawyerStatus 和 identity 都为特定值，则返回 true。
     */
    @Deprecated
    public boolean isLawyer() {
        // Like getUserTypeLabel, an info object with no userExt is treated as not a lawyer.
        return userInfo != null && userInfo.userExt != null && "2".equals(userInfo.userExt.lawyerStatus) && "2".equals(userInfo.userExt.getIdentity());
    }

    /**
     * 判断用户是否处于已登录状态。
     * 缓存未加载完时会等待加载完成，再检查 sessionId 的有效性。
     *
     * @return 如果用户已登录（即 sessionId 有效），则返回 true。
     */
    public boolean isLoggedIn() {
        // Fast path once the background load has finished; otherwise the caller waits on the lock.
        if (loaded) {
            return hasSession();
        }
        // 等待缓存加载完成
        synchronized (lock) {
            // The loop rechecks loaded after every wake-up, so a spurious wake-up cannot end the
            // wait early; an interrupt is printed and the wait continues.
            while (!loaded) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return hasSession();
    }

    /**
     * 通知内存中的所有监听器，用户信息已改变。
     */
    public void notifyUserInfoListeners() {
        // Removes null entries and entries whose listener has been collected; each live listener
        // gets the in-memory userInfo, which may be null. Callbacks run on the caller's thread
        // while the monitor is held, so a callback that adds a UserInfoListener on the same thread
        // would change the list mid-iteration and make the iterator throw.
        synchronized (userInfoListeners) {
            if (!CollectionUtils.isEmpty(userInfoListeners)) {
                Iterator<WeakReference<UserInfoListener>> iterator = userInfoListeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<UserInfoListener> weakRef = iterator.next();
                    if (weakRef != null) {
                        UserInfoListener listener = weakRef.get();
                        if (listener != null) {
                            listener.onUserInfoChanged(userInfo);
                        } else {
                            // 清理已被回收的弱引用
                            iterator.remove();
                        }
                    } else {
                        // 清理null引用
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 广播会话清除事件，通知所有会话监听器。
     */
    public void notifySessionCleared() {
        // Unlike notifyUserInfoListeners, entries whose listener has been collected are skipped
        // but kept in the list; only null entries are removed.
        synchronized (sessionListeners) {
            if (!CollectionUtils.isEmpty(sessionListeners)) {
                Iterator<WeakReference<SessionListener>> iterator = sessionListeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<SessionListener> weakRef = iterator.next();
                    if (weakRef != null) {
                        SessionListener listener = weakRef.get();
                        if (listener != null) {
                            listener.onSessionCleared();
                        }
                    } else {
                        // 清理null引用
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 获取用户类型标签的字符串表示。
     *
     * @return 用户类型的中文描述。
     */
    public String getUserTypeLabel() {
        // Maps the identity code to a label, so "3" gives "企业法务". A missing info or userExt, an
        // empty code, or a code outside 1 to 4 such as "5" keeps the default "其他".
        String userTypeLabel = "其他";
        if (userInfo != null && userInfo.userExt != null) {
            String userType = userInfo.userExt.getIdentity();
            if (!TextUtils.isEmpty(userType)) {
                switch (userType) {
                    case "1":
                        userTypeLabel = "普通用户";
                        break;
                    case "2":
                        userTypeLabel = "律师";
                        break;
                    case "3":
                        userTypeLabel = "企业法务";
                        break;
                    case "4":
                        userTypeLabel = "其他法律人";
                        break;
                }
            }
        }
        return userTypeLabel;
    }

    /**
     * 添加用户信息变更监听器
     * 使用弱引用防止内存泄漏
     *
     * @param listener 用户信息监听器
     */
    public void addUserInfoListener(UserInfoListener listener) {
        // Null is ignored and duplicates are not filtered, so a listener added twice is called
        // twice per notification.
        if (listener == null) {
            return;
        }

        synchronized (userInfoListeners) {
            userInfoListeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * 添加会话监听器。用于监听会话清除等状态变化。
     *
     * @param listener 要添加的会话监听器。可以为null，在这种情况下会被忽略。
     */
    public void addSessionListener(SessionListener listener) {
        // Only a weak reference is kept, so the caller must hold the listener strongly for it to
        // keep receiving events.
        if (listener == null) {
            return;
        }

        synchronized (sessionListeners) {
            sessionListeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * 通知所有会话监听器用户信息已变更
     * 会清理为null的引用
     *
     * @param userInfo 变更后的用户信息
     */
    public void notifyUserInfoChanged(LocalUserInfo userInfo) {
        // Forwards the userInfo passed in, not the manager's own field; as in
        // notifySessionCleared, collected entries are skipped but not pruned.
        synchronized (sessionListeners) {
            if (!CollectionUtils.isEmpty(sessionListeners)) {
                Iterator<WeakReference<SessionListener>> iterator = sessionListeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<SessionListener> weakRef = iterator.next();
                    if (weakRef != null) {
                        SessionListener listener = weakRef.get();
                        if (listener != null) {
                            listener.onUserInfoChanged(userInfo);
                        }
                    } else {
                        // 清理null引用
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 通知所有监听器发生错误
     *
     * @param errorMessage 错误信息
     */
    public void notifySessionError(String errorMessage) {
        // Same walk as notifySessionCleared, forwarding errorMessage unchanged, null included.
        synchronized (sessionListeners) {
            if (!CollectionUtils.isEmpty(sessionListeners)) {
                Iterator<WeakReference<SessionListener>> iterator = sessionListeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<SessionListener> weakRef = iterator.next();
                    if (weakRef != null) {
                        SessionListener listener = weakRef.get();
                        if (listener != null) {
                            listener.onSessionError(errorMessage);
                        }
                    } else {
                        // 清理null引用
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 清除所有用户信息
     * 清理内存和缓存中的用户数据
     */
    public void clearUserInfo() {
        // Resets memory to an empty object rather than null, so getUserInfo and getSessionId do
        // not reload from the cache afterwards. Session listeners are not told;
        // notifySessionCleared must be called for that.
        userInfo = new LocalUserInfo();
        LocalConfig.removeValue("localUserInfo");
    }

    /**
     * 更新用户完整信息并保存到缓存
     *
     * @param avatarUrl         头像地址
     * @param chatToken         聊天令牌
     * @param departmentId      部门ID
     * @param departmentName    部门名称
     * @param idCard            身份证号
     * @param idCardLicPositive 身份证正面照片
     * @param idCardLicReverse  身份证反面照片
     * @param identity          身份标识
     * @param lawyerLastname    律师姓氏
     * @param lawyerMobile      律师手机号
     * @param certifiedPic      认证的图片信息
     * @param userIm            聊天账号信息
     */
    public void updateAllInfo(String avatarUrl,
                              String chatToken,
                              String departmentId,
                              String departmentName,
                              String idCard,
                              String idCardLicPositive,
                              String idCardLicReverse,
                              String identity,
                              String lawyerLastname,
                              String lawyerMobile,
                              ArrayList<String> certifiedPic,
                              LocalUserInfo.UserIm userIm
    ) {
        // Creates an object first when none is loaded so the fields have somewhere to go, then
        // persists the whole object, not just the updated fields.
        if (userInfo == null) {
            userInfo = new LocalUserInfo();
        }

        userInfo.setAllInfo(avatarUrl,
                chatToken,
                departmentId,
                departmentName,
                idCard,
                idCardLicPositive,
                idCardLicReverse,
                identity,
                lawyerLastname,
                lawyerMobile,
                certifiedPic,
                userIm);

        LocalConfig.putObject("localUserInfo", userInfo);
    }

    /**
     * Alias of isLoggedIn, so it too can block until the background load ends.
     */
    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * This accessor and the ones below it return getUserInfo()'s result, which is never null.
     */
    public LocalUserInfo getUser() {
        return getUserInfo();
    }

    /**
     * Alias of setUserInfo, including its write to the cache.
     */
    public void saveUserInfo(LocalUserInfo info) {
        setUserInfo(info);
    }

    public LocalUserInfo getLocalUserInfo() {
        return getUserInfo();
    }

    public LocalUserInfo getLoginInfo() {
        return getUserInfo();
    }

    public LocalUserInfo getSessionInfo() {
        return getUserInfo();
    }

    public LocalUserInfo standard() {
        return getUserInfo();
    }
}
