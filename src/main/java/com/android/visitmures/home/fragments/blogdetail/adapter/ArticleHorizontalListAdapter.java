/*
 * RecyclerView adapter for a horizontal list of BlogDetailInitialiseModel items, each shown by a
 * holder with an image view and a title view. The adapter owns its list. addNewList replaces it
 * wholesale and addSingleElement appends one item, and each sends the matching change
 * notification.
 */
package com.android.visitmures.home.fragments.blogdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.blogdetail.model.BlogDetailInitialiseModel;
import com.android.visitmures.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleHorizontalListAdapter extends RecyclerView.Adapter<ArticleHorizontalListAdapter.RelatedArticleViewHolder> {

    /**
     * Starts empty, so getItemCount is zero until items are added.
     */
    private List<BlogDetailInitialiseModel> dataSet = new ArrayList<>();

    @NonNull
    @Override
    public RelatedArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new RelatedArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedArticleViewHolder holder, int position) {
        // bind data to view
        BlogDetailInitialiseModel model = dataSet.get(position);
        GlideUtil.loadImageCropped(holder.articleImage, model.getImage(), R.drawable.poi_placeholder);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<BlogDetailInitialiseModel> blogDetailInitialiseModels) {
        // Clearing first makes the adapter show exactly the new list, not old items plus new ones;
        // later changes to the caller's list are not seen.
        dataSet.clear();
        dataSet.addAll(blogDetailInitialiseModels);
        notifyDataSetChanged();
    }

    public void addSingleElement(BlogDetailInitialiseModel blogDetailInitialiseModel) {
        dataSet.add(blogDetailInitialiseModel);
        // The new item sits at the last index: a list of two becomes three, and position 2 is
        // reported as inserted.
        notifyItemInserted(dataSet.size() - 1);
    }

    class RelatedArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.articleImage)
        ImageView articleImage;

        @BindView(R.id.articleTitle)
        TextView articleTitle;

        RelatedArticleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
