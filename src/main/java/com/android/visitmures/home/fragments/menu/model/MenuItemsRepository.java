/*
 * Builds the fixed menu contents. createItemList pairs six resource strings with the
 * NavigationTypes value each entry stands for. createSocialList pairs three icon drawables with
 * URL strings read from resources. Strings are read through ResourceProvider's shared instance on
 * every call. Each call returns a fresh ArrayList, so a caller may change its copy without
 * affecting later calls.
 */
package com.android.visitmures.home.fragments.menu.model;

import com.android.visitmures.R;
import com.android.visitmures.navigation.NavigationTypes;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsRepository {

    private MenuItemsRepository() {

    }

    /**
     * List order is the row order when handed to MenuAdapterVertical.addNewList, which keeps the
     * elements in sequence.
     */
    public static List<MenuItemVerticalModel> createItemList() {
        List<MenuItemVerticalModel> list = new ArrayList<>();
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.about_us), NavigationTypes.ABOUT_US));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.partners), NavigationTypes.PARTNERS));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.contact), NavigationTypes.CONTACT_US));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.settings), NavigationTypes.SETTINGS));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.terms_and_conditions), NavigationTypes.TERMS_AND_CONDITIONS));
        list.add(new MenuItemVerticalModel(ResourceProvider.getInstance().getString(R.string.privacy), NavigationTypes.PRIVACY_POLICY));

        return list;
    }

    /**
     * Entries appear in the order added, each an icon drawable with its matching URL string.
     */
    public static List<MenuSocialModel> createSocialList() {
        List<MenuSocialModel> list = new ArrayList<>();
        list.add(new MenuSocialModel(R.drawable.fb, ResourceProvider.getInstance().getString(R.string.facebook_url)));
        list.add(new MenuSocialModel(R.drawable.twitter, ResourceProvider.getInstance().getString(R.string.twitter_url)));
        list.add(new MenuSocialModel(R.drawable.insta, ResourceProvider.getInstance().getString(R.string.instagram_url)));

        return list;
    }
}
