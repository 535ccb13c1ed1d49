/*
 * Carries what a POI list screen needs to start: its items, header id, title and background
 * resource, and optionally a category id with a reveal start point and radius. The eight-argument
 * constructor sets everything; the four-argument one leaves categoryId and the reveal values at 0.
 * Title, reveal X and reveal radius can change after construction, reveal Y cannot.
 */
package com.android.visitmures.home.fragments.poilist.model;

import java.util.ArrayList;
import java.util.List;

public class PoiListInitialiseModel {
    /**
     * Both constructors copy the given elements in, so data must not be null or addAll throws.
     */
    private ArrayList<PoiBaseItemModel> poiBaseItemModelList = new ArrayList<>();
    private int categoryId;
    private int revealStartX, revealStartY, revealStartRadius;
    private String title;
    private String id;
    private int backgroundImage;

    public PoiListInitialiseModel(List<PoiBaseItemModel> data,
                                  String headerId,
                                  int categoryId,
                                  String title,
                                  int startX,
                                  int startY,
                                  int startRadius,
                                  int background) {
        this.categoryId = categoryId;
        this.backgroundImage = background;
        poiBaseItemModelList.addAll(data);
        this.revealStartX = startX;
        this.revealStartY = startY;
        this.revealStartRadius = startRadius;
        this.title = title;
        // headerId is stored as id and returned by getId.
        this.id = headerId;
    }

    public PoiListInitialiseModel(List<PoiBaseItemModel> data, String id, String title, int background) {
        backgroundImage = background;
        poiBaseItemModelList.addAll(data);
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public ArrayList<PoiBaseItemModel> getPoiBaseItemModelList() {
        // Returns the internal list itself, so a caller that modifies it changes this model.
        return poiBaseItemModelList;
    }

    public int getRevealStartX() {
        return revealStartX;
    }

    public int getRevealStartY() {
        return revealStartY;
    }

    public int getRevealStartRadius() {
        return revealStartRadius;
    }

    public void setRevealStartRadius(int revealStartRadius) {
        this.revealStartRadius = revealStartRadius;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRevealX(int startX) {
        this.revealStartX = startX;
    }
}
