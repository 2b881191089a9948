package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

/**
 * 用于回收view可复用资源
 */
public interface Reclaimable {

    /**
     * 回收资源
     */
    void reclaim();

    /**
     * 资源不可再变更时回调
     */
    void onImmutable();
}
