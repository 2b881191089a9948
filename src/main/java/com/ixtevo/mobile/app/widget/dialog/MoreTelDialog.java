/*
 * Shows a list of phone numbers in a bottom-anchored dialog that slides up, with a header giving
 * the count and a close icon. The constructor only stores the list. getView, called through the
 * base dialog, inflates the layout, binds the views, fills a RecyclerArrayAdapter and wires item
 * clicks to start a dial intent. setWindow then stretches the window to full width with content
 * height. The list must be non-null by the time getView runs, because both its size and its items
 * are read there.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyMoreTelAdapter;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

/**
 * @描述： <pre>
 * 企业详情 更多电话
 * </pre>
 */

public class MoreTelDialog extends BaseAlertDialog {
    @BindView(R.id.allCounts)
    TextView allCounts;
    @BindView(com.netease.nim.uikit.R.id.close)
    ImageView close;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;

    /**
     * 号码列表
     */
    private List<EciBean.TellInfoBean> tellInfos;

    /**
     * Keeps the caller's list as given; nothing in it is read until getView builds the view.
     */
    public MoreTelDialog(Context context, List<EciBean.TellInfoBean> tellInfos) {
        super(context);
        this.tellInfos = tellInfos;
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
    public View getView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_company_more_tel_layout, null);
        // Binding must come before any use of close, allCounts or recycler, which are null until
        // this call assigns them.
        ButterKnife.bind(this, view);


        close.setOnClickListener(v -> {
            cancel();
        });

        // With three numbers the header shows the fixed prefix followed by (3); an empty list
        // shows (0).
        allCounts.setText("全部号码 (" + tellInfos.size() + ")");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);

        RecyclerArrayAdapter<EciBean.TellInfoBean> adapter = new RecyclerArrayAdapter<EciBean.TellInfoBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyMoreTelAdapter(parent, context);
            }
        };
        recycler.setAdapter(adapter);
        // Negative positions do not map to an item and are skipped.
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                EciBean.TellInfoBean tellInfoBean = adapter.getItem(position);
                // Trimming is used only for the emptiness test, and the untrimmed number goes to
                // the dialer; getTel() must not return null here, since trim is called on it.
                if (!StringUtils.isStringEmpty(tellInfoBean.getTel().trim())) {
                    context.startActivity(IntentUtils.dialIntent(tellInfoBean.getTel()));
                } else {
                    ToastHelper2.showToast("暂无联系方式");
                }
            }
        });
        // Rows are added after the click listener is in place, so every row is clickable as soon
        // as it shows.
        adapter.addAll(tellInfos);
        return view;
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Runs after the base window setup and overrides its size: full screen width, with the
        // height following the content.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
