/*
 * Shows a share sheet at the bottom of the screen with three actions: build a long image, send a
 * web link to WeChat, or cancel. The numeric shareType given by the caller decides what the
 * long-image action does. It either posts an event on the default EventBus or calls a method on
 * the host activity or fragment, cast to one concrete screen class. shareType also chooses the
 * title and thumbnail of the WeChat link. getView inflates and binds the layout. show registers
 * the dialog on EventBus before the first display, and cancel unregisters it. Each of the three
 * buttons closes the dialog, except WeChat when the client is not installed.
 */
package com.ixtevo.mobile.app.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPay;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.FapiaoDialogAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.JiTuanDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LongBitmapBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LongBitmapDynamicBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.NewEnterpriseDetailFragment;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.ToastHelper3;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShareAndBitmapDialog extends BaseAlertDialog {
    @BindView(R.id.tv_long_bitmap)
    TextView tvLongBitmap;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Used as the share and image context and, for types 4 to 7, cast to the calling screen class.
     */
    private Activity activity;
    /**
     * Set only by the seven-argument constructor and read only for shareType 1.
     */
    private Fragment fragment;
    /**
     * Values outside 1 to 7 make the long-image button just close the dialog. Only 1, 2 and 3 give
     * the WeChat link a title.
     */
    private int shareType;
    //分享的包括图片和文字(1,企业主页；2，律师画像；3，公司动态；6,集团详情  7、发票)
    private String url, companyName, dynamicData, thumbUrl;

    /**
     * Leaves url and dynamicData null, so the WeChat button only closes the dialog and the
     * long-image action does nothing for types 1 and 3.
     */
    public ShareAndBitmapDialog(Activity activity, int shareType) {
        super(activity);
        this.activity = activity;
        this.shareType = shareType;
    }

    /**
     * The fragment stays null here, so shareType 1 needs the constructor that takes a fragment.
     */
    public ShareAndBitmapDialog(Activity activity, int shareType, String url, String companyName, String thumbUrl, String data) {
        super(activity);
        this.activity = activity;
        this.shareType = shareType;
        this.url = url;
        this.companyName = companyName;
        this.dynamicData = data;
        this.thumbUrl = thumbUrl;
    }


    public ShareAndBitmapDialog(Activity activity, Fragment fragment, int shareType, String url, String companyName, String thumbUrl, String data) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        this.shareType = shareType;
        this.url = url;
        this.companyName = companyName;
        this.dynamicData = data;
        this.thumbUrl = thumbUrl;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Pairs with the registration made in show, so the dialog stops receiving events once it
        // is closed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public View getView(Context mContext) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent. ButterKnife.bind fills the @BindView fields and hooks
        // onViewClicked, so those fields stay null until this runs.
        View layout = inflater.inflate(R.layout.layout_bitmap_share_dialog, null);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @OnClick({R.id.tv_long_bitmap, R.id.tv_weixin, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_long_bitmap:
                // Types 1 and 3 need the dynamic data; when it is empty their action is skipped,
                // but the dialog still closes. Example: shareType 3 with data "x" posts
                // LongBitmapDynamicBean("x").
                if (!TextUtils.isEmpty(dynamicData)) {
                    if (shareType == 1) {
                        ((NewEnterpriseDetailFragment) fragment).sharePoster();
                    }
                    if (shareType == 3) {
                        EventBus.getDefault().post(new LongBitmapDynamicBean(dynamicData));
                    }
                }
                // Types 2 and 4 to 7 act whether or not dynamicData is present. Types 4 to 7 cast
                // the activity, so it must be exactly the screen class named for that type, or a
                // ClassCastException follows.
                if (shareType == 2) {
                    EventBus.getDefault().post(new LongBitmapBean());
                }
                if (shareType == 4) {
                    ((CompanyLawEyesDetailAcy) activity).checkAndCaptureScreen();
                }
                if (shareType == 5) {
                    ((ZhaiWuFenXiAcy) activity).checkPermiss();
                }
                if (shareType == 6) {
                    ((JiTuanDetailAcy) activity).checkPermiss();
                }
                if (shareType == 7) {
                    ((FapiaoDialogAcy) activity).requestStoragePermissionAndSave();
                }
                // Closes through mDialog, the underlying dialog held by the base class, which goes
                // through the overridden cancel that unregisters.
                mDialog.cancel();
                break;
            case R.id.tv_weixin:
                // Without a url nothing is built or shared, and the dialog simply closes.
                if (!TextUtils.isEmpty(url)) {
                    UMWeb web = new UMWeb(url);
                    // Title and thumbnail are set only when a company name is present; otherwise
                    // the link carries only the description set below.
                    if (!TextUtils.isEmpty(companyName)) {
                        if (shareType == 1) {
                            web.setTitle("公司主页：" + companyName);
                            if (!TextUtils.isEmpty(thumbUrl))
                                web.setThumb(new UMImage(activity, thumbUrl));
                            else {
                                UMImage umImage = new UMImage(activity, R.drawable.icon_company_share);
                                web.setThumb(umImage);
                            }
                        }
                        // Type 2 sets its fallback icon only when thumbUrl is empty, and a
                        // non-empty thumbUrl is not attached as the thumbnail.
                        if (shareType == 2) {
                            web.setTitle("律师画像：" + companyName + "律师");
                            if (TextUtils.isEmpty(thumbUrl)) {
                                UMImage umImage = new UMImage(activity, R.drawable.icon_lawyer_share);
                                web.setThumb(umImage);
                            }
                        }
                        if (shareType == 3) {
                            web.setTitle("公司动态：" + companyName);
                            if (!TextUtils.isEmpty(thumbUrl))
                                web.setThumb(new UMImage(activity, thumbUrl));
                            else {
                                UMImage umImage = new UMImage(activity, R.drawable.icon_company_share);
                                web.setThumb(umImage);
                            }
                        }
                    }
                    // Set for every type, including ones that got no title above.
                    web.setDescription("来自示例APP");
                    // The installed check goes through the WeChat API object held by the payment
                    // singleton before any share is started.
                    if (WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText("")
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA platform) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA platform) {

                                        if (platform != SHARE_MEDIA.MORE &&
                                                platform != SHARE_MEDIA.SMS &&
                                                platform != SHARE_MEDIA.EMAIL &&
                                                platform != SHARE_MEDIA.FLICKR &&
                                                platform != SHARE_MEDIA.FOURSQUARE &&
                                                platform != SHARE_MEDIA.TUMBLR &&
                                                platform != SHARE_MEDIA.POCKET &&
                                                platform != SHARE_MEDIA.PINTEREST &&
                                                platform != SHARE_MEDIA.INSTAGRAM &&
                                                platform != SHARE_MEDIA.YNOTE &&
                                                platform != SHARE_MEDIA.EVERNOTE) {

                                        }
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA platform, Throwable t) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA platform) {

                                    }
                                })
                                .share();
                    } else {
                        // The return skips the cancel below, so the dialog stays open behind the
                        // toast.
                        ToastHelper3.makeToast("暂未安装微信客户端").show();
                        return;
                    }
                }
                mDialog.cancel();
                break;
            case R.id.tv_cancle:
                mDialog.cancel();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onSubscribe(String riskAdapter) {

    }

    @Override
    public void show() {
        // Registration runs only while mDialog is still null, so it happens before super.show and
        // is skipped once mDialog exists.
        if (mDialog == null) {
            EventBus.getDefault().register(this);
        }
        super.show();
    }
}
