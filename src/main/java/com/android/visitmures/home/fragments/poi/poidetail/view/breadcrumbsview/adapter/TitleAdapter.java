/*
 * Adapter for a row of breadcrumb titles built from BaseDetail entries. Each title shows its name
 * followed by " > ", unless it is the last entry. A tap reports that entry's type and id to the
 * listener given at construction. addNewList replaces the list and redraws everything, while
 * addsingleElement appends one entry at the end.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.utils.ClickListenerSetUtil;

import java.util.ArrayList;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
    private List<BaseDetail> dataSet = new ArrayList<>();
    private TitleCategorySelectedListener listener;

    public TitleAdapter(TitleCategorySelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.poi_breadcrumb_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        // Captured for the click lambda, so a tap reports the entry bound at this position.
        BaseDetail detail = dataSet.get(position);

        holder.poiDescriptionTitle.setText(dataSet.get(position).getName());

        // Only the last entry lacks the separator: with Home, Museums and Castle the rows read
        // "Home > ", "Museums > " and "Castle".
        if (position != dataSet.size() - 1) {
            holder.poiDescriptionTitle.setText(dataSet.get(position).getName() + " > ");
        } else {
            holder.poiDescriptionTitle.setText(dataSet.get(position).getName());
        }

        ClickListenerSetUtil.setItemClickListener(holder.itemView, () -> {
            // The listener may be null, in which case taps do nothing.
            if (listener != null) {
                listener.onTitleSelected(detail.getType(), detail.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<BaseDetail> details) {
        dataSet.clear();
        dataSet.addAll(details);
        notifyDataSetChanged();
    }

    public void addsingleElement(BaseDetail detail) {
        dataSet.add(detail);
        // The appended entry's position is the size after adding minus one.
        notifyItemInserted(dataSet.size() - 1);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poiDescriptionTitle)
        TextView poiDescriptionTitle;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
