// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import org.json.JSONObject;

import java.util.Map;

public class EventReporter {

    public static JSONObject mapToJson(Map<String, Object> map) {
        return new JSONObject(map);
    }
}
