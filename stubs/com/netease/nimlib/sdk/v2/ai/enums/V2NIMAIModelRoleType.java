// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.ai.enums;

/** Who said a message in an AI model call. */
public enum V2NIMAIModelRoleType {
    V2NIM_AI_MODEL_ROLE_TYPE_SYSTEM,
    V2NIM_AI_MODEL_ROLE_TYPE_USER,
    V2NIM_AI_MODEL_ROLE_TYPE_ASSISTANT
}
