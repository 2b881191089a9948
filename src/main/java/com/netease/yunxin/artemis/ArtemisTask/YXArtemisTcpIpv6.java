/*
 * Runs a native TCP ping to a host and port and reports the summary as typed JSON fields. The
 * constructor reads hostname, count and port from the task arguments. taskRun passes them to
 * tcpPing and stores the parsed code and message, and aggregateResult later parses that message.
 * Output carrying the raw-message prefix is forwarded as text instead.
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
 * ping任务，执行完成后即可进行上报
 */
@Keep
public class YXArtemisTcpIpv6 extends BaseArtemisTask {
    private String hostname;
    private int count;
    private String port;
    private String mResult;



    public YXArtemisTcpIpv6(String taskId, String tesk_name, String task_type, int time_out, JSONObject task_arg,
                         String townsend, String action_url, int retry_count, String mReportUrl,
                         Context mContext, String appKey, YXArtemisRunTaskCallback callback){
        super(taskId, tesk_name, task_type, time_out, task_arg, townsend, action_url, retry_count, mReportUrl,appKey, callback);
        try{
            hostname = task_arg.getString("hostname");
            // Fields are read in order, so if "count" is missing, the throw leaves count at 0 and
            // port null.
            count = task_arg.getInt("count");
            // Count is clamped to 3..10: 20 becomes 10, 1 becomes 3, and 5 stays 5.
            count = Math.min(count, 10);
            count = Math.max(count, 3);
            port = task_arg.getString("port");
        }catch (Throwable e){
        }
    }

    public native String tcpPing(String paramString,int paramInt1,int paramInt2);
    @Override
    //汇总输出内容，交给上报模块
    public void aggregateResult() {
        if (mResult != null) {
            JSONObject message = new JSONObject();
            try{
                message.put("hostname", hostname);
                message.put("port", port);
            }catch (Throwable e){
            }
            if(mResult.startsWith(ArtemisConstants.RAW_MESSAGE_PREFIX)){
                mResult = mResult.replace(ArtemisConstants.RAW_MESSAGE_PREFIX,"");
                ArtemisReporter.getInstance().report(this, mResult, message.toString(), mReportAddr);
                return;
            }
            // Output is comma-separated "key:value" pairs, e.g.
            // "total_send:3,total_recv:2,packet_loss:33.3" yields ints 3 and 2 and the double
            // 33.3.
            String[] parts = mResult.split(",");
            for(String part:parts){
                String[] split = part.split(":");
                // Each pair has its own catch, so a malformed or value-less pair is dropped
                // without losing the others; unknown keys are ignored.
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
            // The parsed path passes null as the raw result, so all data travels in the JSON.
            ArtemisReporter.getInstance().report(this, null,message.toString(), mReportAddr);
        }
    }

    @Override
    //需要返回当前task是正常返回，如果是错误，需要给出出错的说明
    public void taskRun() {
        // Port is parsed here from its string form; a non-numeric or null port throws before the
        // native call.
        JniResult result = JniResult.parse(tcpPing(hostname, Integer.parseInt(port),count));
        mCode = result.code;
        mResult = result.message;
    }


    @Override
    public void finishTask(){

    }
}
