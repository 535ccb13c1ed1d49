/*
 * Both tests send a place request through HomeApi.getPlace with one shared listener, which stores
 * a success response or an error's title and message in fields. Each test then runs the main
 * looper with TestSupport.waitUntil until its field is set, and checks the values.
 */
package com.android.visitmures.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.visitmures.TestSupport;
import com.android.visitmures.home.api.HomeApi;
import com.android.visitmures.home.fragments.poi.api.response.PlaceResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests go through the app's own *Api classes and BaseApiRequestHandler to the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    private PlaceResponse place;
    private String errorTitle;
    private String errorDescription;

    /**
     * The two callbacks fill separate fields, so each test waits only on the field its request
     * should set.
     */
    private final ResponseListener<PlaceResponse> listener = new ResponseListener<PlaceResponse>(null) {
        @Override
        public void onSuccess(PlaceResponse response) {
            place = response;
        }

        @Override
        public void onError(String title, String message) {
            errorTitle = title;
            errorDescription = message;
        }
    };

    @Before
    public void startServer() {
        TestSupport.server();
    }

    @Test
    public void aPlaceComesBackInOnSuccess() {
        HomeApi.getPlace("101", listener);

        TestSupport.waitUntil("the place", () -> place != null);
        assertEquals("Palace of Culture", place.getData().getName());
        assertFalse(place.getData().getSliders().isEmpty());
    }

    @Test
    public void anUnknownIdGivesTheServersErrorThroughOnError() {
        HomeApi.getPlace("999", listener);

        // Both error fields are set in the same callback, so once the title is non-null the
        // description is set too.
        TestSupport.waitUntil("the error", () -> errorTitle != null);
        assertEquals("Not found", errorTitle);
        assertEquals("The place with id 999 was not found.", errorDescription);
    }
}
