/*
 * Screen that lists blog entries. onCreateView binds the layout's views, creates a BlogPresenter
 * with itself as the view, and then sets up the list, which at once asks the presenter for blog
 * items. The presenter answers through onBlogLoaded, which fills the adapter. A tapped entry comes
 * back through onBlogItemSelected, which hands its id to TypeNavigationModule as a blog-type
 * navigation.
 */
package com.android.visitmures.home.fragments.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.blog.adapter.BlogListAdapter;
import com.android.visitmures.home.fragments.blog.interfaces.BlogSelectedListener;
import com.android.visitmures.home.fragments.blog.model.BlogListModel;
import com.android.visitmures.home.fragments.home.model.PoiCategoryTypes;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;

import java.util.List;

public class BlogFragment extends BaseFragment<BlogPresenter, BlogInitialiseModel> implements
        BlogSelectedListener, BlogContract.View {
    private static final String TAG = BlogFragment.class.getName();
    private BlogListAdapter adapter;

    @BindView(R.id.blogList)
    RecyclerView blogList;
    @BindView(R.id.eventDetailTitle)
    TextView eventDetailTitle;
    @BindView(R.id.includeBlogDivider)
    ConstraintLayout includeBlogDivider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before configureBlogList runs, because that method calls
        // presenter.requestBlogItems().
        presenter = new BlogPresenter(this);
        configureBlogList();
        return view;
    }

    private void configureBlogList() {
        adapter = new BlogListAdapter(this);
        blogList.setAdapter(adapter);
        blogList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The request is sent only after the adapter is attached, so a result can be shown as soon
        // as it arrives.
        presenter.requestBlogItems();
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

    @Override
    public void onBlogItemSelected(String id) {
        TypeNavigationModule.getInstance().navigateByPoi(id, PoiCategoryTypes.TYPE_BLOG, 0, null, null);
    }

    @Override
    public void onBlogLoaded(List<BlogListModel> list) {
        // A null or empty list leaves the title, the divider and any rows already shown untouched;
        // otherwise the new rows replace the old ones.
        if (list != null && !list.isEmpty()) {
            eventDetailTitle.setVisibility(View.VISIBLE);
            includeBlogDivider.setVisibility(View.VISIBLE);
            adapter.addNewList(list);
        }
    }
}
