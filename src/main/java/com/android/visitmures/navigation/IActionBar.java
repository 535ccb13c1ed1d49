/*
 * Calls a fragment uses to show or hide the back, menu and close controls.
 */
package com.android.visitmures.navigation;

public interface IActionBar {
    void showBackButton();
    void showMenuIcon();
    void showCloseButton();
    void hideCloseButton();
    void hideBackButton();
    void hideMenu();
    void onBackIconClickAction();
}
