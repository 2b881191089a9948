// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.superteam.response.TeamQueryResponse;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SuperTeamQueryResponse extends TeamQueryResponse {
}
