/*
 * Shows a list of defendants in a dialog that slides up from the bottom of the screen. getView
 * inflates the layout, binds the views, closes the dialog from the close icon and fills a vertical
 * RecyclerView with a DefentAdapter over the given list, putting the list size in the title.
 * setWindow, getGravity and getWindowAnimations give the base dialog a full-width, content-high
 * window at the bottom with its slide animation.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.ui.consult.adapter.DefentAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.netease.nim.uikit.R;
import com.minevan.base.dialog.BaseAlertDialog;

import java.util.List;

public class DefendDialog extends BaseAlertDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.easyRecyclerView)
    RecyclerView easyRecyclerView;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    private DefentAdapter adapter;
    private List<CooperationDetailEntity.DefendantVOListBean> defendants;
    /**
     * defendants must be non-null, because getView reads its size for the title.
     */
    public DefendDialog(Context context, List<CooperationDetailEntity.DefendantVOListBean> defendants) {
        super(context);
        this.defendants = defendants;
    }

    @Override
    public View getView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(com.ixtevo.mobile.app.R.layout.dialog_defend_list, null);
            ButterKnife.bind(this,inflate);
        // cancel() closes the dialog through the base dialog's cancel path.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        easyRecyclerView.setLayoutManager(layoutManager);
        adapter = new DefentAdapter(context,defendants);
        easyRecyclerView.setAdapter(adapter);
        // Title shows the count, for example "被执行人信息(3)" for three defendants.
        tvTittle.setText("被执行人信息("+defendants.size()+")");
       adapter.notifyDataSetChanged();
        return inflate;
    }
    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Full screen width and only as tall as the content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getGravity() {
        // Anchors the window to the bottom edge, matching the down-up animation below.
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
       return com.ixtevo.mobile.app.R.style.PopAnimation_Down_Up;
    }
}
