package com.ixtevo.mobile.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.minevan.base.app.AppConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Description  : VIP体验dialog.
 */
public class VIPExperienceDialog extends Dialog {

    /**
     * Filled by the generated binding when onCreate binds the layout. It is null before that, so
     * refreshCount checks it.
     */
    @BindView(R.id.tiyanCount)
    TextView tiyanCount;

    private VIPVoucherReps voucher;

    /**
     * Only one instance is tracked per process: each new dialog sets up its window, takes the
     * voucher and becomes the tracked instance.
     */
    public VIPExperienceDialog(Context context, VIPVoucherReps voucher) {
        super(context, R.style.dialogStyle);
        initWindow();
        this.voucher = voucher;
        instance = this;
    }

    private void initWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * The static instance is cleared when its window is detached, so it does not keep a closed
     * dialog and its activity alive.
     */
    private static VIPExperienceDialog instance;
    /**
     * Set in show() and cleared in dismiss() or when the window is detached. While one dialog is
     * visible it stops a second one from opening, and it blocks repeated show() calls before
     * isShowing() turns true.
     */
    private static boolean showing;

    /**
     * Example: a voucher count of 3 shows "还剩3次". Nothing happens until the views are bound and a
     * voucher is set.
     */
    private void refreshCount() {
        if (tiyanCount != null && voucher != null) {
            tiyanCount.setText("VIP体验权限：还剩" + voucher.getVoucherCount() + "次");
        }
    }

    @Override
    public void dismiss() {
        showing = false;
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showing = false;
        if (instance == this) instance = null;
    }

    @OnClick({R.id.cancel, R.id.tiyan, R.id.center})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // 直接取消。
                EventBus.getDefault().post(new VIPUseVoucherRefreshBean(voucher.getComponentCode(), false));
                dismiss();
                break;
            case R.id.tiyan:
                // 去使用。
                if (voucher != null) {
                    // Voucher codes are added to the shared pendingList at most once, so tapping
                    // again does not add a duplicate.
                    boolean has = false;
                    for (String code : AppConfig.pendingList) {
                        if (code.equals(voucher.getVoucherCode())) {
                            has = true;
                            break;
                        }
                    }
                    if (!has) {
                        AppConfig.pendingList.add(voucher.getVoucherCode());
                    }
                    // Posted after the code is queued, so subscribers can already see it in
                    // pendingList.
                    EventBus.getDefault().post(new VIPUseVoucherRefreshBean(voucher.getComponentCode(), true));
                }
                dismiss();
                break;
            case R.id.center:
                // 跳转VIP中心。
                Intent intent = new Intent(getContext(), VIPCenterActivity.class);
                // The dialog stays open here, unlike the other two buttons.
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_experience);
        ButterKnife.bind(this);
        // First point where tiyanCount exists, so the count set in the constructor is shown now.
        refreshCount();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public void show() {
        // Both guards are needed: showing covers the window before the dialog attaches, and
        // isShowing covers the tracked instance.
        if (showing) return;
        if (instance != null && instance.isShowing()) return;
        showing = true;
        try {
            super.show();
        } catch (RuntimeException e) {
            showing = false;
            throw e;
        }
    }
}
