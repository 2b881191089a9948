/*
 * Builds H5 links on a fixed mobile base address and fills them with the current user's session
 * and status values from UserSessionManager and UserStatusHelper. fillUrlParams appends a
 * URL-encoded value after known "name=" keys, while fillPlaceholders swaps ${...} tokens for raw,
 * unencoded values. When there is no user info, the user fields become empty strings instead of
 * failing.
 */
package com.ixtevo.mobile.app.utils;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * URL占位符替换工具：用当前登录信息拼接 H5 链接参数并替换占位符。
 */
public final class UrlPlaceholderUtils {

    /**
     * Tokens are matched literally with String.replace, so a URL must contain these exact
     * spellings to be filled.
     */
    private static final String SESSION_ID_PLACEHOLDER = "${sessionId}";
    private static final String USER_NAME_PLACEHOLDER = "${userName}";
    private static final String MOBILE_NO_PLACEHOLDER = "${mobileNo}";
    private static final String USER_ID_PLACEHOLDER = "${userId}";
    private static final String IDENTITY_PLACEHOLDER = "${identity}";
    private static final String IS_VIP_PLACEHOLDER = "${isVip}";
    private static final String AUTH_STATUS_PLACEHOLDER = "${authStatus}";
    private static final String LBS_PLACEHOLDER = "${lbs}";

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 取 primary，若为空则回退 fallback。
     */
    private static String firstNonEmpty(String primary, String fallback) {
        // Treats null and "" the same. For example, ("", "Lee") gives "Lee", and (null, null)
        // gives "".
        if (primary != null && !primary.isEmpty()) {
            return primary;
        }
        return nullToEmpty(fallback);
    }

    public static String buildWebUrl(String appendUrl) {
        // Returns "" rather than the bare base address when there is nothing to append.
        // fillUrlParams applies the same rule.
        if (appendUrl == null || appendUrl.isEmpty()) {
            return "";
        }
        return "https://m.casehub.example/wx-mobile/" + appendUrl;
    }

    /**
     * 拼接 H5 链接，并在 sessionId、userId、identity、version、authStatus、isVip 参数后填入当前值。
     */
    public static String fillUrlParams(String appendUrl) {
        if (appendUrl == null || appendUrl.isEmpty()) {
            return "";
        }
        String urlStr = "https://m.casehub.example/wx-mobile/" + appendUrl;
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        // The session id comes from userInfo.sessionId here, whereas fillPlaceholders reads
        // manager.getSessionId().
        String sessionId = userInfo != null ? nullToEmpty(userInfo.sessionId) : "";
        String userId = userInfo != null ? nullToEmpty(userInfo.userId) : "";
        String identity = nullToEmpty(UserStatusHelper.getIdentity());
        String version = nullToEmpty(AndroidUtils.getVersionName());
        String authStatus = "";
        if (userInfo != null) {
            UserLawyerCertifyBean userExt = userInfo.userExt;
            if (userExt != null) {
                authStatus = nullToEmpty(userExt.lawyerStatus);
            }
        }
        String isVip = UserStatusHelper.isVipSignValid() ? "Y" : "N";

        // Each replace inserts the encoded value right after every occurrence of the key, in front
        // of anything already there. For example, "a?sessionId=&isVip=" with session "s1" and a
        // valid VIP sign becomes "a?sessionId=s1&isVip=Y". A key that never appears leaves the URL
        // unchanged.
        return urlStr.replace("sessionId=", "sessionId=" + urlEncode(sessionId))
                .replace("userId=", "userId=" + urlEncode(userId))
                .replace("identity=", "identity=" + urlEncode(identity))
                .replace("version=", "version=" + urlEncode(version))
                .replace("authStatus=", "authStatus=" + urlEncode(authStatus))
                .replace("isVip=", "isVip=" + urlEncode(isVip));
    }

    /**
     * 替换链接中的 ${...} 占位符；userName 为空时回退 nickName。
     */
    public static String fillPlaceholders(String url) {
        if (url == null || url.isEmpty()) {
            // Null or empty input is returned unchanged, unlike buildWebUrl, which turns it into
            // "".
            return url;
        }
        UserSessionManager manager = UserSessionManager.getInstance();
        LocalUserInfo userInfo = manager.getUserInfo();

        Map<String, String> replacements = new HashMap<>();
        replacements.put(SESSION_ID_PLACEHOLDER, nullToEmpty(manager.getSessionId()));
        replacements.put(USER_NAME_PLACEHOLDER, userInfo != null ? firstNonEmpty(userInfo.userName, userInfo.nickName) : "");
        replacements.put(MOBILE_NO_PLACEHOLDER, userInfo != null ? nullToEmpty(userInfo.mobileNo) : "");
        replacements.put(USER_ID_PLACEHOLDER, userInfo != null ? nullToEmpty(userInfo.userId) : "");
        replacements.put(IDENTITY_PLACEHOLDER, nullToEmpty(UserStatusHelper.getIdentity()));
        replacements.put(IS_VIP_PLACEHOLDER, UserStatusHelper.isVipSignValid() ? "Y" : "N");
        // This is the only value stored without nullToEmpty. String.replace throws
        // NullPointerException on a null replacement, so getLbs must return non-null whenever a
        // URL is passed in.
        replacements.put(LBS_PLACEHOLDER, UserStatusHelper.getLbs());
        String authStatus = "";
        if (userInfo != null) {
            UserLawyerCertifyBean userExt = userInfo.userExt;
            if (userExt != null) {
                authStatus = nullToEmpty(userExt.lawyerStatus);
            }
        }
        replacements.put(AUTH_STATUS_PLACEHOLDER, authStatus);

        String result = url;
        // Values are inserted raw, not URL-encoded, and HashMap iteration order is unspecified.
        // The order only matters if one value itself contains another token.
        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return result;
    }

    private static String urlEncode(String value) {
        try {
            // Uses form encoding, so "a b" becomes "a+b" and "&" becomes "%26". Any exception
            // yields "" rather than the unencoded value.
            return URLEncoder.encode(nullToEmpty(value), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
