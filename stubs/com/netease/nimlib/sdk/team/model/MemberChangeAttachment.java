// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team.model;

import java.util.ArrayList;

public class MemberChangeAttachment {
    private ArrayList<String> targets;
    private Object type;

    public ArrayList<String> getTargets() {
        return targets;
    }

    public Object getType() {
        return type;
    }
}
