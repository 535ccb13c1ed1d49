/*
 * Fetches the about-us content and hands it to the view as an AboutUsModel. requestAboutUs starts
 * the call with a listener built on the view. On success it stops if the view has detached and
 * skips responses without data. Otherwise it wraps the data for aboutUsReady.
 */
package com.android.visitmures.home.fragments.aboutus;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.aboutus.api.AboutUsApi;
import com.android.visitmures.home.fragments.aboutus.api.AboutUsResponse;
import com.android.visitmures.home.fragments.aboutus.api.AboutUsResponseData;
import com.android.visitmures.home.fragments.aboutus.model.AboutUsModel;

public class AboutUsPresenter extends AboutUsContract.Presenter {

    AboutUsPresenter(AboutUsContract.View view) {
        super(view);
    }

    @Override
    public void requestAboutUs() {
        AboutUsApi.getAboutUs(new ResponseListener<AboutUsResponse>(view) {
            @Override
            public void onSuccess(AboutUsResponse response) {
                // Checked first so that a response arriving after the view detaches never touches
                // it.
                if (isViewDetached()) {
                    return;
                }
                // A response with no data is dropped silently, and the view gets no callback.
                if (response.getData() != null) {
                    view.aboutUsReady(createAboutUsModel(response.getData()));
                }
            }
        });
    }

    private AboutUsModel createAboutUsModel(AboutUsResponseData data) {
        return new AboutUsModel(data);
    }
}
