// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.artemis.Artemis;

/** Told when a probe task has run. */
public interface YXArtemisRunTaskCallback {
}
