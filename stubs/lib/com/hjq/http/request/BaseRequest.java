/*
 * Stand-in for BaseRequest of the EasyHttp library (com.hjq.http), written from this app's
 * callers: collects the request object's fields, sends the call with OkHttp, parses the reply
 * with Gson into the listener's type argument and calls the listener on the main thread while
 * its lifecycle owner is not destroyed.
 */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;
    private String mPath;

    BaseRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    @SuppressWarnings("unchecked")
    public R api(IRequestApi api) {
        mApi = api;
        mPath = api.getApi();
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R api(String path) {
        mApi = null;
        mPath = path;
        return (R) this;
    }

    protected IRequestApi getRequestApi() {
        return mApi;
    }

    /** The method, address and body of the call. */
    protected abstract Request.Builder createRequest(String url, Map<String, Object> params);

    /** Lets a POST report upload progress to the listener. */
    protected Request wrap(Request request, OnHttpListener<?> listener) {
        return request;
    }

    public void request(final OnHttpListener<?> listener) {
        final Type type = resultType(listener.getClass());
        EasyConfig config = EasyConfig.getInstance();
        String url = mPath.startsWith("http://") || mPath.startsWith("https://") ? mPath : config.getServer() + mPath;
        Request.Builder builder = createRequest(url, fields(mApi));
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        final Call call = config.getClient().newCall(wrap(builder.build(), listener));
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onStart(call);
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(listener, call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                final Object result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    String text = body == null ? "" : body.string();
                    // This stub parses the body itself (plain text for String, Gson otherwise) and
                    // treats any non-2xx status as a failure, unlike EasyHttp, which hands the
                    // reply to the request handler set in its configuration.
                    result = type == String.class ? text : GSON.fromJson(text, type);
                } catch (Exception e) {
                    fail(listener, call, e);
                    return;
                }
                onMain(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        ((OnHttpListener<Object>) listener).onSucceed(result);
                        listener.onEnd(call);
                    }
                });
            }
        });
    }

    private void fail(final OnHttpListener<?> listener, final Call call, final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onFail(e);
                listener.onEnd(call);
            }
        });
    }

    /** Runs on the main thread, unless the owner is destroyed by then. */
    void onMain(final Runnable task) {
        Runnable guarded = new Runnable() {
            @Override
            public void run() {
                // When the owner is destroyed, this stub only drops the callbacks and lets the
                // call finish, unlike EasyHttp, which cancels the owner's calls on destroy.
                if (mOwner == null || mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    task.run();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            MAIN.post(guarded);
        }
    }

    /** The non-static, non-null fields of the request object and its superclasses, by name. */
    private static Map<String, Object> fields(Object api) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api == null ? null : api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Unlike EasyHttp, this stub reads no field annotations such as HttpIgnore or
                // HttpRename, so every other non-null field is sent under its own name.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || params.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(api);
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    /** The type argument that the listener's class gives OnHttpListener, or Object. */
    static Type resultType(Class<?> c) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Type found = typeArgument(c.getGenericSuperclass());
            for (Type t : c.getGenericInterfaces()) {
                if (found == null) {
                    found = typeArgument(t);
                }
            }
            if (found != null) {
                return found;
            }
        }
        return Object.class;
    }

    private static Type typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            if (OnHttpListener.class.isAssignableFrom((Class<?>) p.getRawType())) {
                Type arg = p.getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return null;
    }

    /** A parameter value as text: plain values as they are, others as JSON. */
    static String text(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }
}
