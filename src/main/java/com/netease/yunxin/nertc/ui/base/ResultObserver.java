package com.netease.yunxin.nertc.ui.base;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/netease/yunxin/nertc/ui/base/ResultObserver;", "T", "", "onResult", "", "result", "Lcom/netease/yunxin/nertc/ui/base/ResultInfo;", "call-ui_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public interface ResultObserver<T> {
    void onResult(@NotNull ResultInfo<T> result);
}
