package com.android.visitmures.home.fragments.menu.model;

import com.android.visitmures.R;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsRepository {

    private MenuItemsRepository() {

    }

    /**
     * The second argument is the type that a tap sends to MenuItemListener. List order is display
     * order, so contact (type 3) shows before settings (type 2). Types are not indexes.
     */
    public static List<MenuItemVerticalModel> createItemList() {
        List<MenuItemVerticalModel> list = new ArrayList<>();
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.about_us), 0));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.partners), 1));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.contact), 3));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.settings), 2));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.terms_and_conditions), 4));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.privacy), 5));

        return list;
    }

    /**
     * Each entry pairs an icon drawable with a URL read from string resources. List order is
     * display order.
     */
    public static List<MenuSocialModel> createSocialList() {
        List<MenuSocialModel> list = new ArrayList<>();
        list.add(new MenuSocialModel(R.drawable.fb, ResourceProvider.getInstance().getString(R.string.facebook_url)));
        list.add(new MenuSocialModel(R.drawable.twitter, ResourceProvider.getInstance().getString(R.string.twitter_url)));
        list.add(new MenuSocialModel(R.drawable.insta, ResourceProvider.getInstance().getString(R.string.instagram_url)));

        return list;
    }
}
