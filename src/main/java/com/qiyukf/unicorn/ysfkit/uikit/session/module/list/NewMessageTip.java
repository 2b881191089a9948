/*
 * Shows a floating new-message tip at the bottom of the list container and counts messages that
 * arrived unseen. The tip view is built on the first show call. Each show adds to the count,
 * updates the text and re-posts a 150 ms delayed reveal, so a burst of calls reveals the tip once,
 * after the last call. Tapping the tip scrolls to the unread messages, and scrolling them into
 * reach also hides the tip and resets the count.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.list;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nimlib.common.infra.Handlers;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.listview.ListViewUtil;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.listview.MessageListView;

public class NewMessageTip {

    private Context context;

    private View rootView;

    private MessageListView listView;

    private View tipView;

    private TextView tipText;

    private Handler handler;

    /**
     * Messages counted since the last hide; the unread messages are taken to be the last
     * unreadCount items of the list.
     */
    private int unreadCount = 0;

    /**
     * Posted with a delay by show and removed by cancelPending, so the tip appears only if no
     * newer show or hide arrives within the delay.
     */
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            tipView.setVisibility(View.VISIBLE);
        }
    };

    public NewMessageTip(Context context, View rootView, MessageListView listView) {
        this.context = context;
        this.rootView = rootView;
        this.listView = listView;
        this.handler = Handlers.newHandler(listView.getContext());
    }

    /**
     * Creates tipView and tipText, which updateText and hide rely on; show ensures this has run
     * before either is used.
     */
    private void initView() {
        ViewGroup listViewContainer = (ViewGroup) rootView.findViewById(R.id.message_activity_list_view_container);
        tipView = View.inflate(context, R.layout.ysf_new_message_tip_layout, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        listViewContainer.addView(tipView, layoutParams);
        tipText = (TextView) tipView.findViewById(R.id.new_message_tip_text_view);
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index of the item just before the first unread one. For example, with 20 items
                // and 3 unread the scroll goes to 16, and items 17 to 19 are unread.
                int position = listView.getCount() - unreadCount - 1;
                ListViewUtil.scrollToPosition(listView, position, 0);
                hide();
            }
        });
        listView.addOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Nothing is pending, so every scroll event skips hide.
                if (unreadCount == 0) {
                    return;
                }

                // Hides once the scroll reaches the last read item: with 20 items and 3 unread,
                // showing items 10 to 16 gives 17 <= 10 + 7.
                if (listView.getCount() - unreadCount <= firstVisibleItem + visibleItemCount) {
                    hide();
                }
            }
        });
    }

    private void cancelPending() {
        handler.removeCallbacks(showRunnable);
    }

    private void updateText() {
        String text = context.getString(R.string.ysf_message_new_message_tips, unreadCount);
        tipText.setText(text);
    }

    public void show(int messageCount) {
        if (tipView == null) {
            initView();
        }

        unreadCount += messageCount;
        updateText();
        // Dropping the previous pending reveal before posting a new one debounces rapid calls.
        cancelPending();
        handler.postDelayed(showRunnable, 150);
    }

    /**
     * Also cancels a pending reveal, so a show from less than 150 ms earlier cannot bring the tip
     * back. tipView must already exist; hide is only reached from listeners that initView sets up.
     */
    private void hide() {
        unreadCount = 0;
        tipView.setVisibility(View.GONE);
        cancelPending();
    }
}
