/*
 * Lazily builds one Retrofit client on the first getInstance call and hands out its ApiServices
 * proxy; later calls reuse that same object. OkHttp allows 60 seconds each to connect, read and
 * write, and Gson converts the bodies.
 */
package com.belvolio.me.network;

import com.belvolio.me.R;
import com.belvolio.me.utils.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The backend's base URL is the string resource base_url.
 */
public class RetrofitInstance {

    private static RetrofitInstance instance;
    private final ApiServices apiService;

    private RetrofitInstance() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getAppContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiServices.class);
    }

    /**
     * This is synchronized so two threads cannot both see null and build two clients.
     */
    public static synchronized RetrofitInstance getInstance() {
        if (instance == null) instance = new RetrofitInstance();
        return instance;
    }

    public ApiServices getApiService() {
        return apiService;
    }
}
