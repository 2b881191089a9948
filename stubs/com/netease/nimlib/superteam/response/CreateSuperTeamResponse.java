// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

import java.util.ArrayList;

public class CreateSuperTeamResponse extends ResponseMessage {
    private String teamId;
    private ArrayList<String> members;

    public String getTeamId() {
        return teamId;
    }

    public ArrayList<String> getMembers() {
        return members;
    }
}
