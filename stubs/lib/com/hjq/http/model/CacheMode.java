/*
 * Stand-in for CacheMode of the EasyHttp library (com.hjq.http), written from this app's callers.
 */
package com.hjq.http.model;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
