/*
 * View model for one related item, copying title, image, type and id from an API RelatedItems
 * entry.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.model;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.api.response.path.RelatedItems;

public class RelatedItem extends BaseDetail {

    private final String title;

    /**
     * Image, type and id are inherited BaseDetail fields; only the title is stored here.
     */
    public RelatedItem(RelatedItems relatedItem) {
        title = relatedItem.getTitle();
        image = relatedItem.getImage();
        type = relatedItem.getType();
        id = relatedItem.getId();
    }

    public String getTitle() {
        return title;
    }
}
