/*
 * Shows a NetEase captcha in intelligent no-sense mode and hands the outcome to a caller callback.
 * The singleton is first configured with a listener and then started. onValidate reports success
 * with the validate token, or failure when the token is empty. onError always reports failure.
 * Closing the dialog only toasts or logs, so the callback is never told when the user dismisses
 * it.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

public class CaptchaUtils {

    public static void showCaptcha(Context context, CaptchaCallback callback) {
        // With no callback there is nobody to receive the result, so no captcha is shown at all.
        if (callback == null) return;
        Captcha captcha = Captcha.getInstance();
        captcha.init(new CaptchaConfiguration.Builder().captchaId("")
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE).listener(new CaptchaListener() {
            @Override
            public void onClose(Captcha.CloseType closeType) {
                if (closeType == Captcha.CloseType.USER_CLOSE) {
                    ToastHelper2.showToast("");
                } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                    Logger2.info("校验通过，流程自动关闭");
                } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                    Logger2.info("校验通过，流程自动关闭");
                }
            }

            @Override
            public void onError(int errorType, String errorDesc) {
                Logger2.info("" + errorDesc);
                // The SDK's error description is only logged and is not passed on to the callback.
                callback.onFailure("");
            }

            @Override
            public void onValidate(String result, String validate, String message) {
                Logger2.info("result =" + result + "validate = " + validate);
                // A validate callback without a token counts as a failure.
                if (StringUtils.isStringEmpty(validate)) callback.onFailure("");
                else callback.success(validate);
            }

            @Override
            public void onReady() {
            }
        }).build(context));
        // Verification starts only after init, so the listener built above is in place before any
        // result can arrive.
        captcha.validate();
    }

    public interface CaptchaCallback {
        void success(String validate);

        void onFailure(String msg);
    }
}
