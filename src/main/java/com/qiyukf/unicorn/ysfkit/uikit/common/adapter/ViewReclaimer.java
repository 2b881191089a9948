package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

import android.view.View;

/**
 * view回收者
 */
public interface ViewReclaimer {

    /**
     * 回收资源的方法
     */
    void reclaimView(View view);
}
