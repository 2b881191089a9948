/*
 * Serializable response envelope pairing typed data with code and message.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class BaseHttpBean<T> implements Serializable {
    public T data;
    public String code;
    public String message;
}
