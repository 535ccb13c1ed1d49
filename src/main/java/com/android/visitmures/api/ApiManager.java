package com.android.visitmures.api;

import android.os.Handler;
import android.os.Looper;

import com.android.visitmures.R;
import com.android.visitmures.settings.util.LanguageUtils;
import com.android.visitmures.utils.ResourceProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding the one Retrofit instance and its ApiService. The base URL comes from the
 * api_base_url string resource.
 */
public class ApiManager {

    private static final String HEADER_LANGUAGE = "Accept-Language";

    private static ApiManager instance;
    private final Retrofit retrofit;
    private final ApiService apiService;

    private ApiManager() {
        // The language is read for every request, so a language switch applies to the next call.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(HEADER_LANGUAGE, LanguageUtils.getCurrentLanguage())
                        .build()))
                .build();
        // Callbacks are posted to the main looper, so listeners can touch views.
        retrofit = new Retrofit.Builder()
                .baseUrl(ResourceProvider.getInstance().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
