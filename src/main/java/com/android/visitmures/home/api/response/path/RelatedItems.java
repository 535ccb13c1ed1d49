/*
 * Adds a title string to the shared detail fields.
 */
package com.android.visitmures.home.api.response.path;

import com.android.visitmures.home.api.response.BaseDetail;

public class RelatedItems extends BaseDetail{

    private String title;

    public String getTitle() {
        return title;
    }
}
