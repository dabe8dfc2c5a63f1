/*
 * Stand-in for IRequestCache of the EasyHttp library (com.hjq.http), written from this app's callers. Nothing is cached: every request goes to the server.
 */
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {
    CacheMode getMode();
}
