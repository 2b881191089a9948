// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.http.custom;

import java.io.Serializable;

/** Body of IMService.queryProductBatch. */
public class ImMakeOrderReq implements Serializable {
}
