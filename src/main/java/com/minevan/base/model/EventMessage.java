/*
 * Carries one event between components: a code that never changes, plus a message and a payload.
 * The one-argument constructor leaves message and data null, and only data can be replaced after
 * construction.
 */
package com.minevan.base.model;

/**
 * An EventBus event: a code telling what happened, with an optional message and data.
 */
public class EventMessage<T> {
    private final int code;
    private String message;
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
