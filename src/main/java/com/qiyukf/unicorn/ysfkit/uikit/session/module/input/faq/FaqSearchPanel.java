/*
 * Shows a filtered FAQ list under the input and throttles sending the typed keyword to the session
 * as a KeywordAttachment notification. init must run first, because search, setItems and
 * filterItems use the list view, adapter and handler it creates. search stops early when the
 * session's rate config is missing or switched off. Otherwise it schedules searchTask, passes the
 * keyword to the adapter for highlighting and filters the current items.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input.faq;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderAdapter;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.SingleHolderSelector;
import com.qiyukf.unicorn.ysfkit.unicorn.model.SessionRateConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.FaqListAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification.KeywordAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionHelper3;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HandlerUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索面板，展示FAQ列表。
 */
public class FaqSearchPanel {

    /**
     * Keywords longer than this are treated as empty: they are never sent, and they clear the
     * list.
     */
    private static final int MAX_KEYWORD_LENGTH = 10;

    private ListView listView;
    private HolderAdapter<FaqListAttachment.FaqItem> adapter;
    private String keyword;
    private String lastKeyword;
    private String sessionId;
    private Handler handler;

    /**
     * This list is the adapter's backing list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<FaqListAttachment.FaqItem> faqItems = new ArrayList<>();

    private long lastSearchTime = 0;

    /**
     * Reads the keyword field when it runs, so it sends the latest keyword. It also records the
     * send time that the next delay calculation uses.
     */
    private Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(keyword) && keyword.length() <= MAX_KEYWORD_LENGTH) {
                sendKeywordToSession(keyword);
                lastKeyword = keyword;
                lastSearchTime = System.currentTimeMillis();
            }
        }
    };

    private void sendKeywordToSession(String keyword) {
        KeywordAttachment attachment = new KeywordAttachment();
        attachment.setAccountId(SessionManager.getInstance().getAccountId(sessionId));
        attachment.setKeyword(keyword);
        SessionHelper3.sendCustomNotification2(attachment, sessionId, false);
    }

    private void filterItems(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            faqItems.clear();
        } else {
            Iterator<FaqListAttachment.FaqItem> iterator = faqItems.iterator();
            while (iterator.hasNext()) {
                FaqListAttachment.FaqItem faqItem = iterator.next();
                if (!faqItem.getQuestion().contains(keyword) || faqItem.getQuestion().equals(keyword)) {
                    // 移除未包含关键词或与关键词完全相同的条目
                    iterator.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (faqItems.size() == 0) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }
    }

    public void init(Context context, View parentView, String sessionId, final OnFaqSelectedListener listener) {
        this.sessionId = sessionId;
        // create adapter
        listView = (ListView) parentView.findViewById(R.id.ysf_quick_reply_list_view);
        adapter = new HolderAdapter<>(context, faqItems, new SingleHolderSelector(FaqItemHolder.class));
        listView.setAdapter(adapter);

        // set listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    FaqListAttachment.FaqItem faqItem = (FaqListAttachment.FaqItem) adapter.getItem(position);
                    if (faqItem != null) {
                        listener.onSelected(faqItem);
                        // Recording the chosen question means a later search with exactly that
                        // text schedules no new send while the list still has items.
                        lastKeyword = faqItem.getQuestion();
                    }
                }
            }
        });
        handler = HandlerUtils.getHandler(context);
    }

    public void search(String keyword) {
        SessionRateConfig sessionRateConfig = SessionManager.getInstance().getSessionRateConfig(this.sessionId);
        // With no config or with the switch off, nothing is sent and any items shown are cleared.
        if (sessionRateConfig == null || !sessionRateConfig.isSwitchs()) {
            if (faqItems != null && faqItems.size() > 0) {
                faqItems.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }

        if (TextUtils.isEmpty(keyword) || keyword.length() > MAX_KEYWORD_LENGTH) {
            keyword = "";
        }

        if (!keyword.equals(lastKeyword) || faqItems.size() == 0) {
            // 按配置的频率节流关键词发送，最短延迟 50ms
            handler.removeCallbacks(searchTask);
            long now = System.currentTimeMillis();
            long elapsed = now - lastSearchTime;

            long interval = (long) (sessionRateConfig.getRate() * 1000);
            // Example with rate 1.0: the interval is 1000 ms. 300 ms after the last send, the
            // delay is 700 ms. 2000 ms after it, or before any send while lastSearchTime is 0, the
            // value goes negative and the floor below raises it to 50 ms.
            long pastTime = Math.min(interval - elapsed, interval);
            pastTime = Math.max(pastTime, 50);
            handler.postDelayed(searchTask, pastTime);
        }

        this.keyword = keyword;
        // The adapter's data is the keyword that FaqItemHolder reads for highlighting, so it is
        // set before filtering triggers the redraw.
        adapter.setData(this.keyword);
        filterItems(this.keyword);
    }

    /**
     * Only items that pass filterItems with the current keyword remain. With a null or empty
     * keyword, the list is emptied.
     */
    public void setItems(List<FaqListAttachment.FaqItem> faqItems) {
        this.faqItems.clear();
        this.faqItems.addAll(faqItems);
        filterItems(keyword);
    }

    public interface OnFaqSelectedListener {
        void onSelected(FaqListAttachment.FaqItem faqItem);
    }
}
