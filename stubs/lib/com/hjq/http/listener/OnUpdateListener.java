/*
 * Stand-in for OnUpdateListener of the EasyHttp library (com.hjq.http), written from this app's callers: an upload listener that also hears the percentage sent.
 */
package com.hjq.http.listener;

public interface OnUpdateListener<T> extends OnHttpListener<T> {
    void onProgress(int progress);
}
