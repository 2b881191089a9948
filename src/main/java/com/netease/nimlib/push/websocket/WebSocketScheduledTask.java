/*
 * Holds one login event and, when probe runs, tests the current WebSocket link and reports the
 * result together with that event. Creation time and network type are captured when the task is
 * constructed, not when it runs. probe blocks until WebSocketClient reports, passes the outcome to
 * WebSocketLinkCache so that a failure moves its cursor on, and sends a kWebSocketProbe link
 * event.
 */
package com.netease.nimlib.push.websocket;

import android.os.SystemClock;
import android.util.Log;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.NetworkUtils2;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.LinkEventReporter;
import com.netease.nimlib.report.event.LinkStage;
import com.netease.nimlib.report.event.LinkEventType;
import com.netease.nimlib.report.model.LoginEventModel;

import java.util.Map;

import org.json.JSONObject;

public class WebSocketScheduledTask {
    private final long createdTime = SystemClock.elapsedRealtime();
    private final int networkType = NetworkUtils2.getNetworkType(ClientConfig.getContext());
    private final LoginEventModel loginEventModel;

    public WebSocketScheduledTask(LoginEventModel loginEventModel) {
        this.loginEventModel = loginEventModel;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void probe() {
        if (loginEventModel == null) {
            Log.i("WebSocketScheduledTask", String.format("skip weblink probe as no loginEventModel"));
            return;
        }

        // getCurrentLink returns null only when the cache holds no links, so no probe runs before
        // a weblink list has been loaded.
        final ServerAddress address = WebSocketLinkCache.getInstance().getCurrentLink();
        if (address == null) {
            Log.i("WebSocketScheduledTask", String.format("skip weblink probe as no linkAddress"));
            return;
        }
        Log.i("WebSocketScheduledTask", String.format("%s executed %s at %s", this, address, SystemClock.elapsedRealtime()));
        LinkEventReporter.start(address, LinkStage.LINK);
        new WebSocketClient().probe(address, new WebSocketClient.ProbeCallback() {

            @Override
            public void onResult(int code, boolean connected, String debugInfo) {
                Logger2.d("WebSocketScheduledTask", String.format("onResult %s %s %s %s", address, code, connected, debugInfo));
                if (connected) {
                    WebSocketLinkCache.getInstance().onWebLinkConnectSucceed(address.host, address.port);
                } else {
                    WebSocketLinkCache.getInstance().onWebLinkConnectFailed(address);
                }

                // The report payload is JSON with the login event map under "tcp" and the joined
                // probe steps under "websocket"; if building it throws, a plain string containing
                // both is sent instead.
                Map<?, ?> values = loginEventModel.toMap();
                String responseData;
                try {
                    JSONObject json = new JSONObject();
                    json.put("tcp", new JSONObject(values));
                    json.put("websocket", debugInfo);
                    responseData = json.toString();
                } catch (Throwable e) {
                    responseData = String.format("onResult: %s %s", debugInfo, values);
                }
                int errorCode;
                boolean result;
                // A connected probe with code 200 reports -200, a connected probe with any other
                // code reports that code, and a failed probe reports its raw code, such as -4 for
                // a timeout; the result flag is false in every branch.
                if (connected) {
                    errorCode = code == 200 ? -code : code;
                    result = false;
                } else {
                    errorCode = code;
                    result = connected;
                }

                LinkEventReporter.report(address, LinkEventType.kWebSocketProbe, errorCode, responseData, result);
            }
        });
    }

    @Override
    public String toString() {
        return "ScheduledTask{" +
                "scheduledTime=" + createdTime +
                ", networkType=" + networkType +
                ", loginEventModel=" + loginEventModel +
                '}';
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
