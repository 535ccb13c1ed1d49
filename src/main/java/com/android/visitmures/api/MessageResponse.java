/*
 * Holds one title and description pair; each is read and written only through package-private
 * accessors and stays null until set.
 */
package com.android.visitmures.api;

/**
 * One error entry: a title and a description.
 */
class MessageResponse {
    private String title;
    private String description;

    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }
}
