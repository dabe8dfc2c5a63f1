/*
 * Stand-in for GetRequest of the EasyHttp library (com.hjq.http), written from this app's
 * callers: the request object's fields go into the query string.
 */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request.Builder createRequest(String url, Map<String, Object> params) {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Collection) {
                for (Object item : (Collection<?>) entry.getValue()) {
                    builder.addQueryParameter(entry.getKey(), text(item));
                }
            } else {
                builder.addQueryParameter(entry.getKey(), text(entry.getValue()));
            }
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
