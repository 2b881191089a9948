/*
 * Shows a company's invoice details in a dialog-style screen. Each onResume fetches a FapiaoBean
 * for the keyNo from the intent and fills the text views; bank name and account appear only while
 * the VIP sign is valid, and the cl_vip prompt appears otherwise. Clicks close the screen, open a
 * share dialog, open VIP purchase, or copy the tax number or a multi-line summary.
 * requestStoragePermissionAndSave obtains storage access for the running Android version and then
 * calls saveLongPoster, which renders llRoot plus a footer into a PNG and passes its path to
 * LongBitmapShareActivity.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.FapiaoBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class FapiaoDialogAcy extends BaseWithDialogActivity<ActivityListener> {
    @BindView(R.id.ll_dialog_root)
    RLinearLayout llRoot;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_type)
    RTextView tv_company_type;
    @BindView(R.id.tv_tax_no)
    TextView tv_tax_no;
    @BindView(R.id.tv_addr_detail)
    TextView tv_addr_detail;
    @BindView(R.id.tv_fp_tel)
    TextView tv_fp_tel;
    @BindView(R.id.cl_vip)
    ConstraintLayout cl_vip;
    @BindView(R.id.tv_fp_bank)
    TextView tv_fp_bank;
    @BindView(R.id.tv_fp_bank_no)
    TextView tv_fp_bank_no;

    //数据
    FapiaoBean fapiaoBean;
    /**
     * Read from the "keyNo" extra in initView; it is the key for getInvoiceInfo and is also passed
     * to the share dialog.
     */
    String keyNo;
    /**
     * Replaced by the "iconUrl" extra in initView, which is null when that extra is absent.
     */
    String iconUrl = "";
    /**
     * Footer bitmap built during saveLongPoster and recycled in onDestroy.
     */
    private Bitmap shareBottomBitmap = null;
    /**
     * Path of the last saved poster. The current time in milliseconds is part of the name, so each
     * save writes a new file.
     */
    private String picPath;
    /**
     * Capture of llRoot made in saveLongPoster; recycled in onDestroy.
     */
    Bitmap longBitmap = null;

    /**
     * 保存长图
     */
    private void saveLongPoster() {
        ProgressHelper.showLoading(FapiaoDialogAcy.this);
        // Hides the close icon so it is not drawn into the capture; both the success and error
        // handlers make it visible again.
        iv_close.setVisibility(View.INVISIBLE);
        // The bitmap height is the sum of the children's heights. For example, children of 120,
        // 600 and 80 px give an 800 px image; margins and llRoot's padding are not added.
        int llRootHeight = 0;
        for (int index = 0; index < llRoot.getChildCount(); index++) {
            llRootHeight += llRoot.getChildAt(index).getHeight();
            // Each child gets a fixed background color before drawing, and that color is not reset
            // after the save.
            llRoot.getChildAt(index).setBackgroundColor(Color.parseColor("#F2F6F9"));
        }
        // Copied into an effectively final local so the lambda below can capture it; the loop
        // variable is reassigned and cannot be captured.
        int finalLlRootHeight = llRootHeight;
        Observable.just(llRoot)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(it -> {
                    // RGB_565 stores 2 bytes per pixel and has no alpha channel, so transparent
                    // areas come out opaque.
                    longBitmap = Bitmap.createBitmap(
                            llRoot.getWidth(),
                            finalLlRootHeight, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(longBitmap);
                    // llRoot draws at its current width, and anything below the summed height is
                    // cut off.
                    llRoot.draw(canvas);
                    picPath = Environment.getExternalStorageDirectory().getPath() + "/sampleapp/longPoster" + System.currentTimeMillis() + ".png";
                    // The footer layout is rendered at llRoot's width and 500 px high, then
                    // combined with the capture by mergeBitmaps and saved as a PNG at picPath.
                    shareBottomBitmap = BitmapUtils.createBitmapFromView(LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false), llRoot.getWidth(), 500);
                    ImageUtils.saveBitmap(BitmapUtils.mergeBitmaps(longBitmap, shareBottomBitmap), picPath, Bitmap.CompressFormat.PNG);
                    // The returned canvas only signals success; the subscriber reads picPath
                    // instead.
                    return canvas;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    iv_close.setVisibility(View.VISIBLE);
                    ProgressHelper.dismissLoadingHud();
                    Intent intent = new Intent(FapiaoDialogAcy.this, LongBitmapShareActivity.class);
                    intent.putExtra("picname", picPath);
                    startActivity(intent);
                }, throwable -> {
                    iv_close.setVisibility(View.VISIBLE);
                    ProgressHelper.dismissLoadingHud();
                });
    }

    private void loadFapiaoData() {
        // The request passes through bindToLife and RxTransformers.singleIoToMain before the
        // HttpObserver callbacks below touch the views.
        HttpClientManager.getInstance().create(ApiService.class).getInvoiceInfo(keyNo)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<FapiaoBean>() {
                    @Override
                    public void onDataCallback(FapiaoBean fapiaoBeanResult) {
                        // A null result leaves fapiaoBean and the views as they were.
                        if (null != fapiaoBeanResult) {
                            fapiaoBean = fapiaoBeanResult;
                            tv_company_name.setText(fapiaoBeanResult.getCompanyName());
                            // The taxpayer flag chooses between two fixed labels.
                            tv_company_type.setText(fapiaoBeanResult.getGeneralTaxpayer() ? "一般纳税人" : "非一般纳税人");
                            tv_tax_no.setText(fapiaoBeanResult.getCreditCode());
                            tv_addr_detail.setText(fapiaoBeanResult.getRegLocation());
                            tv_fp_tel.setText(fapiaoBeanResult.getPhone());
                            // The VIP check is repeated on every load, so a status change takes
                            // effect on the next onResume.
                            if (UserStatusHelper.isVipSignValid()) {
                                cl_vip.setVisibility(View.GONE);
                                tv_fp_bank.setVisibility(View.VISIBLE);
                                tv_fp_bank_no.setVisibility(View.VISIBLE);
                                tv_fp_bank.setText(fapiaoBeanResult.getBank());
                                tv_fp_bank_no.setText(fapiaoBeanResult.getBankAccount());
                            } else {
                                // INVISIBLE keeps the space the bank rows take, unlike GONE used
                                // for cl_vip above.
                                tv_fp_bank.setVisibility(View.INVISIBLE);
                                tv_fp_bank_no.setVisibility(View.INVISIBLE);
                                cl_vip.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_fp_dialog;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and attaches the @OnClick handler; those fields stay null
        // until this runs.
        ButterKnife.bind(this);
        keyNo = getIntent().getStringExtra("keyNo");
        iconUrl = getIntent().getStringExtra("iconUrl");
    }

    @Override
    protected void onDestroy() {
        // recycle frees each bitmap's pixel memory, and the fields are nulled so they are not
        // recycled twice.
        super.onDestroy();
        if (null != longBitmap) {
            longBitmap.recycle();
            longBitmap = null;
        }
        if (null != shareBottomBitmap) {
            shareBottomBitmap.recycle();
            shareBottomBitmap = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up VIP status changes made on another screen, such as
        // BuyVipDialogAcy.
        loadFapiaoData();
    }

    @OnClick({R.id.iv_close, R.id.btn_share_wechat, R.id.iv_copy_tax, R.id.btn_copy_all, R.id.cl_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_share_wechat:
                // Sharing needs the loaded company name, so taps before the first successful load
                // do nothing.
                if (fapiaoBean == null) {
                    return;
                }
                // The link is a fixed page address with the company name appended as the
                // companyName query value.
                String rouUrl = "https://m.sampleapp.example/wx-mobile/newMobile/#/CompanyDetails?pageType=H5&companyName=" + fapiaoBean.getCompanyName();
                new ShareAndBitmapDialog(this, 7, rouUrl, fapiaoBean.getCompanyName(), iconUrl, keyNo).show();
                break;
            case R.id.cl_vip:
                readyGo(BuyVipDialogAcy.class);
                break;
            case R.id.iv_copy_tax:
                // Copies the text tv_tax_no currently shows, so before data loads it copies the
                // layout's default text; the toast appears only when the copy reports success.
                if (AndroidUtils.copyToClipboard(this, tv_tax_no.getText().toString())) {
                    ToastHelper2.showToast("公司名称已复制到剪贴板");
                }
                break;
            case R.id.btn_copy_all:
                if (fapiaoBean != null) {
                    // Builds "label:value" lines separated by newlines. For example, a non-VIP
                    // user whose phone is empty gets exactly the name, tax number and address
                    // lines.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("企业名称:" + fapiaoBean.getCompanyName());
                    stringBuilder.append("\n");
                    // 2.企业纳税人识别号
                    stringBuilder.append("企业税号:" + fapiaoBean.getCreditCode());
                    stringBuilder.append("\n");
                    // 3.企业注册地址
                    stringBuilder.append("企业地址:" + fapiaoBean.getRegLocation());
                    stringBuilder.append("\n");
                    // 4.电话号码
                    if (!StringUtils.isStringEmpty(fapiaoBean.getPhone())) {
                        // The phone line is added only when the phone is non-empty.
                        stringBuilder.append("电话号码:" + fapiaoBean.getPhone());
                        stringBuilder.append("\n");
                    }
                    // 5.开户银行
                    if (UserStatusHelper.isVipSignValid()) {
                        // The bank name and account lines are added only while the VIP sign is
                        // valid, matching what the screen shows.
                        stringBuilder.append("开户银行:"+fapiaoBean.getBank());
                        stringBuilder.append("\n");
                        stringBuilder.append("银行账号:"+fapiaoBean.getBankAccount());
                        stringBuilder.append("\n");
                    }
                    // The toast appears only when the clipboard copy reports success.
                    if (AndroidUtils.copyToClipboard(FapiaoDialogAcy.this, stringBuilder.toString())) {
                        ToastHelper2.showToast("已复制到剪贴板");
                    }
                }
                break;
        }
    }

    public void requestStoragePermissionAndSave() {
        // On Android 11 (R) and later, the save needs all-files access rather than the runtime
        // storage permission used in the next branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveLongPoster();
            } else {
                DialogHelper.showConfirmDialog(FapiaoDialogAcy.this, "申请相关权限", "当前应用缺少必要权限，请点击\"授权所有文件的管理权限\"，然后点击后退按钮，即可返回。", "同意", "取消", false, false, new DialogHelper.OnConfirmCancelListener() {
                    @Override
                    public void onConfirmListener() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        // This branch opens the settings page and does not call saveLongPoster, so
                        // the user must start the save again after granting access.
                        startActivityForResult(intent, 16061);
                        DialogHelper.dismissDialog();

                    }

                    @Override
                    public void onCancel() {
                        ToastHelper2.showToast("当前应用缺少必要权限，请点击设置-权限-打开所需权限");
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {  //6.0才用动态权限
            // checkPermissionWithTip runs saveLongPoster once STORAGE_PERMISSIONS are granted, and
            // shows the given tip text first.
            checkPermissionWithTip(() -> saveLongPoster(), "App生成图片UI需要申请使用系统存储权限，请同意授权。", "同意", "取消", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            // Android 5.1 and older grant permissions at install time, so the save runs at once.
            saveLongPoster();
        }
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }
}
