/*
 * Row data for the search list. The title is what SearchListAdapter shows. Depending on the
 * constructor, the model also carries either a link target with a latest flag, or an id and type
 * copied from a BaseDetail.
 */
package com.android.visitmures.home.fragments.menu.model;

import com.android.visitmures.home.api.response.BaseDetail;

public class SearchModel {
    private String searchTitle;
    private boolean latest;
    private String linkTo;
    private String id;
    private String type;

    public SearchModel(String title, String linkTo, boolean latest) {
        this.searchTitle = title;
        this.linkTo = linkTo;
        this.latest = latest;
    }

    /**
     * latest keeps its default false here.
     */
    public SearchModel(String title, String linkTo) {
        this.searchTitle = title;
        this.linkTo = linkTo;
    }

    /**
     * Only the name, id and type are copied; linkTo stays null and latest false.
     */
    public SearchModel(final BaseDetail data) {
        this.searchTitle = data.getName();
        this.id = data.getId();
        this.type = data.getType();
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public boolean isLatest() {
        return latest;
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
