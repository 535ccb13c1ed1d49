/*
 * Reply body for the terms and privacy calls, adding a TermsData payload to whatever BaseResponse
 * carries.
 */
package com.android.visitmures.home.fragments.legal.api;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.home.fragments.legal.api.response.TermsData;

public class TermsResponse extends BaseResponse {

	private TermsData data;

	public TermsData getData() {
		return data;
	}
}
