package com.netease.yunxin.nertc.ui.base;

import androidx.annotation.RawRes;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0017\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u0007H'\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t", d2 = {"Lcom/netease/yunxin/nertc/ui/base/SoundHelper;", "", "isEnable", "", "soundResources", "", "enum", "Lcom/netease/yunxin/nertc/ui/base/AVChatSoundPlayer$RingerTypeEnum;", "(Lcom/netease/yunxin/nertc/ui/base/AVChatSoundPlayer$RingerTypeEnum;)Ljava/lang/Integer;", "call-ui_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public interface SoundHelper {
    boolean isEnable();

    @RawRes
    @Nullable
    Integer soundResources(@NotNull AVChatSoundPlayer.RingerTypeEnum ringerType);
}
