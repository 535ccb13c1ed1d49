/*
 * Binds RelatedArticleView's recycler field to the view with id relatedArticleList and clears it
 * on unbind. The one-argument constructor searches the view itself, since the custom view inflates
 * its layout into itself.
 */
package com.android.visitmures.home.fragments.blogdetail.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.utils.view.InfiniteScrollRecyclerView;

public class RelatedArticleView_ViewBinding implements Unbinder {
    private RelatedArticleView target;

    @UiThread
    public RelatedArticleView_ViewBinding(RelatedArticleView target) {
        this(target, target);
    }

    @UiThread
    public RelatedArticleView_ViewBinding(RelatedArticleView target, View source) {
        this.target = target;

        target.relatedRecyclerview = Utils.findRequiredViewAsType(source, R.id.relatedArticleList, "field 'relatedRecyclerview'", InfiniteScrollRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelatedArticleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind call throw at the check above.
        this.target = null;

        target.relatedRecyclerview = null;
    }
}
