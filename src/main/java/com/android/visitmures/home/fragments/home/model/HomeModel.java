/*
 * Turns a HomeResponse into one HomeListModel per CategoryItem, in response order. The list is
 * filled once in the constructor and returned by reference, not copied.
 */
package com.android.visitmures.home.fragments.home.model;

import com.android.visitmures.splash.api.CategoryItem;
import com.android.visitmures.splash.api.HomeResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeModel {
    private final List<HomeListModel> categoryList = new ArrayList<>();

    public HomeModel(HomeResponse data) {
        for(CategoryItem category : data.getData()) {
            categoryList.add(new HomeListModel(category));
        }
    }

    public List<HomeListModel> getCategoryList() {
        return categoryList;
    }
}
