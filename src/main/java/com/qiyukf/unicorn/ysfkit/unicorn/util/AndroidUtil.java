/*
 * Small Android helpers that share no state: running an AsyncTask, checking whether the current
 * process is the application's main process, and starting a service while catching anything it
 * throws. Each can be called on its own, in any order.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.sdk.util.NIMUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class AndroidUtil {

    public static <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        // From API 11, plain execute runs tasks one at a time on a serial executor, so
        // executeOnExecutor with the shared thread pool lets tasks run in parallel. API 10 and
        // below have no executeOnExecutor, so they fall back to execute.
        if (Build.VERSION.SDK_INT <= 10) {
            task.execute(params);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    public static boolean isMainProcess(Context context) {
        // True only when the running process has the name given in the application info; a
        // component running in a separate android:process gets a different name, so this returns
        // false there.
        return TextUtils.equals(context.getApplicationInfo().processName, getProcessName(context));
    }

    public static String getProcessName(Context context) {
        return NIMUtil.getProcessName(context);
    }

    private static String readCmdline() {
        BufferedReader in = null;
        try {
            int pid = android.os.Process.myPid();
            File file = new File("/proc/" + pid + "/cmdline");
            in = new BufferedReader(new FileReader(file));
            String processName = in.readLine().trim();
            return processName;
        } catch (IOException e) {
            // falls through to return null
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Any Throwable from startService is logged with the intent's component and then swallowed, so
     * callers get no sign that the start failed.
     */
    public static void startServiceSafely(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Throwable throwable) {
            Logger2.error("service", "start service: " + intent.getComponent() + "error: " + throwable);
            throwable.printStackTrace();
        }
    }
}
