/*
 * Fetches legal text for the fragment: requestTerms picks the privacy or terms call from the type
 * and, in each callback, passes non-null data to the view only while it is still attached.
 */
package com.android.visitmures.home.fragments.legal;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.legal.api.TermsResponse;
import com.android.visitmures.home.fragments.legal.api.response.TermsApi;
import com.android.visitmures.navigation.NavigationTypes;

public class LegalPresenter extends LegalContract.Presenter {

	LegalPresenter(LegalContract.View view) {
		super(view);
	}


	@Override
	public void requestTerms(int type) {
		// 5 = privacy policy, anything else = terms and conditions
		if(type == NavigationTypes.PRIVACY_POLICY) {
			TermsApi.getPrivacy(new ResponseListener<TermsResponse>(view) {
				@Override
				public void onSuccess(TermsResponse data) {
					// The response can arrive after the view is detached; returning early avoids
					// updating a screen that no longer exists.
					if (isViewDetached()) {
						return;
					}
					// A response without data leaves the screen unchanged and shows no error.
					if (data.getData() != null) {
						LegalPresenter.this.view.onTermsAvailable(data.getData());
					}
				}
			});
		} else {
			TermsApi.getTerms(new ResponseListener<TermsResponse>(view) {

				@Override
				public void onSuccess(TermsResponse data) {
					if (isViewDetached()) {
						return;
					}
					if (data.getData() != null) {
						LegalPresenter.this.view.onTermsAvailable(data.getData());

					}

				}
			});
		}
	}


}
