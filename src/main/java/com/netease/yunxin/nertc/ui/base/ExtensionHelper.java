package com.netease.yunxin.nertc.ui.base;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"Lcom/netease/yunxin/nertc/ui/base/ExtensionHelper;", "", "()V", "userInfoHelper", "Lcom/netease/yunxin/nertc/ui/base/UserInfoHelper;", "getUserInfoHelper$call_ui_release", "()Lcom/netease/yunxin/nertc/ui/base/UserInfoHelper;", "setUserInfoHelper$call_ui_release", "(Lcom/netease/yunxin/nertc/ui/base/UserInfoHelper;)V", "call-ui_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ExtensionHelper {
    @Nullable
    private static UserInfoHelper userInfoHelper;
    @NotNull
    public static final ExtensionHelper INSTANCE = new ExtensionHelper();

    private ExtensionHelper() {}

    @Nullable
    public final UserInfoHelper getUserInfoHelper$call_ui_release() {
        return userInfoHelper;
    }

    public final void setUserInfoHelper$call_ui_release(@Nullable UserInfoHelper userInfoHelper) {
        ExtensionHelper.userInfoHelper = userInfoHelper;
    }
}
