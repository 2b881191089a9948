/*
 * A small menu popup pinned near the top-right corner that offers cancel, delete and kefu actions
 * to a MenuActionListener. getView inflates the layout and uses type to decide whether cancel or
 * delete is shown. setWindow and getWindowAnimations supply placement and animation, working on
 * the base class's mDialog. Each action notifies the listener, if there is one, and then cancels
 * the popup.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;

/**
 * menu弹窗
 */
public class CooperationMenuDialog extends BaseAlertDialog {
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;

    private MenuActionListener listener;
    /**
     * Menu variant: 1 shows only cancel, 3 hides both cancel and delete, and any other value shows
     * only delete; kefu is left as the layout defines it.
     */
    private int type;

    public CooperationMenuDialog(Context context, MenuActionListener listener, int type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pop_cooperation_menu_layout, null);

        // Binding must come before the visibility switch below, which uses the bound fields.
        ButterKnife.bind(this, view);


        if(type ==1){
            ll_cancel.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
        }else if(type ==3){
            ll_cancel.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
        }else{
            ll_cancel.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @OnClick({R.id.ll_cancel, R.id.ll_delete, R.id.ll_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                if(listener!=null)
                listener.onCancel();
                cancel();
                break;
            case R.id.ll_delete:
                if(listener!=null)
                listener.onDelete();
                cancel();
                break;
            case R.id.ll_kefu:
                if(listener!=null)
                listener.onKefu();
                cancel();
                break;
        }
    }

    @Override
    protected void setWindow() {
        Window window = mDialog.getWindow();
        if (window == null) {
            return;
        }

        // No dimming behind the popup. With top-right gravity, x and y are offsets from the right
        // and top edges, so the 120dp-wide menu sits 10dp in from the right and 38dp down.
        window.setDimAmount(0F);
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtil.dip2px(120);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = ScreenUtil.dip2px(10);
        params.y = ScreenUtil.dip2px(38);
        window.setAttributes(params);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }


    public interface MenuActionListener {
        void onCancel();

        void onDelete();

        void onKefu();
    }
}
