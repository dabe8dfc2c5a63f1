/*
 * Lazily builds one OkHttp client and one Retrofit-generated APIService, then hands the same
 * APIService to every model through getInstance().getApi(). The client uses a 15-second connect
 * timeout and a 30-second read timeout. It reads Constants.APP_TOKEN afresh on each request, so a
 * token set or cleared after startup applies to the next call without rebuilding anything.
 */
package cn.dranovio.android.apps.shop.net;

import cn.dranovio.android.apps.shop.apps.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of {@link APIService}, on {@link NetConfig#ROOT_URL}. Each
 * request carries the signed-in token the way the app's own uploads send it
 * ("Authori-zation: Bearer token").
 */
public class RetrofitClient {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitClient instance;

    private final APIService api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // A null or empty token sends the request with no auth header rather than
                        // a bare Bearer prefix.
                        if (Constants.APP_TOKEN != null && !Constants.APP_TOKEN.isEmpty()) {
                            request.header("Authori-zation", "Bearer " + Constants.APP_TOKEN);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
        // The trailing slash is appended because Retrofit rejects a base URL whose path does not
        // end in '/'.
        api = new Retrofit.Builder()
                .baseUrl(NetConfig.ROOT_URL + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // Checked a second time under the lock, so two threads racing past the first check
                // still build only one client.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
