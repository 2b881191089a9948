// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.model;

import java.util.HashMap;
import java.util.Map;

/** What a login attempt reported: its values by name. */
public class LoginEventModel {
    private final Map<String, Object> values = new HashMap<>();

    public Map<String, Object> toMap() {
        return new HashMap<>(values);
    }

    @Override
    public String toString() {
        return "LoginEventModel" + values;
    }
}
