// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha): in the intelligent no-sense mode a
// low-risk user passes without a challenge. The stand-in reaches no risk server and always takes
// that path: ready, then validated with a locally made token, then closed as verified.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    public enum CloseType {USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE}

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public void init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
    }

    public void validate() {
        CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReady();
            listener.onValidate("true", UUID.randomUUID().toString(), "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }
}
