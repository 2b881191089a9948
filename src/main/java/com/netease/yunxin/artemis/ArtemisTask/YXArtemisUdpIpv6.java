/*
 * Runs a native UDP ping to a host and port and reports packet and round-trip statistics as JSON.
 * The constructor fills host, count and port from the task arguments. taskRun hands them to
 * udpPing and keeps the parsed code and message in mCode and mResult. aggregateResult later splits
 * that message into typed fields, unless it carries the raw-message prefix.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.Artemis.BaseArtemisTask;
import com.netease.yunxin.artemis.Artemis.ArtemisReporter;
import com.netease.yunxin.artemis.jni.ArtemisConstants;
import com.netease.yunxin.artemis.jni.JniResult;

import org.json.JSONObject;

/**
 * udp任务，执行完成后即可进行上报
 */
@Keep
public class YXArtemisUdpIpv6 extends BaseArtemisTask {
    private String mHostname;
    private int mCount;
    private String mPort;
    private String mResult;



    public YXArtemisUdpIpv6(String taskId, String tesk_name, String task_type, int time_out, JSONObject task_arg,
                         String townsend, String action_url, int retry_count, String mReportUrl,
                         Context mContext, String appKey, YXArtemisRunTaskCallback callback){
        super(taskId, tesk_name, task_type, time_out, task_arg, townsend, action_url, retry_count, mReportUrl,appKey, callback);
        try{
            mHostname = task_arg.getString("hostname");
            // A missing "count" throws before "port" is read, leaving mCount 0 and mPort null.
            mCount = task_arg.getInt("count");
            // Limits the probe count to 3..10, e.g. 0 becomes 3 and 15 becomes 10.
            mCount = Math.min(mCount, 10);
            mCount = Math.max(mCount, 3);
            mPort = task_arg.getString("port");
        }catch (Throwable e){
        }
    }

    public native String udpPing(String paramString, int paramInt1,int paramInt2);
    @Override
    //汇总输出内容，交给上报模块
    public void aggregateResult() {
        if (mResult != null) {
            JSONObject message = new JSONObject();
            try{
                message.put("hostname", mHostname);
                message.put("port",mPort);
            }catch (Throwable e){
            }
            // Prefixed output is stripped of the prefix and sent as the raw text, with only host
            // and port in the JSON.
            if(mResult.startsWith(ArtemisConstants.RAW_MESSAGE_PREFIX)){
                mResult = mResult.replace(ArtemisConstants.RAW_MESSAGE_PREFIX,"");
                ArtemisReporter.getInstance().report(this, mResult, message.toString(), mReportAddr);
                return;
            }
            // Each comma-separated piece is split on ':', e.g. "rtt_avg:12.5" puts the double 12.5
            // under rtt_avg and "cost_time:40" puts the int 40 under cost_time.
            String[] parts = mResult.split(",");
            for(String part:parts){
                String[] split = part.split(":");
                // A parse failure or a missing value in one pair skips only that pair.
                try{
                    if(split[0].equals("total_send")){
                        message.put("total_send",Integer.parseInt(split[1]));
                    }else if(split[0].equals("total_recv")){
                        message.put("total_recv",Integer.parseInt(split[1]));
                    }else if(split[0].equals("packet_loss")){
                        message.put("packet_loss",Double.parseDouble(split[1]));
                    }else if(split[0].equals("cost_time")){
                        message.put("cost_time",Integer.parseInt(split[1]));
                    }else if(split[0].equals("rtt_min")){
                        message.put("rtt_min",Double.parseDouble(split[1]));
                    }else if(split[0].equals("rtt_avg")){
                        message.put("rtt_avg",Double.parseDouble(split[1]));
                    }else if(split[0].equals("rtt_max")){
                        message.put("rtt_max",Double.parseDouble(split[1]));
                    }
                }catch (Throwable e){
                }

            }

            // The raw result is null here; the parsed statistics exist only in the JSON string.
            ArtemisReporter.getInstance().report(this, null, message.toString(), mReportAddr);

        }
    }

    @Override
    //需要返回当前task是正常返回，如果是错误，需要给出出错的说明
    public void taskRun() {
        // Integer.parseInt throws for a null or non-numeric mPort, so the native ping is not
        // reached in that case.
        JniResult result = JniResult.parse(udpPing(mHostname, Integer.parseInt(mPort),mCount));
        mCode = result.code;
        mResult = result.message;
    }

    @Override
    public void finishTask(){

    }

}
