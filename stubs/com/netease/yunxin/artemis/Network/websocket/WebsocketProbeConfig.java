// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.artemis.Network.websocket;

/** Where and how long a WebSocket probe connects (milliseconds). */
public class WebsocketProbeConfig {
    public final String hostname;
    public final String port;
    public long timeout = 10000;
    public long connectTimeout = 10000;
    public long readTimeout = 10000;
    public long writeTimeout = 10000;
    public long callTimeout = 10000;

    public WebsocketProbeConfig(String hostname, String port) {
        this.hostname = hostname;
        this.port = port;
    }

    public String getUrl() {
        return "ws://" + hostname + ":" + port;
    }

    @Override
    public String toString() {
        return getUrl();
    }
}
