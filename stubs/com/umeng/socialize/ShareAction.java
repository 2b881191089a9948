// Stand-in for the Umeng share SDK (com.umeng.socialize): collects what to share and where; open() shows a board of the
// display platforms. Sharing needs the platform's app (WeChat), which the stand-in never has: the
// listener hears onStart, then onError, as when the app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = {};
    private final List<String> customButtons = new ArrayList<>();
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    /** An extra board entry; a tap on it reaches the board listener with its show word and no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // Keyword, icon and grayIcon are ignored here; Umeng shows the icons on its board.
        customButtons.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void share() {
        // Nothing is ever sent, unlike Umeng's share: with no callback this just returns, and
        // otherwise the listener always gets onStart then onError, never onResult or onCancel.
        if (callback == null) return;
        SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(target);
            callback.onError(target, new IllegalStateException(target + " is not installed"));
        });
    }

    public void open() {
        String[] names = new String[displayList.length + customButtons.size()];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i] == SHARE_MEDIA.WEIXIN ? "微信" : displayList[i] == SHARE_MEDIA.WEIXIN_CIRCLE ? "朋友圈" : displayList[i].name();
        }
        for (int i = 0; i < customButtons.size(); i++) names[displayList.length + i] = customButtons.get(i);
        // A plain list dialog of names takes the place of Umeng's icon share board.
        board = new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            SHARE_MEDIA chosen = which < displayList.length ? displayList[which] : null;
            if (boardListener != null) {
                boardListener.onclick(new SnsPlatform(chosen, names[which]), chosen);
            } else if (chosen != null) {
                setPlatform(chosen).share();
            }
        }).create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) board.dismiss();
    }
}
