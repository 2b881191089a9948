/*
 * Online-state text provider that returns null for every account, in both the short and the
 * detailed form, so it supplies no status text.
 */
package com.ixtevo.mobile.app.netease.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * 在线状态文案。没有订阅在线状态事件，状态未知时不显示文案（null）。
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        return null;
    }

    @Override
    public String getDetailDisplay(String account) {
        return null;
    }
}
