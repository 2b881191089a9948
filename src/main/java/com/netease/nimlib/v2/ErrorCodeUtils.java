/*
 * Maps error conditions to numeric codes in two families: V2NIMErrorCode values, and plain
 * integers used otherwise. For request packets, isRetryableCode on the packet's service id picks
 * the family. Packets from the listed services get v2 codes; the rest, or a null packet, get the
 * plain code. The boolean overloads let callers pick the family directly.
 */
package com.netease.nimlib.v2;

import com.netease.nimlib.ipc.ErrorBase;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.error.ClientError;
import com.netease.nimlib.v2.error.ClientKickedError;
import com.netease.nimlib.v2.service.BaseService;

public class ErrorCodeUtils {

    /**
     * With v2 set, connect failure, connect timeout, disconnect and protocol timeout all count as
     * timeouts. Otherwise 408 and 415 count, the plain values that getPacketTimeoutCode and
     * getDisconnectErrorCode return.
     */
    public static boolean isTimeoutCode(int code, boolean v2) {
        if (v2) {
            return code == V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode() ||
                    code == V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_TIMEOUT.getCode() ||
                    code == V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode() ||
                    code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode();
        } else {
            return code == 408
                    || code == 415;
        }
    }

    public static int getInvalidParamCode(boolean v2) {
        return v2 ? V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode() :
                414;
    }

    public static int getInternalErrorCode(boolean v2) {
        return v2 ? V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode() :
                1000;
    }

    /**
     * Example: a service id of 26 gives the v2 protocol-timeout code, while an id of 1 gives 408.
     */
    public static int getProtocolTimeoutCode(byte code) {
        if (isRetryableCode(code)) {
            return V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode();
        }
        return 408;
    }

    public static int getIllegalStateCode(byte code) {
        if (isRetryableCode(code)) {
            return V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode();
        }
        return 509;
    }

    /**
     * A null packet yields 509, the same plain value that a non-listed service id gets from
     * getIllegalStateCode.
     */
    public static int getPacketErrorCode(RequestPacket packet) {
        if (packet == null) {
            return 509;
        }
        return getIllegalStateCode(packet.getServiceId());
    }

    public static int getDisconnectErrorCode(RequestPacket packet) {
        if (packet == null) {
            return 415;
        }
        if (isRetryableCode(packet.getServiceId())) {
            return V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode();
        }
        return 415;
    }

    public static int getPacketTimeoutCode(RequestPacket packet) {
        if (packet == null) {
            return 408;
        }
        return getProtocolTimeoutCode(packet.getServiceId());
    }

    public static boolean isRetryablePacket(RequestPacket packet) {
        if (packet == null) return false;
        return isRetryableCode(packet.getServiceId());
    }

    /**
     * Membership test over a fixed set of ids: 18, 19 and 26 through 36; any other value gives
     * false.
     */
    public static boolean isRetryableCode(int code) {
        return code == 26 ||
                code == 27 ||
                code == 28 ||
                code == 30 ||
                code == 31 ||
                code == 32 ||
                code == 33 ||
                code == 29 ||
                code == 34 ||
                code == 35 ||
                code == 36 ||
                code == 18 ||
                code == 19;
    }

    /**
     * True only when the error object is also a BaseService instance.
     */
    public static boolean isCustomError(ErrorBase error) {
        return error instanceof BaseService;
    }

    public static boolean isClientKickedError(ClientError detail) {
        return detail instanceof ClientKickedError;
    }
}
