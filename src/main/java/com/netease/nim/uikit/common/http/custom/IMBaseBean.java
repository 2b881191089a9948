/*
 * Generic response envelope holding a success flag, error text and code, two untyped extras, a
 * count and a typed body.
 */
package com.netease.nim.uikit.common.http.custom;

import java.io.Serializable;

/**
 * 返回基类
 */

public class IMBaseBean<T> implements Serializable {

    public String isSuccess;
    public String errorMsg;
    public String errorCode;
    public Object dataExtra; // 额外的数据信息
    public T body;
    public Object extraData; // 额外的数据信息
    public String totalNum;

}
