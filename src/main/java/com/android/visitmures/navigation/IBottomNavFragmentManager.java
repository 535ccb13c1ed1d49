/*
 * Contract for per-tab fragment back stacks. Tabs are set up first, then fragments are pushed with
 * an action bar and popped through a back listener. The top fragment, size and second tag of a tab
 * can be read. clearTabs drops all stacks.
 */
package com.android.visitmures.navigation;

import android.content.Context;

import com.android.visitmures.base.BaseFragment;

import java.util.ArrayList;

public interface IBottomNavFragmentManager {
    void setUpTabs(ArrayList<Integer> navigationTabs);

    void clearTabs();

    void addFragment(Integer bottomNavType, BaseFragment fragment, IActionBar frgActionBar);

    void popBackStack(Context context,Integer bottomNavType, IOnBackPressedListener iOnBackPressedListener);

    void popBackStackUntilTag(Context context,Integer bottomNavType, String frgTag, IOnBackPressedListener iOnBackPressedListener);

    BaseFragment getLastFragmentFromTab(Integer bottomNavType);

    int getContentSizeOfTheTab(Integer bottomNavType);

    String getSecondFragmentTag(Integer bottomNavType);

    void refreshCurrentFragment();
}
