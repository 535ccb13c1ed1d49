package com.android.visitmures.home.fragments.menu.model;

/**
 * A menu row: its label and the type a tap reports.
 */
public class MenuItemVerticalModel {

    private String name;
    private int type;

    public MenuItemVerticalModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
