/*
 * Fetches the partner list and forwards the result to the view. The network call runs through
 * PartnersApi with a ResponseListener tied to the view. Only the success callback is overridden
 * here.
 */
package com.android.visitmures.home.fragments.partners;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.partners.api.PartnersApi;
import com.android.visitmures.home.fragments.partners.api.PartnersResponse;

public class PartnersPresenter extends PartnersContract.Presenter {

    PartnersPresenter(PartnersContract.View view) {
        super(view);
    }

    @Override
    public void requestPartnerList() {
        PartnersApi.loadPartnerData(new ResponseListener<PartnersResponse>(view) {
            @Override
            public void onSuccess(PartnersResponse partnersResponse) {
                // A response can arrive after the screen has gone; when the view is detached the
                // result is ignored rather than pushed into a dead view.
                if (!isViewDetached()) {
                    // A successful call whose body has no data list is treated as an unknown error
                    // instead of showing an empty list.
                    if (partnersResponse.getData() != null) {
                        view.onPartnersLoaded(partnersResponse.getData());
                    } else {
                        showUnknownError();
                    }
                }
            }
        });
    }
}
