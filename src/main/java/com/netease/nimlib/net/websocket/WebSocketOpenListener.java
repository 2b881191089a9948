/*
 * Callback told when a WebSocketChannel's connection opens, right after channelActive has been
 * fired.
 */
package com.netease.nimlib.net.websocket;

import okhttp3.WebSocket;

public interface WebSocketOpenListener {

    void onOpen(WebSocket webSocket);
}
