/*
 * Shows near-me points as rows with an image, a title and an optional HTML description, backed by
 * a list the fragment replaces whole. A row tap reaches the listener as a detail selection when
 * the item has a type, otherwise as a category selection by id.
 */
package com.android.visitmures.home.fragments.nearme.adapter;

import android.text.Html;
import android.text.TextUtils;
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
import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.fragments.poilist.interfaces.PoiSelectedListener;
import com.android.visitmures.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class NearMeListAdapter extends RecyclerView.Adapter<NearMeListAdapter.NearMeViewHolder> {
    /**
     * addNewList copies items into this list rather than keeping the caller's list.
     */
    private List<BaseDetail> dataSet = new ArrayList<>();
    private final PoiSelectedListener poiSelectedListener;

    public NearMeListAdapter(PoiSelectedListener poiSelectedListener) {
        this.poiSelectedListener = poiSelectedListener;
    }

    @NonNull
    @Override
    public NearMeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_near_me, parent, false);
        return new NearMeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NearMeViewHolder holder, int position) {
        BaseDetail item = dataSet.get(position);
        GlideUtil.loadImageCropped(holder.poiImage, item.getImage(), R.drawable.poi_placeholder);
        // A fresh listener on each bind makes a recycled row open the item it now shows, not the
        // one it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (poiSelectedListener != null)
                if (!TextUtils.isEmpty(item.getType()))
                    poiSelectedListener.onPoiDetailSelected(item.getId(), item.getType());
                else
                    poiSelectedListener.onPoiCategorySelected(item.getId());
        });

        // Hiding an empty or null description keeps a recycled row from showing the previous
        // item's text.
        if (TextUtils.isEmpty(item.getDescription())) {
            holder.poiDescription.setVisibility(View.GONE);
        } else {
            // Descriptions are HTML, so their tags turn into styled text.
            holder.poiDescription.setText(Html.fromHtml(item.getDescription()));
            holder.poiDescription.setVisibility(View.VISIBLE);
        }
        holder.poiTitle.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<BaseDetail> list) {
        // Clearing before addAll makes this a replacement rather than an append.
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the new position: with 3 items, the added one sits at index 3.
     */
    public void addsingleElement(BaseDetail element) {
        dataSet.add(element);
        notifyItemInserted(dataSet.size() - 1);
    }

    class NearMeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poiImage)
        protected ImageView poiImage;

        @BindView(R.id.poiDescription)
        TextView poiDescription;

        @BindView(R.id.poiTitle)
        TextView poiTitle;

        NearMeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
