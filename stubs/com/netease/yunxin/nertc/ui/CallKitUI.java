// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.nertc, not served): local only, reaches no server.
package com.netease.yunxin.nertc.ui;

import android.content.Context;
import android.widget.Toast;

import com.netease.yunxin.nertc.ui.base.CallParam;

/** One-to-one audio/video calls. There is no RTC service here, so a call is not placed. */
public class CallKitUI {

    public static void startSingleCall(Context context, CallParam param) {
        Toast.makeText(context, "无法呼叫 " + param.getCalledAccId(), Toast.LENGTH_SHORT).show();
    }
}
