/*
 * Probes whether a WebSocket connection to a host and port can be opened and reports the outcome
 * with timing. taskRun builds an OkHttp client from WebsocketProbeConfig and opens a socket whose
 * listener reports back through a ResultCallback. It then waits on two latches: one handed to the
 * listener and a second one opened by the callback. The callback writes mCode and rawData, which
 * aggregateResult later turns into a message, with the config URL and the elapsed time since
 * startMill.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.Artemis.BaseArtemisTask;
import com.netease.yunxin.artemis.Artemis.ArtemisReporter;
import com.netease.yunxin.artemis.Network.websocket.WebsocketProbeConfig;
import com.netease.yunxin.artemis.Network.websocket.ResultWebSocketListener;
import com.netease.yunxin.artemis.Network.websocket.WebSocketClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

@Keep
public class YXArtemisWebsocket extends BaseArtemisTask {
    private String hostname;
    private String port;
    private long startMill;
    /**
     * These placeholders are what gets reported when taskRun never reached the probe, e.g. when
     * hostname or port is missing.
     */
    private String rawData = "nullRawData";
    private String url = "nullUrl";

    public YXArtemisWebsocket(String taskId, String taskName, String taskType, int timeout, JSONObject taskArgs,
                              String townsend, String actionUrl, int probeAddr, String mReportAddr,
                              Context mContext, String probeSession, YXArtemisRunTaskCallback taskCallback){
        super(taskId, taskName, taskType, timeout, taskArgs, townsend, actionUrl, probeAddr, mReportAddr,probeSession, taskCallback);
        try{
            hostname = taskArgs.getString("hostname");
            port = taskArgs.getString("port");
        }catch (Throwable e){
        }
    }

    @Override
    public void aggregateResult() {
        String msg = "";
        String data ="";
        long endMill = System.currentTimeMillis();
        // On success, the message field is empty; on failure, it carries the text the callback
        // stored in rawData.
        if (mCode == 0) {
            msg = "connect success!";
            data = "";
        } else {
            data = rawData;
            msg = "task_failed";
        }
        JSONObject message = new JSONObject();
        try {
            message.put("code", mCode);
            message.put("hostname", hostname ==null?"":hostname);
            message.put("port", port==null?"":port);
            message.put("url", url==null?"":url);
            // startMill is set at the start of taskRun, so this covers the whole probe plus any
            // wait before aggregation.
            message.put("cost_time", endMill - startMill);
            message.put("message", data);
        }catch (Throwable e){
        }
        ArtemisReporter.getInstance().report(this, msg, message.toString(),mReportAddr);
    }

    @Override
    public void taskRun() {
        startMill=System.currentTimeMillis();
        if (hostname != null && port != null) {
            // This outer latch is counted down only inside onResult, and the second wait below
            // depends on that.
            final CountDownLatch latch = new CountDownLatch(1);
            final WebsocketProbeConfig config = new WebsocketProbeConfig(hostname, port);
            // The URL is captured before connecting so the report shows it even if the connect
            // fails.
            url = config.getUrl();
            final WebSocketClient client = new WebSocketClient();
            WebSocketClient.ResultCallback cb = new WebSocketClient.ResultCallback() {
                @Override
                public void onResult(int code, boolean success, String message) {
                    // Success always maps to code 0, regardless of the code passed in.
                    if (success) {
                        mCode = 0;
                    } else {
                        mCode = code;
                    }
                    rawData = message;
                    latch.countDown();
                }
            };
            List<String> logs = new ArrayList<>();
            try {
                // 等待websocket监听器给出结果
                CountDownLatch probeLatch = new CountDownLatch(1);
                // All four timeouts come from the config and are given in milliseconds.
                client.client = new OkHttpClient.Builder().connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                        .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
                        .callTimeout(config.callTimeout, TimeUnit.MILLISECONDS).build();
                Request request = new Request.Builder().url(config.getUrl()).build();
                logs.add(String.format("newWebSocket %s", Long.valueOf(new Date().getTime())));
                // newWebSocket returns at once; results arrive asynchronously through the listener
                // on OkHttp's threads.
                client.webSocket = client.client.newWebSocket(request,
                        new ResultWebSocketListener(client, cb, logs, probeLatch, config));
                try {
                    // After config.timeout ms without a listener result, the probe is failed with
                    // -110 and the socket is closed.
                    if (!probeLatch.await(config.timeout, TimeUnit.MILLISECONDS)) {
                        cb.notifyResult(-110, false,
                                String.format("latch.await timeout: %s", config), logs);
                        client.closeWebSocket();
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait is reported as -111, and the socket is still closed.
                    cb.notifyResult(-111, false,
                            String.format("latch.await interrupted: %s %s", config, e), logs);
                    client.closeWebSocket();
                }
            } catch (Throwable e) {
                // Any throw while building the client or request or opening the socket becomes
                // -112.
                cb.notifyResult(-112, false,
                        String.format("probe throw exception: %s %s", config, e), logs);
                client.closeWebSocket();
            }
            try {
                //增加10s兜底等待
                final boolean countdown = latch.await(config.timeout + 10000L, TimeUnit.MILLISECONDS);
                if (!countdown) {
                    // If onResult never ran, the code is set to -10 so aggregateResult reports a
                    // failure.
                    mCode = -10;
                    rawData = "latch.await timeout";
                }
            } catch (Throwable e) {
                // An interrupt or other throw during the final wait is recorded as -11.
                mCode = -11;
                rawData = "latch.await Throwable";
            }

        }
    }

    @Override
    public void finishTask() {

    }
}
