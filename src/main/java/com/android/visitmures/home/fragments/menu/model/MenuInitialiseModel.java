/*
 * Value holder for where a reveal starts. It keeps the x and y of the start point and the starting
 * radius, set once in the constructor and read through getters.
 */
package com.android.visitmures.home.fragments.menu.model;

public class MenuInitialiseModel {

    private int revealStartX;
    private int revealStartY;
    private int initialRadius;

    public MenuInitialiseModel(int revealStartX, int revealStartY, int initialRadius) {
        this.revealStartX = revealStartX;
        this.revealStartY = revealStartY;
        this.initialRadius = initialRadius;
    }

    public int getRevealStartX() {
        return revealStartX;
    }

    public int getRevealStartY() {
        return revealStartY;
    }

    public int getInitialRadius() {
        return initialRadius;
    }
}
