/*
 * Builds the extra payload the push SDK attaches to an outgoing IM message, so that a tap on the
 * notification reopens the right conversation. getPushPayload delegates to getPayload, which picks
 * a session id, puts the shared keys, then calls the four set*Field helpers in turn. Each helper
 * adds one entry to the same map: hwField, vivoField, oppoField or honorField. Each click target
 * carries sessionID and sessionType, either in a deep-link URI or as JSON.
 */
package com.ixtevo.mobile.app.netease.mixpush;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixtevo.mobile.app.netease.config.DemoCache;
import com.ixtevo.mobile.app.netease.main.activity.MixPushActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.util.Logger2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 厂商推送自定义示例ContentProvider
 */
public class WinhcPushContentProvider implements CustomPushContentProvider {

    private Map<String, Object> getPayload(IMMessage message) {
        if (message == null) {
            return null;
        }

        int sessionType = message.getSessionType().getValue();
        HashMap<String, Object> pushPayload = new HashMap<>();
        pushPayload.put("sessionType", sessionType);
        // A team keeps its session id and a one-to-one chat uses the sender's account. Any other
        // type keeps the empty string, which is left out of the map but is still formatted into
        // every intent URI as an empty sessionID value.
        String sessionID = "";
        if (message.getSessionType() == SessionTypeEnum.Team) {
            sessionID = message.getSessionId();
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionID = message.getFromAccount();
        }
        if (!TextUtils.isEmpty(sessionID)) {
            pushPayload.put("sessionID", sessionID);
        }
        pushPayload.put("channel_id", "109370");
        pushPayload.put("notify_effect", "2");
        // 点击消息后打开
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The Intent built just above is used only here; each helper below builds its own Intent.
        pushPayload.put("intent_uri", getIntentUri(intent, sessionType, sessionID));
        setHwField(pushPayload, sessionType, sessionID);
        setVivoField(pushPayload, sessionType, sessionID);
        setOppoField(pushPayload, sessionType, sessionID);
        setHonorField(pushPayload, sessionType, sessionID);
        Logger2.error("pushPayload:" + JSON.toJSONString(pushPayload));
        return pushPayload;
    }

    /**
     * Mutates the given Intent and returns it as a string. The data URI gets both values as query
     * parameters and the clear-top flag is added, then toUri with URI_INTENT_SCHEME encodes
     * action, data and flags into one intent: string. For example, team id t1 gives data ending in
     * ?sessionID=t1&sessionType= followed by the type's int value.
     */
    private Object getIntentUri(Intent intent, int sessionType, String sessionId) {
        intent.setData(Uri.parse(String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s",
                sessionId, sessionType)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }

    /**
     * Nests click_action (type 1 plus an intent URI from getIntentUri) and androidConfig (category
     * IM) in hwField. The put into pushPayload is the last step in the try, so a JSONException
     * leaves hwField out entirely.
     */
    private void setHwField(Map<String, Object> pushPayload, int sessionType, String sessionId) {
        JSONObject clickAction = new JSONObject();

        JSONObject hwField = new JSONObject();
        JSONObject androidConfig = new JSONObject();
        try {
            clickAction.putOpt("type", 1)
                    .putOpt("intent", getIntentUri(new Intent(Intent.ACTION_VIEW), sessionType, sessionId));
            hwField.putOpt("click_action", clickAction);

            androidConfig.putOpt("category", "IM");
            hwField.putOpt("androidConfig", androidConfig);
            hwField.putOpt("importance", "NORMAL");
            pushPayload.put("hwField", hwField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setVivoField(HashMap<String, Object> pushPayload, int sessionType, String sessionId) {
        JSONObject vivoField = new JSONObject();
        try {
            vivoField.putOpt("classification", 1);
            vivoField.putOpt("skipType", 4);
            // This Intent is explicit: it names MixPushActivity through the context from
            // DemoCache, so the URI carries that component as well as the deep-link data.
            vivoField.putOpt("skipContent", getIntentUri(new Intent(DemoCache.getContext(), MixPushActivity.class), sessionType, sessionId));
            pushPayload.put("vivoField", vivoField);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * oppoField is a plain map, not a JSONObject. It names the target activity by its class-name
     * string and passes the session as a JSON string under action_parameters.
     */
    private void setOppoField(HashMap<String, Object> pushPayload, int sessionType, String sessionId) {
        Map<String, Object> oppoField = new HashMap<>();
        oppoField.put("channel_id", "WinhcLegalIM");
        oppoField.put("click_action_type", 4);
        oppoField.put("click_action_activity",
                "com.ixtevo.mobile.app.netease.main.activity.MixPushActivity");
        JSONObject jsonObject = new JSONObject();
        try {
            // For one-to-one chats this stores NimUIKit.getAccount(), not the sessionId computed
            // by getPayload.
            jsonObject.putOpt("sessionID", sessionType == SessionTypeEnum.P2P.getValue() ? NimUIKit.getAccount(): sessionId);
            jsonObject.putOpt("sessionType", sessionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Added even after a JSONException, in which case the string holds only the keys written
        // before the failure.
        oppoField.put("action_parameters", jsonObject.toString());
        pushPayload.put("oppoField", oppoField);
    }

    private void setHonorField(HashMap<String, Object> pushPayload, int sessionType, String sessionId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("pushscheme://link?sessionID=%s&sessionType=%s", sessionId, sessionType)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        JSONObject clickAction = new JSONObject();
        JSONObject honorField = new JSONObject();
        try {
            clickAction.putOpt("type", 1)
                    .putOpt("intent", intentUri);
            honorField.putOpt("clickAction", clickAction);
            pushPayload.put("honorField", honorField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return getPayload(message);
    }

    /**
     * Returns null, so only the payload is customised here, not the push text.
     */
    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }
}
