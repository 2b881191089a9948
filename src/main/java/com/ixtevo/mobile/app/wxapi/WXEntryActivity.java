/*
 * WeChat callback activity that, after the base handling, routes two WeChat events into the app: a
 * show-message request and a launch-mini-program response. Both carry a string expected as
 * "name_id". It is split on "_" and opens LawyerMatchDetailActivity with lawyerName, lawyerId and
 * isAuthen set to true. Any exception, such as a null payload or a string with no "_", falls back
 * to HomeActivity with a fixed extra. The activity finishes after either path. isWeChatInstalled
 * is a separate static check of the installed packages.
 */
package com.ixtevo.mobile.app.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.minevan.base.util.Logger2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.List;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq baseReq) {
        // The base class handles the request first; only the show-message type gets the extra
        // routing below.
        super.onReq(baseReq);
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage message = req.message;
            // 打开律师详情
            String wxMnpData = message.messageExt;
            Logger2.error(wxMnpData);
            try {
                // Example: "Name_42" gives lawyerName "Name" and lawyerId "42", and parts after
                // the second are ignored. A string with no "_" has one part, so strings[1] throws
                // and the catch opens the home screen.
                String[] strings = wxMnpData.split("_");
                Intent intent = new Intent(this, LawyerMatchDetailActivity.class);
                intent.putExtra("lawyerId", strings[1]);
                intent.putExtra("lawyerName", strings[0]);
                intent.putExtra("isAuthen", true);
                startActivity(intent);
            } catch (Exception e) {
                Logger2.error(e.getMessage());

                Intent homeIntent = new Intent(this, HomeActivity.class);
                // 携带参数
                homeIntent.putExtra("xiaochengxu", "xiaochengxuvalue");
                startActivity(homeIntent);
            }
            // 关闭当前的
            finish();
        }
    }

    /**
     * 微信小程序打开当前的app
     */
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        // Other response types get only the base handling and do not finish here.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp role = (WXLaunchMiniProgram.Resp) baseResp;
            String extMsg = role.extMsg; // 自定义的data数据
            try {
                // Parsed the same way as in onReq: a name before the first "_" and an id after it.
                String[] strings = extMsg.split("_");
                Intent intent = new Intent(this, LawyerMatchDetailActivity.class);
                intent.putExtra("lawyerId", strings[1]);
                intent.putExtra("lawyerName", strings[0]);
                intent.putExtra("isAuthen", true);
                startActivity(intent);
            } catch (Exception e) {
                Logger2.error(e.getMessage());

                Intent homeIntent = new Intent(this, HomeActivity.class);
                // 携带参数
                homeIntent.putExtra("xiaochengxu", "xiaochengxuvalue");
                startActivity(homeIntent);
            }
            // 关闭当前的
            finish();
        }
    }

    /**
     * Scans every package returned by the PackageManager for WeChat's package name. A null list
     * counts as not installed.
     */
    public static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pInfoList = pm.getInstalledPackages(0);
        if (pInfoList != null) {
            for (int index = 0; index < pInfoList.size(); ++index) {
                PackageInfo info = pInfoList.get(index);
                if (info.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
