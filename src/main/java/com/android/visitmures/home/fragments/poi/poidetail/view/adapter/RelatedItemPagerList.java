/*
 * Adapter for an outer list whose rows each hold a nested RecyclerView of related items. Each
 * RelatedItemSet in dataSet becomes one row. Binding a row builds a fresh inner adapter that
 * shares the same selection listener and fills it with that set's related list. As a result, item
 * clicks from every row reach one listener.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.RelatedItemSelectedListener;
import com.android.visitmures.home.fragments.poi.poidetail.view.model.RelatedItemSet;

import java.util.ArrayList;
import java.util.List;

public class RelatedItemPagerList extends RecyclerView.Adapter<RelatedItemPagerList.RelatedListHolder> {
    private final RelatedItemSelectedListener relatedItemSelectedListener;
    private List<RelatedItemSet> dataSet = new ArrayList<>();

    public RelatedItemPagerList(RelatedItemSelectedListener itemSelectedListener) {
        this.relatedItemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public RelatedListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedListHolder holder, int position) {
        RelatedItemSet data = dataSet.get(position);

        // A new inner adapter is made on every bind, so a recycled row never keeps the items of
        // the set it showed before.
        RelatedItemListAdapter adapter = new RelatedItemListAdapter(relatedItemSelectedListener);
        holder.listOfRelatedSets.setAdapter(adapter);
        // Uses three columns, so a set of seven items lays out as rows of 3, 3 and 1.
        holder.listOfRelatedSets.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        adapter.addNewList(data.getRelatedList());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<RelatedItemSet> data) {
        dataSet.clear();
        dataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void addSingleElement(RelatedItemSet adaptiveSet) {
        dataSet.add(adaptiveSet);
        // The new set always lands at the end, so its position is the new size minus one, for
        // example 4 after growing from 4 to 5 sets.
        notifyItemInserted(dataSet.size() - 1);
    }

    class RelatedListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.listOfRelatedSets)
        RecyclerView listOfRelatedSets;

        RelatedListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
