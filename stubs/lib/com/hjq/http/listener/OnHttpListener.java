/*
 * Stand-in for OnHttpListener of the EasyHttp library (com.hjq.http), written from this app's callers: the callbacks of a request, all on the main thread.
 */
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {
    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
