/*
 * Builds and caches one Retrofit ApiService for the current server base URL, and rebuilds it only
 * when ServerConfig.baseUrl() changes. Every request passes through an OkHttp interceptor that
 * adds the saved token. EnvelopeConverterFactory then unwraps the server envelope.
 * MainThreadCallAdapterFactory wraps RxJava2's adapter so Observable calls subscribe on the io
 * scheduler and emit on the main thread, while other return types keep the plain RxJava2 behavior.
 */
package com.wang.GOTunai.utils.retrofit;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.global.ServerConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one ApiService. Calls run on the io scheduler and are delivered on the main thread; the
 * stored login token goes along as the "token" header.
 */
public class ApiServiceHolder {

    private static ApiService service;
    private static String serviceUrl;

    /**
     * Synchronized so that two threads asking at the same moment after a URL change build one
     * service, not two. A caller that keeps the returned reference keeps the old URL, so fetching
     * it per request is what picks up a switch.
     */
    public static synchronized ApiService getService() {
        String url = ServerConfig.baseUrl();
        if (service == null || !url.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read from preferences on every request, so logging in or
                        // out takes effect without rebuilding the service. Before the app instance
                        // exists, no header is added.
                        String token = MyApp.getInstance() == null ? null
                                : (String) SharedPreferencesUtils.get(MyApp.getInstance(), "Authorization", "");
                        if (token != null && !token.isEmpty()) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .build()
                    .create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }

    private static class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @SuppressWarnings("unchecked")
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(returnType, annotations, retrofit);
            // RxJava2CallAdapterFactory returns null for non-Rx return types, which lets Retrofit
            // try its other adapters. Single and the other Rx types pass through without the
            // main-thread hop.
            if (adapter == null || getRawType(returnType) != Observable.class) {
                return adapter;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(retrofit2.Call<Object> call) {
                    return ((Observable<?>) adapter.adapt(call)).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }
}
