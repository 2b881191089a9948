/*
 * Black bubble popup, positioned with Position.TOP, that lists text items horizontally and runs
 * the chosen item's listener before closing. addItem appends a label, icon resource and listener
 * to two parallel lists. show binds those lists to the RecyclerView adapter just before the dialog
 * appears, so items must be added before show is called to be displayed.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.minevan.base.dialog.bubble.BubbleDialog;
import com.minevan.base.dialog.bubble.BubbleItemBean;
import com.minevan.base.dialog.bubble.BubbleLayout;

import java.util.LinkedList;
import java.util.List;

public class CustomBubbleDialog extends BubbleDialog {

    private RecyclerView bubbleRcy;
    private BaseQuickAdapter<BubbleItemBean, BaseViewHolder> listAdapter;

    /**
     * Kept in step with itemListenerList: addItem appends to both, so the same index gives an
     * item's label and its click listener.
     */
    private List<BubbleItemBean> itemTextList = new LinkedList<BubbleItemBean>();
    private List<CustomAlertDialog.onSeparateItemClickListener> itemListenerList = new LinkedList<>();

    public CustomBubbleDialog(Context context) {
        super(context);

        setPosition(Position.TOP);
        setTransParentBackground();
        BubbleLayout bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubbleColor(Color.BLACK); //气泡颜色

        setBubbleLayout(bubbleLayout);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_bubble_dialog, null);
        bubbleRcy = (RecyclerView) view.findViewById(R.id.bubbleRcy);
        initAdapter();
        setBubbleContentView(view);

        getWindow().setWindowAnimations(R.style.base_PopAnimation_Magnify);

    }

    private void initAdapter() {

        // Horizontal orientation so the items sit side by side in the bubble.
        LinearLayoutManager manager = new LinearLayoutManager(getmActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bubbleRcy.setLayoutManager(manager);

        listAdapter = new BaseQuickAdapter<BubbleItemBean, BaseViewHolder>(R.layout.item_bubble_dialog_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BubbleItemBean item) {
                helper.setText(R.id.title, item.getItemText());
                ImageView view = helper.getView(R.id.img);
                view.setImageResource(item.getItemResId());
                // The icon view is hidden for every item, so only the text shows even though each
                // item carries a resource id.
                view.setVisibility(View.GONE);
            }
        };

    }

    private void updateListView() {
        if (bubbleRcy != null) {
            // Runs on every show, so items added after an earlier show appear the next time the
            // dialog is shown.
            bubbleRcy.setAdapter(listAdapter);
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the parallel listener list, and the dialog closes after
                    // the listener runs.
                    itemListenerList.get(position).onClick();
                    dismiss();
                }
            });
            listAdapter.setNewData(itemTextList);
        }
    }

    public void addItem(String text, int res, CustomAlertDialog.onSeparateItemClickListener listener) {
        BubbleItemBean itemBean = new BubbleItemBean(text, res);
        itemTextList.add(itemBean);
        itemListenerList.add(listener);
    }

    @Override
    public void show() {
        // List binding must come before super.show so the items are in place when the dialog
        // appears.
        updateListView();
        super.show();
    }

}
