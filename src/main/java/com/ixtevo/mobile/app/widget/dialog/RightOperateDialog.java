/*
 * Shows a small transparent action menu pinned near the top-right of the screen and reports the
 * chosen action as an integer code to a listener from the caller. The constructor stores the items
 * and the listener. getView inflates the layout and calls initOperateList, which sets up the
 * recycler with dividers, the adapter and click handling. setWindow replaces the base window setup
 * with its own gravity, size, offset and background. A click reports the item's code and then
 * closes the dialog.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.adapter.RightOperateViewHolder;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;

import java.util.ArrayList;

public class RightOperateDialog extends BaseAlertDialog {
    @BindView(R.id.operateRecycler)
    EasyRecyclerView operateRecycler;
    /**
     * May be null; a click then only closes the dialog.
     */
    private OperateListener listener;
    private ArrayList<RightOperateBean> operates;
    private RecyclerArrayAdapter<RightOperateBean> adapter;


    /**
     * Receives getCode() of the tapped item, not its position.
     */
    public interface OperateListener {
        void onItemSelected(int code);
    }

    public RightOperateDialog(Context context, ArrayList<RightOperateBean> operates, OperateListener listener) {
        super(context);

        this.operates = operates;
        this.listener = listener;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    public View getView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_right_operate_dialog_layout, null);
        ButterKnife.bind(this, view);
        initOperateList();
        return view;
    }

    /**
     * super is not called, so the base window setup does not run here; a null window leaves the
     * defaults in place.
     */
    @Override
    protected void setWindow() {
        Window window = mDialog.getWindow();
        if (window != null) {
            // Zero dim amount leaves the screen behind the menu undarkened.
            window.setDimAmount(0.00f);
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            WindowManager.LayoutParams params = window.getAttributes();
            // Fixed width of 135 dp, converted to pixels for the current density.
            params.width = ScreenUtil.dip2px(135f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With TOP|RIGHT gravity, x counts from the right edge and y from the top, so the menu
            // sits 10 dp in from the right and 40 dp down.
            params.x = ScreenUtil.dip2px(10f);
            params.y = ScreenUtil.dip2px(40f);
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void initOperateList() {
        operateRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws dividers 1 dp thick with no side padding; setDrawLastItem(false) leaves the last
        // row without one.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#242424"), ScreenUtil.dip2px(1F), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        operateRecycler.addItemDecoration(dividerDecoration);
        adapter = new RecyclerArrayAdapter<RightOperateBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RightOperateViewHolder(parent, RightOperateDialog.this.mContext);
            }
        };
        operateRecycler.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click is handled only when the position is non-negative and
                // ClickThrottle.isFastClick returns false.
                if (position > -1 && !ClickThrottle.isFastClick()) {
                    if (null != listener) {
                        listener.onItemSelected(adapter.getItem(position).getCode());
                    }
                    // Closes whether or not a listener is set, after any code has been delivered.
                    cancel();
                }
            }
        });
        // clear and then addAll replaces any existing rows; both are skipped when
        // StringUtils.isListEmpty reports the list empty.
        if (!StringUtils.isListEmpty(operates)) {
            adapter.clear();
            adapter.addAll(operates);
        }
    }
}
