/*
 * Shows a bottom dialog that lists the steps of a service process, with a close button. The
 * constructor stores the process list. getView inflates the layout, attaches a ServiceFlowAdapter
 * over that list and sets the title. setWindow fixes the window size, and the remaining overrides
 * give bottom placement and an animation style.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.ui.consult.adapter.ServiceFlowAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.netease.nim.uikit.R;
import com.minevan.base.dialog.BaseAlertDialog;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class ServiceflowDialog extends BaseAlertDialog {

    @BindView(com.ixtevo.mobile.app.R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.easyRecyclerView)
    RecyclerView easyRecyclerView;

    /**
     * Passed as-is to ServiceFlowAdapter in getView; may be whatever list the caller supplied.
     */
    private List<CooperationDetailEntity.ProcessListBean> processList;
    private ServiceFlowAdapter adapter;

    public ServiceflowDialog(Context context,List<CooperationDetailEntity.ProcessListBean> processList) {
        super(context);
        this.processList = processList;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.ixtevo.mobile.app.R.layout.dialog_service_flow_list, null);
        ButterKnife.bind(this, view);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // A LinearLayoutManager built from only a context lays the steps out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        easyRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ServiceFlowAdapter(context,processList);
        easyRecyclerView.setAdapter(adapter);
        tvTittle.setText("服务流程");
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Full width and a fixed height of 1600 pixels, because setLayout takes pixels and this
        // value is not converted from dp.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1600);

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return com.ixtevo.mobile.app.R.style.PopAnimation_Down_Up;
    }
}
