/*
 * Connects a SearchListAdapter.SearchListViewHolder to its row view. The constructor looks up the
 * searchHistory TextView and the goToHistory and searchIcon ImageViews by id in the source view.
 * It stores them on the holder, failing if one is missing. unbind clears all three fields.
 */
package com.android.visitmures.home.fragments.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class SearchListAdapter$SearchListViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.SearchListViewHolder target;

  @UiThread
  public SearchListAdapter$SearchListViewHolder_ViewBinding(SearchListAdapter.SearchListViewHolder target,
      View source) {
    this.target = target;

    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.searchHistory, "field 'searchHistory'", TextView.class);
    target.goToHistory = Utils.findRequiredViewAsType(source, R.id.goToHistory, "field 'goToHistory'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchListAdapter.SearchListViewHolder target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHistory = null;
    target.goToHistory = null;
    target.searchIcon = null;
  }
}
