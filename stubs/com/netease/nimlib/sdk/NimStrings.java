// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

/** The texts of the SDK's status-bar notifications (the app may replace them). */
public class NimStrings {
    /** Ticker; %s is the session's title. */
    public String status_bar_ticker_text = "%s发来一条消息";
    public String status_bar_hidden_message_title = "新消息";
    public String status_bar_hidden_message_content = "你收到一条新消息";
    /** Several sessions folded in one notification; %d is their count. */
    public String status_bar_multi_messages_incoming = "%d个联系人发来新消息";
    public String status_bar_unsupported_message = "[消息]";
}
