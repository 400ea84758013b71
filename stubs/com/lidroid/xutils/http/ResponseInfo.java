package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils' ResponseInfo: what a finished request produced.
 */
public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
