/*
 * Runs a native DNS lookup for the hostname given in the task arguments and turns its text output
 * into a JSON report. The constructor reads the hostname, and taskRun loads the native side, calls
 * dig and stores the parsed code and message. aggregateResult then reads mResult to build the
 * report. If the output carries the raw-message prefix, it is forwarded unparsed; otherwise only
 * the first record typed AAAA is broken into fields.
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
 * dig任务，执行完成后即可进行上报
 */
@Keep
public class YXArtemisDigIpv6 extends BaseArtemisTask {
    /**
     * Starts as an empty string, so dig still gets a non-null argument when task_arg has no
     * "hostname" key.
     */
    private String hostname = "";
    private String mResult;
    private Context mContext;


    public YXArtemisDigIpv6(String taskId, String tesk_name, String task_type, int time_out, JSONObject task_arg,
                            String townsend, String action_url, int retry_count, String mReportUrl,
                            Context context, String appKey, YXArtemisRunTaskCallback callback) {
        super(taskId, tesk_name, task_type, time_out, task_arg, townsend, action_url, retry_count, mReportUrl,appKey, callback);
        mContext = context;
        try{
            // getString throws when the key is missing; the empty catch keeps the default "".
            hostname = task_arg.getString("hostname");
        }catch (Throwable e){
        }
    }
    private static native int initialize_native(Context paramContext);
    /**
     * Reports true whatever the native init returns, so callers cannot detect a failed init here.
     */
    public static boolean initialize(Context paramContext){
        initialize_native(paramContext);
        return true;
    }
    public native String dig(String paramString);
    @Override
    //汇总输出内容，交给上报模块
    public void aggregateResult() {
        try {
            // mResult stays null until taskRun has stored a parsed result, and in that case
            // nothing is reported.
            if (mResult != null ) {
                JSONObject message = new JSONObject();
                message.put("hostname", hostname);
                // Prefixed output is sent as the raw result with only the hostname in the JSON,
                // and no record parsing is done.
                if(mResult.startsWith(ArtemisConstants.RAW_MESSAGE_PREFIX)){
                    mResult = mResult.replace(ArtemisConstants.RAW_MESSAGE_PREFIX,"");
                    ArtemisReporter.getInstance().report(this, mResult, message.toString(), mReportAddr);
                    return;
                }
                mResult = mResult.replace("\n","");
                // The zero-width lookahead keeps "name:" at the head of each piece, so
                // "name:a,type:A,name:b,type:AAAA" becomes "name:a,type:A," and
                // "name:b,type:AAAA".
                String[] answerlist = mResult.split("(?=name:)");

                for (String answers : answerlist) {
                    String[] info = answers.split(",");
                    boolean isV6 = false;
                    for(String str : info){
                        // The match must be exact, so a field such as "type:AAAA " with trailing
                        // text does not count.
                        if(str!=null && str.equals("type:AAAA")){
                            isV6 = true;
                            break;
                        }
                    }
                    if(!isV6){
                        continue;
                    }
                    for (String str : info){
                        if(str!=null && str.length() != 0){
                            if (str.startsWith("name:")) {
                                message.put("name",str.replace("name:",""));
                            }
                            else if (str.startsWith("ttl:")) {
                                String ttl = str.replace("ttl:","");
                                // An empty ttl becomes 0; a non-numeric one throws, and the outer
                                // catch then skips the report entirely.
                                if(ttl.length() <= 0){
                                    ttl = "0";
                                }
                                message.put("ttl",Integer.parseInt(ttl));
                            }
                            else if (str.startsWith("type:")) {
                                message.put("type",str.replace("type:",""));
                            }
                            else if (str.startsWith("rr_data:")) {
                                message.put("rr_data",str.replace("rr_data:",""));
                            }
                        }
                    }
                    // Only the first AAAA record is used, and later records are ignored.
                    break;
                }

                // With no AAAA record, the JSON holds just the hostname; the raw field gets the
                // output with its newlines removed.
                ArtemisReporter.getInstance().report(this, mResult, message.toString(), mReportAddr);
            }

        } catch (Throwable e) {

        }

    }

    @Override
    //需要返回当前task是正常返回，如果是错误，需要给出出错的说明
    public void taskRun(){
        // Native init runs on every task run, before the lookup that depends on it.
        initialize(mContext);
        JniResult result = JniResult.parse(dig(hostname));
        mCode = result.code;
        mResult = result.message;
    }

    @Override
    public void finishTask(){

    }
}
