/*
 * Sends a contact-us submission by unpacking a ContactUsBody into the API service's sendContactUs
 * call and passing that call and the listener to executeCall; the private constructor leaves only
 * the static entry point.
 */
package com.android.visitmures.home.fragments.contactus.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.contactus.api.model.ContactUsBody;
import com.android.visitmures.home.fragments.contactus.api.response.ContactUsResponse;

public class ContactUsApi extends BaseApiRequestHandler {
    private ContactUsApi() {
    }

    public static void sendContactUs(ContactUsBody body, ResponseListener<ContactUsResponse> callback) {
        // The body's email, message and subscription flag go to the service as three separate
        // arguments, not as one object.
        executeCall(ApiManager.getInstance().getApiService().sendContactUs(body.getEmail(), body.getMessage(),body.isSubscription()), callback);
    }
}
