/*
 * Checks how a response listener turns an error into a call on its view. A stub view records the
 * title and description given to its two-argument showError, and each test calls onError on a
 * listener built around that stub and compares what was recorded.
 */
package com.android.visitmures.api;

import static org.junit.Assert.assertEquals;

import com.android.visitmures.R;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.utils.GeneralDialogFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseListenerTest {

    private String shownTitle;
    private String shownMessage;

    /**
     * Only the two-argument showError records anything. Every other view call is a no-op, so the
     * tests see nothing else the listener does to the view.
     */
    private final BaseView view = new BaseView() {
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void showError(String title, String description) {
            shownTitle = title;
            shownMessage = description;
        }
        @Override public void showError(String title, String description, GeneralDialogFactory.DialogPositiveClickListener listener) { }
        @Override public void showMessage(String title, String description) { }
        @Override public void blockUserInteraction() { }
        @Override public void enableUserInteraction() { }
    };

    /**
     * onSuccess is left empty because only the error path is exercised here.
     */
    private final ResponseListener<BaseResponse> listener = new ResponseListener<BaseResponse>(view) {
        @Override
        public void onSuccess(BaseResponse response) { }
    };

    @Test
    public void emptyTitleAndMessageFallBackToTheErrorStrings() {
        // An empty title and a null message are both expected to be replaced by the app's generic
        // error strings, which are read through the Robolectric application so the test follows
        // the resources.
        listener.onError("", null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_error), shownTitle);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_something_went_wrong), shownMessage);
    }

    @Test
    public void givenTitleAndMessageAreShownAsTheyAre() {
        listener.onError("Not found", "No place 7");

        assertEquals("Not found", shownTitle);
        assertEquals("No place 7", shownMessage);
    }
}
