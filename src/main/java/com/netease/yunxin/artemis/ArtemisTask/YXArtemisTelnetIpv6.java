/*
 * Measures whether a native telnet-style connect to a host and port succeeds and how long the run
 * took. taskRun records the start time and stores the native return code only when both hostname
 * and port were read. aggregateResult maps code 0 to a success message and any other code to a
 * failure. It reports that message with the host, port and elapsed time.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.Artemis.BaseArtemisTask;
import com.netease.yunxin.artemis.Artemis.ArtemisReporter;

import org.json.JSONObject;

/**
 * telnet任务，执行完成后即可进行上报
 */
@Keep
public class YXArtemisTelnetIpv6 extends BaseArtemisTask {
    /**
     * Set in taskRun and read in aggregateResult, so cost_time spans from the run's start to
     * aggregation, not just the connect.
     */
    private long startMill;
    private String hostname;
    private String port;

    public YXArtemisTelnetIpv6(String taskId, String tesk_name, String task_type, int time_out, JSONObject task_arg,
                            String townsend, String action_url, int retry_count, String mReportUrl,
                            Context mContext, String appKey, YXArtemisRunTaskCallback callback){
        super(taskId, tesk_name, task_type, time_out, task_arg, townsend, action_url, retry_count, mReportUrl,appKey, callback);
        try{
            hostname = task_arg.getString("hostname");
            port = task_arg.getString("port");
        }catch (Throwable e){
        }
    }
    public native int telnet(String hostname,String port);
    @Override
    //汇总输出内容，交给上报模块
    public void aggregateResult() {
        //没有过程记录，仅仅需要一个结果告知和耗时
        String msg = "";
        // If taskRun skipped the native call, mCode keeps whatever value it already held.
        if(mCode == 0){
            msg = "connect success!";
        }else{
            msg = "task_failed";
        }
        long endMill = System.currentTimeMillis();

        JSONObject message = new JSONObject();
        try{
            // Null fields become empty strings so the JSON always has both keys.
            message.put("hostname", hostname ==null?"":hostname);
            message.put("port", port==null?"":port);
            message.put("cost_time", endMill - startMill);
        }catch (Throwable e){
        }
        ArtemisReporter.getInstance().report(this, msg, message.toString(), mReportAddr);
    }

    @Override
    //需要返回当前task是正常返回，如果是错误，需要给出出错的说明
    public void taskRun() {
        startMill=System.currentTimeMillis();
        // The native call runs only when both arguments were present in task_arg.
        if (hostname!=null&&port!=null) {
            mCode = telnet(hostname,port);
        }
    }

    @Override
    public void finishTask(){

    }

}
