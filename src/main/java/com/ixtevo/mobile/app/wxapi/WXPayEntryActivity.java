/*
 * Receives WeChat Pay results. onCreate builds an IWXAPI with the app id and passes the launching
 * intent to handleIntent, which calls back onResp with the result. Later intents take the same
 * path through onNewIntent. Success posts a ToFinishActivityBean on the default EventBus, codes -1
 * and -2 show a failure toast, and any other code is only logged. The activity finishes after
 * every response.
 */
package com.ixtevo.mobile.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        wxApi = WXAPIFactory.createWXAPI(this, AppCache.WX_APP_ID);

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns the latest one and not the one the
        // activity was created with.
        setIntent(intent);
        // wxApi was set in onCreate, which runs before any new intent is delivered.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger2.info("onPayFinish, errCode = " + resp.errCode);
        switch (resp.errCode) {
            // Other screens listening on the bus receive this event. Nothing else is done here on
            // success.
            case 0: // 支付成功
                EventBus.getDefault().post(new ToFinishActivityBean());
                break;
            case -1:
                ToastHelper2.showToast("支付失败");
                break;
            case -2:
                ToastHelper2.showToast("支付失败");
                break;
        }
        // Finishes for every code, including codes with no case, so this screen never stays open
        // after a result.
        finish();
    }
}
