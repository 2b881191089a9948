/*
 * Callback interfaces the adapters call: retry from the error row, plus item click and long click
 * with the row's data-list position.
 */
package com.common.lib.recycleview.adapt;

import android.view.View;

/***
 * Adapt适配器监听器
 */
public class Listeners {

    public interface OnRetryListener {
        public void onRetry();
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }
    
    public interface OnItemClickListener2{
        public void onItemClick(View view, int position);
    }
}
