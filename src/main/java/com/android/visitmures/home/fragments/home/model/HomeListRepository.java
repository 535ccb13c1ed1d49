/*
 * Builds a fixed list of four placeholder entries, each with category type 0, its own empty POI
 * list and no title, id or image; the private constructor blocks instances.
 */
package com.android.visitmures.home.fragments.home.model;

import java.util.ArrayList;
import java.util.List;

public class HomeListRepository {

    private HomeListRepository() {}


    public static List<HomeListModel> createHomeList() {

        List<HomeListModel> result = new ArrayList<>();
        result.add(new HomeListModel(0, new ArrayList<>()));
        result.add(new HomeListModel(0, new ArrayList<>()));
        result.add(new HomeListModel(0, new ArrayList<>()));
        result.add(new HomeListModel(0, new ArrayList<>()));
        return result;
    }
}
