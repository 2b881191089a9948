/*
 * Shows a small popup menu at the top-right with two entries, each of which opens a web page in
 * CMSBaseWebViewActivity and then dismisses the dialog. One entry opens a customer-service chat
 * built from the current user's id, mobile number and name. The other opens a fixed report page.
 * setWindow removes dimming and the background, and pins the window 135dp wide near the top-right
 * corner.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.StringUtils;

public class RightOperateDialog  extends BaseAlertDialog {

    /**
     * Ends with the visitorId parameter so the user id can be appended directly. For userId 42
     * this gives ...visitorId=42&phone=<mobileNo>&nickName=<name>, with the values concatenated as
     * they are.
     */
    private final String KEFU_URL = "https://im.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&visitorId=";
    public RightOperateDialog(Context context) {
        super(context);
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_right_operate_dialog_im_layout, null);
        view.findViewById(R.id.kefu).setOnClickListener(v -> {
            // Reads the current session user at click time, so the page reflects whoever is logged
            // in when the entry is tapped.
            LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            CMSBaseWebViewActivity.start(context,KEFU_URL+ userInfo.userId +"&phone="+userInfo.mobileNo+"&nickName="+ StringUtils.safeString(userInfo.userName),"\u8054\u7cfb\u5ba2\u670d");
            cancel();
        });

        view.findViewById(R.id.jubao).setOnClickListener(v -> {
            //去举报
            String url = "https://m.company.example/wx-mobile/imReport/index.html";
            CMSBaseWebViewActivity.start(context,url,"");
            cancel();
        });

        return view;
    }



    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    protected void setWindow() {
        // Everything below applies only when the dialog has a window.
        Window window = mDialog.getWindow();
        if (window != null) {
            // Zero dim keeps the screen behind fully visible. The TOP | RIGHT gravity makes lp.x
            // and lp.y offsets from the right and top edges, giving 10dp from the right and 40dp
            // from the top.
            window.setDimAmount(0f);
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            //获取对话框当前的参数值
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.dip2px(135);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.x = ScreenUtil.dip2px(10);
            lp.y = ScreenUtil.dip2px(40);
            window.setAttributes(lp);
            // A fully transparent window background, so only the inflated layout's own background
            // is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }
}
