// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import org.json.JSONArray;
import org.json.JSONException;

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
}
