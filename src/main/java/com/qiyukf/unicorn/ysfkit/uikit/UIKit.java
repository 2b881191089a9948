/*
 * Keeps process-wide UI settings in static fields that callers set once and read back later: the
 * application context, a location provider, a session configuration and an app key. init stores
 * the context, hands the user info provider to SDKCacheUI and starts ImageLoaderKit. The other
 * setters either fill a field or pass straight on to another holder, such as
 * MessageViewHolderRegistry for attachment view holders and WordFilter for filter words. The
 * field-backed getters return null until the matching setter or init has run.
 */
package com.qiyukf.unicorn.ysfkit.uikit;

import android.content.Context;

import com.netease.nimlib.SDKCacheUI;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.unicorn.ysfkit.uikit.filter.WordFilter;
import com.qiyukf.unicorn.ysfkit.uikit.session.SessionConfig;
import com.qiyukf.unicorn.ysfkit.uikit.session.SessionCustomization;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.MessageViewHolderRegistry;

import java.util.List;

/**
 * UI 相关的全局配置管理
 */
public final class UIKit {

    private static Context context;

    private static LocationProvider locationProvider;

    private static SessionConfig sessionConfig;

    private static String appKey;

    public static void init(Context context, UserInfoProvider userInfoProvider) {
        // Keeping the application context rather than the passed one stops this static field from
        // holding an activity alive; a null context throws here.
        UIKit.context = context.getApplicationContext();
        SDKCacheUI.setYsfUserProvider(userInfoProvider);
        ImageLoaderKit.init(context);
    }

    /**
     * 获取上下文
     *
     * @return 上下文Context
     */
    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        // The provider is not stored in this class; it is read back from SDKCacheUI, where init
        // put it.
        return SDKCacheUI.getYsfUserPorvider();
    }

    /**
     * 获取地理位置信息提供者
     *
     * @return 地理位置信息提供者
     */
    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    /**
     * <p>
     * 获取聊天配置
     *
     * @return 聊天配置
     */
    public static SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * 设置地理位置信息提供者
     *
     * @param locationProvider 地理位置信息提供者
     */
    public static void setLocationProvider(LocationProvider locationProvider) {
        UIKit.locationProvider = locationProvider;
    }

    /**
     * 注册自定义的MsgViewHolder。
     *
     * @param attach 自定义消息附件
     * @param holder 自定义viewholder
     */
    public static void registerViewHolder(Class<? extends MsgAttachment> attach,
                                          Class<? extends BaseMessageViewHolder> holder) {
        // Registration pairs an attachment class with the holder class that renders it.
        MessageViewHolderRegistry.registerAttachment(attach, holder);
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    /**
     * 设置消息界面行为配置项
     *
     * @param sessionConfig 消息界面行为配置项
     */
    public static void setSessionConfig(SessionConfig sessionConfig) {
        UIKit.sessionConfig = sessionConfig;
    }

    /**
     * 设置过滤词库
     */
    public static void setFilterWords(List<String> words) {
        // Words go straight to WordFilter; nothing is kept here.
        WordFilter.setWords(words);
    }

    public static void startSession(Context context, String account, SessionTypeEnum sessionType, SessionCustomization customization) {
    }
}
