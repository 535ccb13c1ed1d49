/*
 * Binder that looks up the blog list, its title text and its divider container by id in the
 * fragment's root view and assigns them to the fragment's fields; unbind nulls the same three
 * fields.
 */
package com.android.visitmures.home.fragments.blog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class BlogFragment_ViewBinding implements Unbinder {
  private BlogFragment target;

  public BlogFragment_ViewBinding(BlogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view found has a
    // different type.
    target.blogList = Utils.findRequiredViewAsType(source, R.id.blogList, "field 'blogList'", RecyclerView.class);
    target.eventDetailTitle = Utils.findRequiredViewAsType(source, R.id.eventDetailTitle, "field 'eventDetailTitle'", TextView.class);
    target.includeBlogDivider = Utils.findRequiredViewAsType(source, R.id.includeBlogDivider, "field 'includeBlogDivider'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BlogFragment target = this.target;
    // Unbinding twice throws, since the first call clears target before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogList = null;
    target.eventDetailTitle = null;
    target.includeBlogDivider = null;
  }
}
