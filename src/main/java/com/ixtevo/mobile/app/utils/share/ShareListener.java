/*
 * Umeng share callback that reports how each share ended with a short toast. onStart shows
 * nothing, and the other three callbacks pass a fixed message to toast. toast looks up the
 * activity afresh on every call.
 */
package com.ixtevo.mobile.app.utils.share;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

/**
 * Tells the user how a share ended: done, failed or cancelled. Holds the screen weakly, so a share
 * that returns after the screen closed shows nothing.
 */
public class ShareListener<T extends Activity> implements UMShareListener {

    /**
     * Weak, so a share that is still pending does not keep the activity alive.
     */
    private final WeakReference<T> activity;

    public ShareListener(T activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        toast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        toast("分享取消");
    }

    private void toast(String text) {
        Activity a = activity.get();
        // isFinishing also skips the toast while the activity still exists but is closing, not
        // only after it has been collected.
        if (a != null && !a.isFinishing()) {
            Toast.makeText(a, text, Toast.LENGTH_SHORT).show();
        }
    }
}
