/*
 * Keeps one shared MenuInitialiseModel for the process. The instance is created lazily on first
 * getInstance. initialise replaces any earlier model with one built from x, y and radius. getModel
 * returns null until initialise has run.
 */
package com.android.visitmures.home.fragments.menu.model;

public class MenuInitialiseProvider {
    private static MenuInitialiseProvider instance;
    private MenuInitialiseModel model;

    private MenuInitialiseProvider() {
    }

    public static MenuInitialiseProvider getInstance() {
        if (instance == null) {
            instance = new MenuInitialiseProvider();
        }
        return instance;
    }

    public void initialise(int x, int y, int radius) {
        model = new MenuInitialiseModel(x, y, radius);
    }

    public MenuInitialiseModel getModel() {
        return model;
    }
}
