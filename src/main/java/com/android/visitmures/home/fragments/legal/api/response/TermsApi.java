/*
 * Fetches the legal texts through the shared API service and hands each result to the caller's
 * listener. Both calls use the same TermsResponse type, so terms and privacy arrive in one shape.
 */
package com.android.visitmures.home.fragments.legal.api.response;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.legal.api.TermsResponse;

public class TermsApi extends BaseApiRequestHandler {

	/**
	 * The private constructor keeps the class static-only.
	 */
	private TermsApi() {}

	/**
	 * executeCall from BaseApiRequestHandler runs the call and reports to the listener.
	 */
	public static void getTerms(final ResponseListener<TermsResponse> listener) {
		executeCall(ApiManager.getInstance().getApiService().getTerms(), listener);
	}

	public static void getPrivacy(final ResponseListener<TermsResponse> listener) {
		executeCall(ApiManager.getInstance().getApiService().getPrivacy(), listener);
	}

}
