/*
 * Generic serializable response wrapper holding status, message and paging values as public
 * strings, with a typed body and two untyped extra objects.
 */
package com.minevan.base.model;

import java.io.Serializable;

/**
 * 接口返回
 */
public class BaseBean<T> implements Serializable {
    //状态码
    public String code;
    //信息
    public String msg;
    public String isSuccess;
    public String pageNum;
    public String pageSize;
    public String totalNum;
    public String totalPage;
    public T body;

    public String errorCode;
    public String errorMsg;

    public Object dataExtra;

    //不定
    public Object extraData;

}
