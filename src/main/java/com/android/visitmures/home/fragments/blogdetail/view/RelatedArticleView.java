/*
 * Custom layout holding an InfiniteScrollRecyclerView of related articles. Every constructor calls
 * init, so the recycler field is bound whichever constructor is used. setArticleList then builds
 * an adapter, alters the list and hands both to the recycler.
 */
package com.android.visitmures.home.fragments.blogdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.blogdetail.adapter.ArticleHorizontalListAdapter;
import com.android.visitmures.home.fragments.blogdetail.model.BlogDetailInitialiseModel;
import com.android.visitmures.utils.view.InfiniteScrollRecyclerView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class RelatedArticleView extends ConstraintLayout {

    @BindView(R.id.relatedArticleList)
    InfiniteScrollRecyclerView relatedRecyclerview;

    public RelatedArticleView(Context context) {
        super(context);
        init();
    }

    public RelatedArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RelatedArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as parent attaches the layout to this view, so binding against the
        // returned view finds the recycler.
        View view = inflate(getContext(), R.layout.custom_view_related_article, this);
        ButterKnife.bind(this, view);
    }

    public void setArticleList(List<BlogDetailInitialiseModel> articleList) {
        // With an empty list nothing is set up and no adapter is attached.
        if (CollectionUtils.isEmpty(articleList)) return;

        ArticleHorizontalListAdapter articleHorizontalListAdapter = new ArticleHorizontalListAdapter();
        // Inserts the last article again at index 0 of the caller's own list: [A, B, C] becomes
        // [C, A, B, C].
        articleList.add(0, articleList.get(articleList.size() - 1));
        articleHorizontalListAdapter.addNewList(articleList);

        // size - 1 after the insert equals the original article count; for [C, A, B, C] that is 3.
        relatedRecyclerview.initInfiniteScrolling(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false), new PagerSnapHelper(), articleList.size() - 1);
        // the snap helper gives a paging effect,
        // scrolling one item at a time
        relatedRecyclerview.setAdapter(articleHorizontalListAdapter);
    }
}
