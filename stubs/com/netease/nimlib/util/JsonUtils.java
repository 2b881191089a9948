// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the SDK. */
public class JsonUtils {

    /** Whether the text parses as a JSON array. */
    public static boolean isJsonArray(String text) {
        if (text == null) {
            return false;
        }
        try {
            new JSONArray(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** The object the text holds; null when it is not a JSON object. */
    public static JSONObject parse(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }

    public static long getLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }
}
