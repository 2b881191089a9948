/*
 * Mutable holder for one friend entry: the account id is fixed at construction, and every other
 * field, including the attached user profile, can be replaced through setters.
 */
package com.netease.nimlib.v2.friend.impl;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

/**
 * 好友对象实现类
 */
public class FriendImpl implements V2NIMFriend {
    private final String accountId;
    private String alias;
    private String serverExtension;
    private String customerExtension;
    private long createTime;
    private long updateTime;
    /**
     * bits, source, beflag and flag have no getters here; they are only set and shown in toString.
     */
    private long bits;
    private byte source;
    private int beflag;
    private int flag;
    /**
     * Neither constructor sets this; it stays null until setUserProfile is called.
     */
    private V2NIMUser userProfile;

    /**
     * @param accountId 用户accountId
     */
    public FriendImpl(String accountId) {
        // Bare entry with null alias and extensions, zero times, source, flags and bits, and no
        // user profile.
        this(accountId, null, null, null, 0, 0, (byte) 0, 0, 0, 0);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setCustomerExtension(String customerExtension) {
        this.customerExtension = customerExtension;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustomerExtension() {
        return customerExtension;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public V2NIMUser getUserProfile() {
        return userProfile;
    }

    @Override
    public String toString() {
        // With LogConfig enabled, the alias and both extensions are printed; otherwise they are
        // left out entirely, and the user profile appears in neither form.
        if (LogConfig.isEnabled()){
            return "V2NIMFriend{" +
                    "accountId='" + accountId + '\'' +
                    ", alias='" + alias + '\'' +
                    ", serverExtension='" + serverExtension + '\'' +
                    ", customerExtension='" + customerExtension + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", source=" + source +
                    ", flag=" + flag +
                    ", beflag=" + beflag +
                    ", bits=" + bits +
                    '}';
        } else{
            return "V2NIMFriend{" +
                    "accountId='" + accountId + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", source=" + source +
                    ", flag=" + flag +
                    ", beflag=" + beflag +
                    ", bits=" + bits +
                    '}';
        }
    }

    /**
     * The parameters run source, flag, beflag, bits, which is not the order of the field
     * declarations, so callers must match this signature and not the fields.
     */
    public FriendImpl(String accountId, String alias, String serverExtension, String customerExtension,
                      long createTime, long updateTime, byte source, int flag, int beflag, long bits) {
        this.accountId = accountId;
        this.alias = alias;
        this.serverExtension = serverExtension;
        this.customerExtension = customerExtension;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.source = source;
        this.flag = flag;
        this.beflag = beflag;
        this.bits = bits;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setBits(long bits) {
        this.bits = bits;
    }

    public void setSource(byte source) {
        this.source = source;
    }

    public void setBeflag(int beflag) {
        this.beflag = beflag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setUserProfile(V2NIMUser userProfile) {
        this.userProfile = userProfile;
    }
}
