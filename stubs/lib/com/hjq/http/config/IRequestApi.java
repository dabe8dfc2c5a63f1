/*
 * Stand-in for IRequestApi of the EasyHttp library (com.hjq.http), written from this app's callers: the request object names its path.
 */
package com.hjq.http.config;

public interface IRequestApi {
    /** A path after the configured server, or a full http(s) address. */
    String getApi();
}
