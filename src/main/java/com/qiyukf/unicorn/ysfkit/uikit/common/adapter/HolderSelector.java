package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

/**
 * view holder和数据的映射关系
 */
public interface HolderSelector {

    /**
     * 根据位置获取使用的ViewHolder类
     */
    Class<? extends ViewHolder> viewHolderAtPosition(int position);

    /**
     * 判断该位置的item是否enable
     */
    boolean enabled(int position);

    /**
     * 获得全部type的数量
     */
    int getViewTypeCount();
}
