/*
 * Pairs a view that receives loaded TermsData with an abstract presenter, bound to that view, that
 * fetches legal text for a given type.
 */
package com.android.visitmures.home.fragments.legal;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.legal.api.response.TermsData;

public interface LegalContract {

	interface View extends BaseView {

		void onTermsAvailable(TermsData data);
	}

	abstract class Presenter extends BasePresenter<View> {

		Presenter(View view) {
			super(view);
		}

		public abstract void requestTerms(int type);

	}
}
