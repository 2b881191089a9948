/*
 * Static helpers that share content to WeChat through the Umeng ShareAction API and launch WeChat
 * mini programs through the WeChat open SDK. The open*ShareBoard methods build a share board and
 * store it in the static shareAction field without showing it; showShareBoard later opens
 * whichever board was stored last, so an open* call must come first. When the user taps a board
 * entry, its callback sends the chosen SHARE_MEDIA to one of the share* builders, picking the
 * builder by the captured shareType string. Each builder wraps its content in a Umeng media object
 * and fires a fresh ShareAction carrying the caller's UMShareListener. Most paths first ask
 * WechatPay's IWXAPI whether WeChat is installed, and if not they show a toast and stop.
 */
package com.ixtevo.mobile.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPay;
import com.ixtevo.mobile.app.utils.share.ShareConstants;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * @description 分享
 */
public class ShareUtils {

    /**
     * Board built by the most recent openShareBoard, openWeixinShareBoard,
     * openShareBoardWithMessage, openPosterShareBoard or openBitmapShareBoard call, and the one
     * showShareBoard opens. The field is static and shared by every caller, so building a second
     * board before showing the first replaces it. It stays null until one of those methods has run
     * past its install check.
     */
    public static ShareAction shareAction;

    /**
     * 应用图标
     *
     * @param platform 平台
     */
    private static void shareLauncherImage(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        // When WeChat is missing, the method only shows the toast and returns, so umShareListener
        // receives no callback at all. Callers waiting on the listener must not assume a result
        // will arrive. The same check and early return repeat in the other builders below.
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        // Image and thumbnail are both built from the launcher icon resource, so the shared
        // picture and its preview are the same bitmap.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);//资源文件
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(thumb);
        new ShareAction(activity).withMedia(image)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 缩略图
     *
     * @param platform 平台
     */
    private static void shareThumbImage(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        // The main image is given as a network address from ShareConstants, while the thumbnail
        // comes from a local resource, so the preview does not depend on that remote image.
        UMImage image = new UMImage(activity, ShareConstants.IMAGE_URL);//网络图片
        UMImage thumb = new UMImage(activity, R.mipmap.thumb);
        image.setThumb(thumb);
        new ShareAction(activity).withMedia(image)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享音乐到微信
     *
     * @param platform 平台
     */
    private static void shareMusic(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener) {
        // Unlike the image and text builders, this path has no WeChat install check, so the
        // request always reaches the SDK. The title and description are fixed strings, and tapping
        // the card opens ShareConstants.WEB_URL.
        UMusic uMusic = new UMusic(ShareConstants.MUSIC_URL);
        uMusic.setTitle("This is music title");//音乐的标题
        //音乐的缩略图
        UMImage thumb = new UMImage(activity, R.mipmap.thumb);
        uMusic.setThumb(thumb);
        uMusic.setDescription("my description");
        uMusic.setmTargetUrl(ShareConstants.WEB_URL);


        new ShareAction(activity).withMedia(uMusic)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享文本到微信
     *
     * @param platform 平台
     */
    private static void shareText(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }

        // Sends only ShareConstants.TEXT, with no media attached.
        new ShareAction(activity).withText(ShareConstants.TEXT)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享文字和图片到微信
     *
     * @param platform 平台
     */
    private static void shareTextWithImage(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);//资源文件
        UMImage thumb = new UMImage(activity, R.mipmap.thumb);
        image.setThumb(thumb);
        // Text and image travel in one ShareAction, so both reach the platform together rather
        // than as two separate shares.
        new ShareAction(activity).withText(ShareConstants.TEXT).withMedia(image)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享视频
     *
     * @param platform 平台
     */
    private static void shareVideo(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener) {

        // Has no install check, like shareMusic. The thumbnail is a local resource, while the
        // video itself is given by ShareConstants.VIDEO_URL.
        UMVideo umVideo = new UMVideo(ShareConstants.VIDEO_URL);
        //视频的缩略图
        UMImage image = new UMImage(activity, R.mipmap.thumb);
        umVideo.setThumb(image);
        umVideo.setTitle("This is video title");//视频的标题
        umVideo.setDescription("my description");

        new ShareAction(activity).withMedia(umVideo)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * Builds, but does not open, a board listing WeChat friends and Moments. All arguments are
     * captured by the click callback and read only when the user taps an entry, so url, title and
     * the rest must still hold the intended values at that moment. A switch on a String throws
     * NullPointerException when shareType is null, so callers must pass a non-null type.
     */
    public static void openShareBoard(final Activity activity, final UMShareListener umShareListener, final String shareType, final String url, final String description, final String title, final String thumbUrl) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The shareType decides which builder runs, and the platform the user
                        // tapped is passed through. Any unlisted type falls to default, where
                        // nothing is shared and the listener is never called.
                        switch (shareType) {
                            case "纯文本":
                                shareText(activity, share_media, umShareListener);
                                break;
                            case "纯图片本地":
                                shareLauncherImage(activity, share_media, umShareListener);
                                break;
                            case "纯图片http":
                                shareThumbImage(activity, share_media, umShareListener);
                                break;
                            case "图文":
                                shareTextWithImage(activity, share_media, umShareListener);
                                break;
                            case "链接":
                                shareWebLink(activity, share_media, umShareListener, url, description, title, thumbUrl);
                                // Only the "链接" case records analytics here, after the share call,
                                // using the fixed source label "H5页面". The channel label is "微信"
                                // when share_media is WEIXIN and "朋友圈" for any other platform, so
                                // tapping WEIXIN_CIRCLE records "朋友圈".
                                AnalyticsEvents.trackShareClick("H5页面", share_media == SHARE_MEDIA.WEIXIN ? "微信" : "朋友圈", shareType, title);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Same routing as openShareBoard, but the board lists only WeChat friends, and the "链接" case
     * records no analytics.
     */
    public static void openWeixinShareBoard(final Activity activity, final UMShareListener umShareListener, final String shareType, final String url, final String description, final String title, final String thumbUrl) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        switch (shareType) {
                            case "纯文本":
                                shareText(activity, share_media, umShareListener);
                                break;
                            case "纯图片本地":
                                shareLauncherImage(activity, share_media, umShareListener);
                                break;
                            case "纯图片http":
                                shareThumbImage(activity, share_media, umShareListener);
                                break;
                            case "图文":
                                shareTextWithImage(activity, share_media, umShareListener);
                                break;
                            case "链接":
                                shareWebLink(activity, share_media, umShareListener, url, description, title, thumbUrl);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Same as openShareBoard, except that the "链接" analytics event uses the caller's message as
     * its source label instead of a fixed one.
     */
    public static void openShareBoardWithMessage(final Activity activity, final UMShareListener umShareListener, final String shareType, final String url, final String description, final String title, final String thumbUrl, final String message) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        switch (shareType) {
                            case "纯文本":
                                shareText(activity, share_media, umShareListener);
                                break;
                            case "纯图片本地":
                                shareLauncherImage(activity, share_media, umShareListener);
                                break;
                            case "纯图片http":
                                shareThumbImage(activity, share_media, umShareListener);
                                break;
                            case "图文":
                                shareTextWithImage(activity, share_media, umShareListener);
                                break;
                            case "链接":
                                shareWebLink(activity, share_media, umShareListener, url, description, title, thumbUrl);
                                AnalyticsEvents.trackShareClick(message, share_media == SHARE_MEDIA.WEIXIN ? "微信" : "朋友圈", shareType, title);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Has no install check before building the board, unlike the other open methods. Sharing paths
     * still hit the check inside shareBitmap at click time, while the extra save button works
     * whether or not WeChat is installed.
     */
    public static void openPosterShareBoard(final Activity activity, final UMShareListener umShareListener, final Bitmap bitmap) {

        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("保存到手机", "保存到手机",
                        "umeng_socialize_copy", "umeng_socialize_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The custom button is recognised only by its display word, so this string
                        // must stay identical to the first label passed to addButton above. Every
                        // other entry is treated as a share target.
                        if (snsPlatform.mShowWord.equals("保存到手机")) {
                            // The poster is always written to the same file name under external
                            // storage, so each save overwrites the previous poster. The same path
                            // expression is rebuilt in each following step and must stay identical
                            // in all of them.
                            ImageUtils.saveBitmap(bitmap, Environment.getExternalStorageDirectory().getPath() + "/casehub/" + "sharePoster.png", Bitmap.CompressFormat.PNG);
                            try {
                                // Also copies the saved file into the system image store; a
                                // missing file is logged and reported, and the scan and success
                                // toast below are skipped.
                                MediaStore.Images.Media.insertImage(activity.getContentResolver(), new File(Environment.getExternalStorageDirectory().getPath() + "/casehub/" + "sharePoster.png").getAbsolutePath(), "sharePoster", null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("保存失败");
                                return;
                            }
                            // Reached only when insertImage did not throw. The broadcast asks the
                            // media scanner to index the saved file.
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse(new File(Environment.getExternalStorageDirectory().getPath() + "/casehub/" + "sharePoster.png").getAbsolutePath())));
                            // The success toast shows the absolute path of the saved file, so the
                            // user can see where it went.
                            ToastUtils.showShort("保存成功" + new File(Environment.getExternalStorageDirectory().getPath() + "/casehub/" + "sharePoster.png").getAbsolutePath());

                        } else {
                            // Any WeChat entry shares the captured bitmap to the platform that was
                            // tapped.
                            shareBitmap(activity, share_media, umShareListener, bitmap);
                        }
                    }
                });
    }

    /**
     * Board that always shares the given bitmap, whichever of the two WeChat entries is tapped.
     * There is no shareType routing here.
     */
    public static void openBitmapShareBoard(final Activity activity, final UMShareListener umShareListener, final Bitmap bitmap) {

        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        shareBitmap(activity, share_media, umShareListener, bitmap);
                    }
                });
    }

    /**
     * Requires an earlier open*ShareBoard call to have set shareAction; if none has, calling
     * open() on the null field throws NullPointerException. Install state is checked again here
     * because WeChat may have been removed since the board was built.
     */
    public static void showShareBoard() {

        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction.open();
    }

    /**
     * The same bitmap serves as both the shared image and its thumbnail. This method is public, so
     * callers can share a bitmap directly without building a board first.
     */
    public static void shareBitmap(final Activity activity, final SHARE_MEDIA share_media, final UMShareListener umShareListener, Bitmap bitmap) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        UMImage image = new UMImage(activity, bitmap);
        UMImage thumb = new UMImage(activity, bitmap);
        image.setThumb(thumb);
        new ShareAction(activity).withMedia(image)
                .setPlatform(share_media).setCallback(umShareListener).share();
    }

    /**
     * 分享友盟图片
     *
     * @param platform 平台
     */
    public static void shareUMImage(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener, UMImage image) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        // The caller builds the UMImage, including any thumbnail, and this method only adds the
        // platform and the listener.
        new ShareAction(activity).withMedia(image)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享网页案源详情链接到微信
     *
     * @param platform 平台
     */
    private static void shareCaseWebPage(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener, String id,
                                         String amount, String casePartyTag) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        // The page address is a fixed prefix with id appended, and the title and thumbnail are
        // fixed. The description embeds amount in units of 万元; for example, amount "50" and
        // casePartyTag "原告" give "标的额50万元,原告".
        UMWeb web = new UMWeb("https://m.casehub.example/wx-mobile/caseLib/" + id);
        web.setTitle("这里有一个很适合你承接的案子，赶紧来看看吧");    //分享标题
        UMImage image = new UMImage(activity, "https://oss.casehub.example/shareImg/caseLib.jpg");
        web.setThumb(image);
        web.setDescription("标的额" + amount + "万元," + casePartyTag);
        new ShareAction(activity).withMedia(web)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享网页链接到微信
     *
     * @param platform 平台
     */
    public static void shareWebLink(final Activity activity, SHARE_MEDIA platform, UMShareListener umShareListener, String url,
                                    String description, String title, String thumbUrl) {
        //微信是否安装
        boolean isAppInstalled = WechatPay.getInstance().getWXApi().isWXAppInstalled();
        if (!isAppInstalled) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }
        // Unlike the case page builder, every field here comes from the caller: the page url, the
        // title, the description, and a thumbnail loaded from thumbUrl. The "链接" board entries
        // route here.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);    //分享标题
        UMImage image = new UMImage(activity, thumbUrl);
        web.setThumb(image);
        web.setDescription(description);
        new ShareAction(activity).withMedia(web)
                .setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享名片小程序到微信
     *
     * @param platform 平台
     */
    public static void shareMiniProgram(Activity activity, String userName, SHARE_MEDIA platform, UMShareListener umShareListener, boolean needUnionId) {
        // With needUnionId true, the mini program path carries only the stored WeChat union id.
        // With false, it also carries openidWinhcMp from the session's user info, which is
        // dereferenced directly, so a user must be logged in on that branch or a
        // NullPointerException follows. This method does no WeChat install check.
        String path = "";
        if (needUnionId == true) {
            path = "pages/card/otherIndex/otherIndex?unionid=" + AppPrefs.getWxUnionId();
        } else {
            path = "pages/card/otherIndex/otherIndex?openid=" + UserSessionManager.getInstance().getUserInfo().openidWinhcMp + "&unionid=" + AppPrefs.getWxUnionId();
        }
        //分享到微信
        UMMin uMMin = new UMMin(path);
        // 小程序消息封面图片
        UMImage image = new UMImage(activity, "http://casehub.oss.example/sharecard.png");
        // The card thumbnail is a fixed remote image, and the title puts userName into a fixed
        // greeting.
        uMMin.setThumb(image);
        uMMin.setTitle("嗨！您好，我是" + userName + "律师,很高兴认识您。");
        // 小程序消息描述
        uMMin.setDescription("CaseHub App");
        if (needUnionId == true) {
            uMMin.setPath("pages/card/otherIndex/otherIndex?unionid=" + AppPrefs.getWxUnionId());
        } else {
            uMMin.setPath("pages/card/otherIndex/otherIndex?openid=" + UserSessionManager.getInstance().getUserInfo().openidWinhcMp + "&unionid=" + AppPrefs.getWxUnionId());
        }
        //小程序原始id,在微信平台查询
        uMMin.setUserName("YOUR_CARD_MINI_PROGRAM_ID");
        // The mini program card goes to whichever platform the caller passed, with the callback
        // attached.
        new ShareAction(activity)
                .withMedia(uMMin)
                .setPlatform(platform)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 拉起小程序
     *
     * @param context
     * @param path
     */
    public static void launchMiniProgram(Context context, String path) {
        // Each call creates a new IWXAPI for AppCache.wxAppId, and the request always targets the
        // release build of a fixed mini program. Nothing here checks whether WeChat is installed.
        IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, AppCache.wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 拉起的小程序的usename
        req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
        mWXapi.sendReq(req);
    }

    /**
     * 拉起小程序
     *
     * @param context
     * @param path     小程序路径
     * @param userName 小程序id
     */
    public static void launchMiniProgramWithUserName(Context context, String path, String userName) {
        // Same as launchMiniProgram, except that the target mini program is chosen by the caller
        // through userName.
        IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, AppCache.wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 拉起的小程序的usename
        req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
        mWXapi.sendReq(req);
    }

    /**
     * 在参数后追加当前时间戳
     */
    private static String appendTimestamp(String query) {
        // A null query yields the bare millisecond count. Otherwise the count is appended with no
        // separator, so "v=" becomes "v=" followed by the current millis.
        if (query == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return query + System.currentTimeMillis();
        }
    }

    private static Bitmap loadBitmap(Activity activity, String path) {
        // A one-element array lets the anonymous listener store its result, because locals
        // captured by an inner class must be effectively final.
        final Bitmap[] bitmap = {null};
        Glide.with(activity)
                .asBitmap()
                .load(path)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default behaviour.
                        // bitmap[0] stays null on failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Keeps the loaded bitmap. Returning false still lets Glide deliver it to
                        // its target as usual.
                        bitmap[0] = resource;
                        return false;
                    }
                });
        // Returns whatever the slot holds right now, which is null unless onResourceReady has
        // already run.
        return bitmap[0];
    }

    private static byte[] compressToBytes(Bitmap bitmap, boolean shouldRecycle) {
        // A null bitmap returns null rather than an empty array, so callers must check for null.
        if (bitmap == null) {
            return null;
        }
        byte[] bytes;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Android ignores the quality value for PNG because PNG is lossless, so the 100 does not
        // affect the output size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        if (shouldRecycle) {
            // Recycling happens after compress has already written the pixels to the stream, so
            // the returned bytes are unaffected. The caller must not draw or reuse the bitmap
            // after passing true.
            bitmap.recycle();
        }
        bytes = byteArrayOutputStream.toByteArray();
        try {
            // A failed close is only logged, and the bytes already copied out are still returned.
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }
}
