/*
 * Callback for a blog chosen from a list, passing the chosen entry as a string identifier.
 */
package com.android.visitmures.home.fragments.blog.interfaces;

public interface BlogSelectedListener {
    void onBlogItemSelected(String identifier);
}
