package com.android.visitmures.api;

import android.text.TextUtils;

import com.android.visitmures.R;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.utils.ResourceProvider;

import retrofit2.Call;

/**
 * With a null baseView, both error callbacks show nothing; a network error then reaches onError,
 * so that a caller overriding it hears of every failure.
 */
public abstract class ResponseListener<T extends BaseResponse> {

    private final BaseView baseView;

    public <V extends BaseView> ResponseListener(final V baseView) {
        this.baseView = baseView;
    }

    public abstract void onSuccess(T response);

    public void onError(String title, String message) {
        if (baseView != null) {
            // A null or empty title or message falls back to the generic strings, so an error
            // entry with missing fields still shows text.
            final String errorMessage = TextUtils.isEmpty(message) ? ResourceProvider.getInstance().getString(R.string.alert_something_went_wrong) : message;
            final String errorTitle = TextUtils.isEmpty(title) ? ResourceProvider.getInstance().getString(R.string.text_error) : title;
            baseView.showError(errorTitle, errorMessage);
            baseView.dismissLoading();
            // An error ends the wait, so the touch block set for it ends too.
            baseView.enableUserInteraction();
        }
    }

    void onNetworkError(Call<T> call) {
        if (baseView != null) {
            baseView.dismissLoading();
            baseView.enableUserInteraction();
            // The retry reuses the same Call. This works because the network error is reported
            // before the call was ever enqueued.
            baseView.showError(ResourceProvider.getInstance().getString(R.string.internet), ResourceProvider.getInstance().getString(R.string.dialog_error_internet), () -> BaseApiRequestHandler.executeCall(call, ResponseListener.this));
        } else {
            // With no view to offer a retry, the failure goes to onError, which a caller may
            // override to hear of it.
            onError(ResourceProvider.getInstance().getString(R.string.internet), ResourceProvider.getInstance().getString(R.string.dialog_error_internet));
        }
    }
}
