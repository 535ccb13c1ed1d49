/*
 * View type codes the home adapter returns and switches on when inflating.
 */
package com.android.visitmures.home.fragments.home.adapter;

class HomeViewTypes {
    static final int VIEW_TYPE_HEADER = 1;
    static final int VIEW_TYPE_LIST = 2;

    private HomeViewTypes() {
    }
}
