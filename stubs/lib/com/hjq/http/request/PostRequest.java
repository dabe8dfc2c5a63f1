/*
 * Stand-in for PostRequest of the EasyHttp library (com.hjq.http), written from this app's
 * callers: the request object's fields go into a multipart body when a field holds a File or a
 * list of files, else into a JSON body when it says BodyType.JSON, else into a form body. Uploads
 * report their progress to an OnUpdateListener.
 */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request.Builder createRequest(String url, Map<String, Object> params) {
        return new Request.Builder().url(url).post(body(params));
    }

    private RequestBody body(Map<String, Object> params) {
        // files always go as a multipart form, whatever body type the request asks for
        if (!hasFiles(params) && getRequestApi() instanceof IRequestType && ((IRequestType) getRequestApi()).getType() == BodyType.JSON) {
            return RequestBody.create(JSON, GSON.toJson(params));
        }
        if (hasFiles(params)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    addFile(multipart, entry.getKey(), (File) value);
                } else if (value instanceof Collection && hasFiles(value)) {
                    for (Object item : (Collection<?>) value) {
                        addFile(multipart, entry.getKey(), (File) item);
                    }
                } else {
                    multipart.addFormDataPart(entry.getKey(), text(value));
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), text(entry.getValue()));
        }
        return form.build();
    }

    private static boolean hasFiles(Object value) {
        if (value instanceof File) {
            return true;
        }
        if (value instanceof Map) {
            value = ((Map<?, ?>) value).values();
        }
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                if (hasFiles(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void addFile(MultipartBody.Builder multipart, String name, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        multipart.addFormDataPart(name, file.getName(), RequestBody.create(mediaType, file));
    }

    @Override
    protected Request wrap(Request request, final OnHttpListener<?> listener) {
        if (!(listener instanceof OnUpdateListener) || request.body() == null) {
            return request;
        }
        final RequestBody body = request.body();
        RequestBody counted = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;
                    private int percent = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final int now = total > 0 ? (int) (written * 100 / total) : 0;
                        if (now != percent) {
                            percent = now;
                            onMain(new Runnable() {
                                @Override
                                public void run() {
                                    ((OnUpdateListener<?>) listener).onProgress(now);
                                }
                            });
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
        return request.newBuilder().post(counted).build();
    }
}
