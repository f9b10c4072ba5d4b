/*
 * Gives each model subclass a Retrofit instance, a string parameter map, and helpers that turn
 * that map into a JSON body and run the resulting Observable. All Retrofits share one lazily built
 * OkHttpClient, whose interceptor adds the cached token to every request. A model adds values with
 * addParams, builds the body with getJson, calls its Retrofit service and passes the Observable to
 * toSubscribe. Because getPresent keeps one instance per class, mParams is shared by every call on
 * that model. Nothing in this class removes entries, so a key added for one request is still
 * present in later ones.
 */
package com.talralor.znlock.library.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talralor.znlock.library.constant.LibraryConstants;
import com.talralor.znlock.library.utils.CacheUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every model: a Retrofit built against BASE_URL, one parameter map per model instance
 * (models are per-class singletons, see getPresent) and toSubscribe, which runs the request on
 * the io scheduler and delivers on the main thread.
 */
public class BaseModel {

    /**服务器地址*/
    public static String BASE_URL = "http://localhost:8686/";

    /**
     * Content type of every body built by either getJson overload.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Cache for getPresent, keyed by class; it is also the lock object getPresent synchronizes on.
     */
    private static final Map<Class<?>, Object> presents = new HashMap<>();
    /**
     * One client shared by every model, built on first use by getOkHttpClient.
     */
    private static OkHttpClient okHttpClient;

    protected Retrofit retrofit;
    /**
     * Every addParams overload writes here as strings, and getJson serializes the whole map.
     */
    protected Map<String, String> mParams = new HashMap<>();
    private final Gson gson = new Gson();

    public BaseModel() {
        // BASE_URL is read once here. Changing it later affects only models created afterwards,
        // and getPresent keeps returning the instances already built.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first constructions build only one client. Timeouts are 15 s
     * to connect and 30 s to read or write.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 已登录时每个请求都带上 token
                            Request request = chain.request();
                            // The token is read from the cache on every request rather than when
                            // the client is built, so a login or logout takes effect on the next
                            // call without rebuilding the client.
                            String token = CacheUtils.getInstance().getString(LibraryConstants.User_Token);
                            // A null or empty token leaves the request untouched, so
                            // unauthenticated calls carry no token header. header() replaces any
                            // token header already set.
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header("token", token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 每个 Model 类只创建一个实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T getPresent(Class<T> clazz) {
        // Synchronized on the map so two threads asking for the same class at once get the same
        // instance.
        synchronized (presents) {
            Object present = presents.get(clazz);
            if (present == null) {
                try {
                    // Requires an accessible no-argument constructor. The two checked exceptions
                    // are rethrown as a RuntimeException that names the class.
                    present = clazz.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("cannot create " + clazz.getName(), e);
                }
                // Stored only after construction succeeds, so a failed attempt is retried on the
                // next call.
                presents.put(clazz, present);
            }
            // The unchecked cast holds because each value in the map was created from its own key
            // class.
            return (T) present;
        }
    }

    /**null 值不发送*/
    protected void addParams(String key, String value) {
        // A null value is skipped, not stored. The key therefore keeps whatever value an earlier
        // call gave it, or stays absent.
        if (value != null) {
            mParams.put(key, value);
        }
    }

    /**
     * The numeric overloads always store, using String.valueOf: 5L gives "5" and 3.0f gives "3.0".
     */
    protected void addParams(String key, int value) {
        mParams.put(key, String.valueOf(value));
    }

    protected void addParams(String key, long value) {
        mParams.put(key, String.valueOf(value));
    }

    protected void addParams(String key, float value) {
        mParams.put(key, String.valueOf(value));
    }

    protected void addParams(String key, double value) {
        mParams.put(key, String.valueOf(value));
    }

    protected void addParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        // Each entry goes through the String overload, so null values are skipped the same way. A
        // null map adds nothing.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addParams(entry.getKey(), entry.getValue());
        }
    }

    /**mParams 转成 JSON 请求体*/
    protected RequestBody getJson() {
        // Every value is a string, so numbers are quoted, as in {"page":"1"}. Keys left over from
        // earlier calls on this model are included.
        return RequestBody.create(JSON, gson.toJson(mParams));
    }

    /**已序列化好的 JSON 作为请求体*/
    protected RequestBody getJson(String json) {
        return RequestBody.create(JSON, json);
    }

    protected <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        // Subscribing and disposing run on the io pool, and the observer's callbacks run on the
        // Android main thread, so they may update views directly.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
}
