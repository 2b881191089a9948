// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.handlers;

import com.netease.nimlib.amazonaws.Request;
import com.netease.nimlib.amazonaws.Response;

/** Hooks around each storage request; the defaults do nothing. */
public abstract class RequestHandler2 {

    public void beforeRequest(Request<?> request) {
    }

    public void afterResponse(Request<?> request, Response<?> response) {
    }

    public void afterError(Request<?> request, Response<?> response, Exception e) {
    }
}
