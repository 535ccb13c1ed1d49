/*
 * Runs a Retrofit call and hands the outcome to a ResponseListener. It serves a cached response
 * from ResponseCacheManager when one exists, checks connectivity before using the network, and
 * otherwise enqueues the call. Fresh and cached responses both pass through
 * handleSuccessfulResponse, which caches successful ones and calls onSuccess, while error bodies
 * become a title and message through ErrorConverter.
 */
package com.android.visitmures.api;

import com.android.visitmures.R;
import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.utils.LogService;
import com.android.visitmures.utils.ResourceProvider;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseApiRequestHandler {
    protected static <T extends BaseResponse> void executeCall(final Call<T> call, final ResponseListener<T> responseListener) {
        // A Retrofit Call can run only once, so a call that has already been executed is dropped
        // with no callback.
        if (call.isExecuted()) {
            return;
        }
        // Serve a cached response instead of hitting the network
        if (ResponseCacheManager.getInstance().getResponse(call) != null) {
            handleSuccessfulResponse(call, ResponseCacheManager.getInstance().getResponse(call), responseListener);
            return;
        }
        // With no listener there is no one to tell about a missing network, so the check is
        // skipped and the call is still enqueued.
        if (responseListener != null) {
            if (!InternetCheckUtil.isNetworkAvailable()) {
                responseListener.onNetworkError(call);
                return;
            }
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> call, final Response<T> response) {
                if (responseListener == null) {
                    return;
                }
                handleSuccessfulResponse(call, response, responseListener);
            }

            @Override
            public void onFailure(final Call<T> call, final Throwable throwable) {
                if (responseListener == null) {
                    return;
                }
                // A host that cannot be resolved gets the check-your-connection text, and every
                // other failure gets the generic message.
                if (throwable instanceof UnknownHostException) {
                    responseListener.onError(ResourceProvider.getInstance().getString(R.string.text_error), ResourceProvider.getInstance().getString(R.string.check_your_internet_connection));
                } else {
                    responseListener.onError(ResourceProvider.getInstance().getString(R.string.text_error), ResourceProvider.getInstance().getString(R.string.alert_something_went_wrong));
                }
            }
        });
    }

    private static <T extends BaseResponse> void handleSuccessfulResponse(Call<T> call, Response<T> response, ResponseListener<T> responseListener) {
        // The response is saved before the listener check, so a call with no listener still fills
        // the cache.
        if (response.isSuccessful()) {
            ResponseCacheManager.getInstance().saveCall(call, response);
        }
        if (responseListener == null) {
            return;
        }
        try {
            if (response.isSuccessful()) {
                responseListener.onSuccess(response.body());
            } else if (response.errorBody() != null) {
                final MessageResponse errorMessage = ErrorConverter.convertError(response.errorBody());
                responseListener.onError(errorMessage.getTitle(), errorMessage.getDescription());
            }
        } catch (IllegalStateException e) {
            LogService.d("TAG", e.getLocalizedMessage());
        }
    }

}
