// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2;

/** The V2 error codes the SDK reports (200 is success; client-side failures are 19xxx). */
public enum V2NIMErrorCode {
    V2NIM_ERROR_CODE_SUCCESS(200, "success"),
    V2NIM_ERROR_CODE_INTERNAL(190001, "internal error"),
    V2NIM_ERROR_CODE_ILLEGAL_STATE(190002, "illegal state"),
    V2NIM_ERROR_CODE_INVALID_PARAMETER(191004, "invalid parameter"),
    V2NIM_ERROR_CODE_TIMEOUT(191005, "timeout"),
    V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST(191006, "resource not exist"),
    V2NIM_ERROR_CODE_CANCELLED(191008, "cancelled"),
    V2NIM_ERROR_CODE_CALLBACK_FAILED(191009, "callback failed"),
    V2NIM_ERROR_CODE_DATABASE_READ_FAILED(192001, "database read failed"),
    V2NIM_ERROR_CODE_FILE_NOT_FOUND(194001, "file not found"),
    V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED(194002, "file upload failed"),
    V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED(194003, "file download failed"),
    V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT(193001, "protocol timeout"),
    V2NIM_ERROR_CODE_CONNECT_FAILED(193002, "connect failed"),
    V2NIM_ERROR_CODE_CONNECT_TIMEOUT(193003, "connect timeout"),
    V2NIM_ERROR_CODE_DISCONNECTED(193004, "disconnected"),
    V2NIM_ERROR_CODE_SIGNALLING_MEMBER_NOT_EXIST(108310, "signalling member not exist");

    private final int code;
    private final String description;

    V2NIMErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }
}
