/*
 * Holds the outcome of one DNS lookup for one address family: a status code where 0 means success,
 * the address list, the TTL and an error text. The two static helpers each pick one address from
 * such a result. Instead of throwing, they return null for a null result, a failed status, an
 * empty list or any exception, and they log the exception together with the result's text. Both
 * use isSuccess as the gate.
 */
package com.netease.nim.highavailable;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.CollectionUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class HighAvailableProtocolResult {

    private static final String TAG = "HighAvailableProtocolResult";
    /**
     * 将要查询的域名的 IP 类型, EMAddressFamily
     */
    public int family;
    /**
     * IP 类型对应的 IP 地址列表
     */
    public List<String> addresses = new ArrayList<>();
    /**
     * DNS 服务器返回的 TTL 的值
     */
    public int ttl;
    /**
     * DNS 服务器返回的状态码, 0 表示成功
     */
    public int aresStatus;
    /**
     * 错误信息
     */
    public String errorMessage;

    public static String getAddressFirst(HighAvailableProtocolResult ipResult) {
        if (ipResult == null) {
            return null;
        }
        try {
            if (!ipResult.isSuccess()) {
                return null;
            }
            // isSuccess has already checked that the list is non-empty, and getAddresses never
            // returns null, so index 0 exists.
            return ipResult.getAddresses().get(0);
        } catch (Throwable e) {
            Logger2.e(TAG, String.format("getAddressFirst catch %s %s ", e, ipResult), e);
            return null;
        }
    }

    public static String getAddressRandom(HighAvailableProtocolResult ipResult) {
        if (ipResult == null) {
            return null;
        }
        try {
            if (!ipResult.isSuccess()) {
                return null;
            }
            SecureRandom secureRandom = new SecureRandom();
            // isSuccess guarantees a size of at least one, so the bound is valid; with three
            // addresses the index is 0, 1 or 2, each equally likely.
            int index = secureRandom.nextInt(ipResult.getAddresses().size());
            return ipResult.getAddresses().get(index);
        } catch (Throwable e) {
            Logger2.e(TAG, String.format("getAddressRandom catch %s %s ", e, ipResult), e);
            return null;
        }
    }

    @NonNull
    public List<String> getAddresses() {
        // A null field yields a new empty list on each call, so adding to that list stores nothing
        // in this result.
        return addresses == null ? new ArrayList<>() : addresses;
    }

    public int getAresStatus() {
        return aresStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getFamily() {
        return family;
    }

    public int getTtl() {
        return ttl;
    }

    /**
     * Declared final so subclasses cannot change the test that both static helpers rely on.
     */
    public final boolean isSuccess() {
        if (getAresStatus() != 0) {
            return false;
        }
        return !CollectionUtils.isEmpty(getAddresses());
    }

    public boolean isValid() {
        return aresStatus == 0 && (addresses != null && !getAddresses().isEmpty());
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public void setAresStatus(int aresStatus) {
        this.aresStatus = aresStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    @Override
    public String toString() {
        return "HighAvailableDnsResult{" + "family=" + family + ", addresses=" + addresses + ", ttl=" + ttl + ", aresStatus=" + aresStatus + ", errorMessage='" + errorMessage + '\'' + '}';
    }
}
