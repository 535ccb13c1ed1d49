/*
 * RecyclerView adapter that shows description entries, each row holding a nested title list run by
 * TitleAdapter above an HTML-formatted description. Data comes in through addNewList (replace
 * all), addSingleElement (append one) or keepOnlyFirst (trim to the first entry), each followed by
 * the matching notify call. On every bind, setTitle gives the row a fresh flexbox layout and title
 * adapter, and title clicks are passed to the listener given at construction.
 */
package com.android.visitmures.home.fragments.poi.poidetail.adapter;

import android.text.Html;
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
import com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.adapter.TitleAdapter;
import com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.interfaces.BreadCrumbsCategorySelectedListener;
import com.android.visitmures.home.fragments.poilist.model.PoiDescriptionModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiDescriptionListAdapter
        extends RecyclerView.Adapter<PoiDescriptionListAdapter.DescriptionViewHolder> {

    /**
     * Backing list for all positions; its contents change but the list object is never replaced.
     */
    private List<PoiDescriptionModel> dataSet = new ArrayList<>();

    /**
     * May be null; the title click callback checks it on every click, so a null listener just
     * drops selections.
     */
    private final BreadCrumbsCategorySelectedListener listener;

    public PoiDescriptionListAdapter(
            BreadCrumbsCategorySelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.poi_detail_description_item, parent, false);

        return new DescriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DescriptionViewHolder holder, int position) {
        // The position comes from RecyclerView and indexes dataSet directly, so dataSet and the
        // notify calls must stay in step.
        PoiDescriptionModel model = dataSet.get(position);
        setTitle(holder, model.getTitle());
        holder.poiDescriptionDesc.setText(Html.fromHtml(model.getDescription()));
    }

    /**
     * A new layout manager and TitleAdapter are built on every bind, so a recycled holder never
     * keeps the previous row's titles or click target. ROW with FLEX_START lays the title entries
     * out along a row, packed from its start.
     */
    private void setTitle(DescriptionViewHolder holder, ArrayList<BaseDetail> baseDetails) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(holder.itemView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.poiDescriptionTitle.setLayoutManager(flexboxLayoutManager);

        TitleAdapter titleAdapter = new TitleAdapter((type, id) -> {
            if (listener != null) {
                listener.onCategorySelected(type, id);
            }
        });

        holder.poiDescriptionTitle.setAdapter(titleAdapter);

        // The titles are handed over only after the adapter is attached, so the nested list fills
        // through that adapter's own update.
        titleAdapter.addNewList(baseDetails);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * The list is cleared before the empty check, so null or empty input leaves the adapter empty,
     * and both paths notify so stale rows are redrawn.
     */
    public void addNewList(List<PoiDescriptionModel> newData) {
        dataSet.clear();
        if (CollectionUtils.isEmpty(newData)) {
            notifyDataSetChanged();
            return;
        }
        dataSet.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Only the appended position is reported; with two entries already present, the new one lands
     * at index 2 and only that row is inserted.
     */
    public void addSingleElement(PoiDescriptionModel descriptionModel) {
        dataSet.add(descriptionModel);
        notifyItemInserted(dataSet.size() - 1);
    }

    /**
     * Index 0 is never removed; for four entries the loop removes indexes 3, 2 and 1. With zero or
     * one entry nothing is removed, but the adapter still notifies.
     */
    public void keepOnlyFirst() {
        // We reverse so that the positions are not messed up
        for (int i = dataSet.size() - 1; i >= 1; i--) {
            dataSet.remove(i);
        }
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching generated
     * binding class.
     */
    class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poiDescriptionTitle)
        RecyclerView poiDescriptionTitle;

        @BindView(R.id.poiDescriptionDesc)
        TextView poiDescriptionDesc;

        DescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
