/*
 * Binder that looks up the blog row's title text, description text and image by id in the item
 * view and assigns them to a BlogItemViewHolder's fields, and nulls them on unbind.
 */
package com.android.visitmures.home.fragments.blog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class BlogListAdapter$BlogItemViewHolder_ViewBinding implements Unbinder {
  private BlogListAdapter.BlogItemViewHolder target;

  public BlogListAdapter$BlogItemViewHolder_ViewBinding(BlogListAdapter.BlogItemViewHolder target,
      View source) {
    this.target = target;

    target.blogListTitle = Utils.findRequiredViewAsType(source, R.id.blogListTitle, "field 'blogListTitle'", TextView.class);
    target.blogListdescription = Utils.findRequiredViewAsType(source, R.id.blogListdescription, "field 'blogListdescription'", TextView.class);
    target.blogItemImage = Utils.findRequiredViewAsType(source, R.id.blogItemImage, "field 'blogItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlogListAdapter.BlogItemViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null before it
    // cleared the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogListTitle = null;
    target.blogListdescription = null;
    target.blogItemImage = null;
  }
}
