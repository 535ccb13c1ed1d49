/*
 * Parses a failed response's error body into a title and description, using the JSON converter of
 * the shared Retrofit instance.
 */
package com.android.visitmures.api;

import com.android.visitmures.R;
import com.android.visitmures.utils.ResourceProvider;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class ErrorConverter {
    private ErrorConverter() {
    }

    static MessageResponse convertError(ResponseBody responseBody) {
        final Retrofit retrofit = ApiManager.getInstance().getRetrofit();
        final Converter<ResponseBody, ErrorResponse> converter = retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
        final MessageResponse message = new MessageResponse();
        try {
            final ErrorResponse errorResponse = converter.convert(responseBody);
            // Only the first error entry is used; with a null or empty list the message stays
            // blank, and ResponseListener.onError then shows the default title and text.
            if (!CollectionUtils.isEmpty(errorResponse.getErrors())) {
                message.setDescription(errorResponse.getErrors().get(0).getDescription());
                message.setTitle(errorResponse.getErrors().get(0).getTitle());
            }
        } catch (IOException | JsonSyntaxException e) {
            message.setDescription(ResourceProvider.getInstance().getString(R.string.alert_something_went_wrong));
            message.setTitle(ResourceProvider.getInstance().getString(R.string.text_error));
        }
        return message;
    }
}
