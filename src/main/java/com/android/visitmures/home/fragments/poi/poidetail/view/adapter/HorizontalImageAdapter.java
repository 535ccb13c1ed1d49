/*
 * Shows a horizontal strip whose entries are either videos or images. An entry with a non-empty
 * video URL shows a play icon over a video placeholder and opens a fullscreen video screen when
 * its image is tapped. Any other entry loads its image cropped, with a placeholder. Taps on a
 * whole row go to an optional listener set through setOnItemSelectedListener; the list changes
 * through addNewList and addSingleElement.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.imagelisting.ImageListingData;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.LogService;
import com.android.visitmures.video.FullscreenVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class HorizontalImageAdapter extends RecyclerView.Adapter<HorizontalImageAdapter.ImageAdapter> {
    private List<ImageListingData> dataSet = new ArrayList<>();
    private View.OnClickListener itemSelectedListener;

    public HorizontalImageAdapter(List<ImageListingData> initialList) {
        // initialList must not be null. Its elements are copied into the adapter's own list, so
        // later changes to the caller's list are not seen here.
        dataSet.addAll(initialList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter holder, int position) {
        final ImageListingData item = dataSet.get(position);
        // The listener field is read at tap time, so a listener set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(view -> {
            if (itemSelectedListener != null) {
                itemSelectedListener.onClick(view);
            }
        });

        if (item.getVideoUrl() != null && !item.getVideoUrl().isEmpty()) {
            LogService.d("VIDEO_PLAY", item.getVideoUrl());
            holder.customScrollableImageItem.setImageResource(R.drawable.ic_play_video);
            holder.customScrollableImageItem.setBackgroundResource(R.drawable.ic_placeholder_video);
            holder.customScrollableImageItem.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // This handler on the image view takes the tap for video entries. The URL travels
            // under the key VIDEO_URL, which the video screen must read with the same key.
            holder.customScrollableImageItem.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), FullscreenVideoActivity.class);
                intent.putExtra("VIDEO_URL", item.getVideoUrl());
                view.getContext().startActivity(intent);
            });
        } else {
            // Scale type and click handling are set in both branches because a recycled holder may
            // have shown the other kind of entry. Without the video's handler, a tap reaches the
            // item's listener.
            holder.customScrollableImageItem.setOnClickListener(null);
            holder.customScrollableImageItem.setClickable(false);
            holder.customScrollableImageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadImageCropped(holder.customScrollableImageItem, item.getImageUrl(), R.drawable.poi_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<ImageListingData> dataSet) {
        // Existing entries are dropped before the new ones are added; a null argument throws at
        // addAll.
        this.dataSet.clear();
        this.dataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    public void addSingleElement(ImageListingData data) {
        this.dataSet.add(data);
        notifyItemInserted(dataSet.size() - 1);
    }

    public void setOnItemSelectedListener(View.OnClickListener listener) {
        this.itemSelectedListener = listener;
    }

    class ImageAdapter extends RecyclerView.ViewHolder {
        @BindView(R.id.customScrollableImageItem)
        ImageView customScrollableImageItem;

        ImageAdapter(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
