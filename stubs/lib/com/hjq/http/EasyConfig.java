/*
 * Stand-in for EasyConfig of the EasyHttp library (com.hjq.http), written from this app's
 * callers: the OkHttp client, the server address and the headers every request carries.
 */
package com.hjq.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private String mServer = "";
    private Map<String, String> mHeaders = new HashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /** The configuration installed by {@link #into()}. */
    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig.with(client)...into() was not called");
        }
        return sConfig;
    }

    /** The address that relative request paths are appended to. */
    public EasyConfig setServer(String server) {
        mServer = server == null ? "" : server;
        return this;
    }

    /** Replaces all common headers. */
    public EasyConfig setHeaders(Map<String, String> headers) {
        mHeaders = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
        return this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public String getServer() {
        return mServer;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /** Installs this configuration for all requests. */
    public void into() {
        sConfig = this;
    }
}
