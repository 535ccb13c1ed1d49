/*
 * Binds the related-article view holder's image and title fields to views in its item layout, and
 * nulls them on unbind. The constructor finds each view by id in the item view and casts it.
 * unbind may run only once: a cleared target makes a second call throw IllegalStateException.
 */
package com.android.visitmures.home.fragments.blogdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class ArticleHorizontalListAdapter$RelatedArticleViewHolder_ViewBinding implements Unbinder {
    private ArticleHorizontalListAdapter.RelatedArticleViewHolder target;

    @UiThread
    public ArticleHorizontalListAdapter$RelatedArticleViewHolder_ViewBinding(ArticleHorizontalListAdapter.RelatedArticleViewHolder target, View source) {
        this.target = target;

        // Assigns the holder's fields directly, so those fields must stay non-private.
        target.articleImage = Utils.findRequiredViewAsType(source, R.id.articleImage, "field 'articleImage'", ImageView.class);
        target.articleTitle = Utils.findRequiredViewAsType(source, R.id.articleTitle, "field 'articleTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleHorizontalListAdapter.RelatedArticleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleImage = null;
        target.articleTitle = null;
    }
}
