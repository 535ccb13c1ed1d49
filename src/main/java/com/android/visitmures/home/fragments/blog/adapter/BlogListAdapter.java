/*
 * Adapter that renders blog entries as rows with a title, a description and a cropped image, and
 * reports taps to a BlogSelectedListener with the entry's id. dataSet is the single source for
 * getItemCount and onBindViewHolder; addNewList swaps it as a whole and addSingleElement appends
 * one item.
 */
package com.android.visitmures.home.fragments.blog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.blog.interfaces.BlogSelectedListener;
import com.android.visitmures.home.fragments.blog.model.BlogListModel;
import com.android.visitmures.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.BlogItemViewHolder> {

    private List<BlogListModel> dataSet = new ArrayList<>();
    private BlogSelectedListener listener;

    public BlogListAdapter(BlogSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public BlogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BlogItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BlogItemViewHolder holder, int position) {
        BlogListModel model = dataSet.get(position);
        holder.blogListTitle.setText(model.getTitle());
        holder.blogListdescription.setText(model.getDescription());
        // Setting the placeholder first replaces any image left from the row this holder showed
        // before, while GlideUtil loads the new one.
        holder.blogItemImage.setImageResource(R.drawable.ic_placeholder_blog);
        GlideUtil.loadImageCropped(holder.blogItemImage, model.getImage(), R.drawable.ic_placeholder_blog);
        holder.itemView.setOnClickListener(view -> {
            // The null check lets the adapter be built without a listener, in which case taps are
            // ignored.
            if (listener != null) listener.onBlogItemSelected(model.getId());
        });

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public void addNewList(List<BlogListModel> list) {
        dataSet.clear();
        dataSet.addAll(list);
        // notifyDataSetChanged rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void addSingleElement(BlogListModel item) {
        dataSet.add(item);
        // Notifies only the new last position, for example index 5 after a sixth item is added, so
        // the existing rows are not rebound.
        notifyItemInserted(dataSet.size() - 1);
    }

    class BlogItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.blogItemImage)
        ImageView blogItemImage;
        @BindView(R.id.blogListTitle)
        TextView blogListTitle;
        @BindView(R.id.blogListdescription)
        TextView blogListdescription;

        BlogItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
