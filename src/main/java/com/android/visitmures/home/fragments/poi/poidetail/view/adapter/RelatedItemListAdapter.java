/*
 * Shows related items as rows of cropped images with a placeholder, and reports the tapped item's
 * id and type to the listener fixed at construction. addNewList replaces the list and
 * addSingleElement appends one item; each sends the matching change notification so the
 * RecyclerView redraws.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.RelatedItemSelectedListener;
import com.android.visitmures.home.fragments.poi.poidetail.view.model.RelatedItem;
import com.android.visitmures.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RelatedItemListAdapter extends RecyclerView.Adapter<RelatedItemListAdapter.RelatedItemViewHolder> {
    private List<RelatedItem> dataSet = new ArrayList<>();
    private final RelatedItemSelectedListener relatedItemSelectedListener;

    public RelatedItemListAdapter(RelatedItemSelectedListener selectedListener) {
        this.relatedItemSelectedListener = selectedListener;
    }

    @NonNull
    @Override
    public RelatedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.related_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedItemViewHolder holder, int position) {
        final RelatedItem item = dataSet.get(position);

        GlideUtil.loadImageCropped(holder.pathImage, item.getImage(), R.drawable.placeholder_related_path);
        // The lambda captures this position's item, so a recycled row reports the item bound to it
        // last. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (relatedItemSelectedListener != null) {
                relatedItemSelectedListener.onItemSelected(item.getId(), item.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<RelatedItem> dataSet) {
        this.dataSet.clear();
        // A null argument throws at addAll; an empty one clears all rows.
        this.dataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    public void addSingleElement(RelatedItem element) {
        this.dataSet.add(element);
        // Only the new last index, size − 1, is notified, so existing rows are not rebound.
        notifyItemInserted(dataSet.size() - 1);
    }

    class RelatedItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pathImage)
        ImageView pathImage;

        RelatedItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
