/*
 * Holds one legal document: a title and its content.
 */
package com.android.visitmures.home.fragments.legal.api.response;

public class TermsData {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
