// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMSearchKeywordMathType {
    V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD,
    V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR
}
