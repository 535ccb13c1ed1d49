/*
 * RecyclerView adapter that shows one image per string kept in dataSet. addNewList replaces the
 * whole list and redraws every row. onBindViewHolder treats each string as a drawable name,
 * resolves it to a resource id through ResourceProvider and loads that id with GlideUtil, with the
 * POI placeholder as fallback.
 */
package com.android.visitmures.imagelisting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class FullScreenPagerAdapter extends RecyclerView.Adapter<FullScreenPagerAdapter.FullScreenImageViewHolder> {

    /**
     * Holds its own list: addNewList copies the entries in, so later changes to the caller's list
     * do not reach the adapter.
     */
    private List<String> dataSet = new ArrayList<>();

    @Override
    public FullScreenImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullScreenImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_full, parent, false));
    }

    @Override
    public void onBindViewHolder(FullScreenImageViewHolder holder, int position) {
        String imageUrl = dataSet.get(position);
        // The string is looked up as a drawable resource name, not fetched as a URL.
        GlideUtil.loadImage(holder.customScrollableImageItem, ResourceProvider.getInstance().getDrawableIdByName(imageUrl), R.drawable.poi_placeholder);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    class FullScreenImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customScrollableImageItem)
        ImageView customScrollableImageItem;

        FullScreenImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addNewList(List<String> newItems) {
        // Clear then addAll replaces rather than appends; an empty list leaves zero items.
        dataSet.clear();
        dataSet.addAll(newItems);
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

}
