/*
 * Assigns the five views that a CustomSearchView binds, looked up by id in a source view, and
 * nulls them again on unbind.
 */
package com.android.visitmures.views.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CustomSearchView_ViewBinding implements Unbinder {
  private CustomSearchView target;

  public CustomSearchView_ViewBinding(CustomSearchView target) {
    // The one-argument form searches the target view itself.
    this(target, target);
  }

  public CustomSearchView_ViewBinding(CustomSearchView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type, so a
    // layout that drops one of these ids fails at bind time.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.searchHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchHistoryRecyclerView, "field 'searchHistoryRecyclerView'", RecyclerView.class);
    target.searchHistoryConstraintLayout = Utils.findRequiredViewAsType(source, R.id.searchHistoryConstraintLayout, "field 'searchHistoryConstraintLayout'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CustomSearchView target = this.target;
    // unbind may run only once: target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.searchIcon = null;
    target.searchHistoryRecyclerView = null;
    target.searchHistoryConstraintLayout = null;
    target.root = null;
  }
}
