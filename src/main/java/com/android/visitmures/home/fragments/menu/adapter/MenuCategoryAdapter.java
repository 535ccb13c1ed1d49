/*
 * Shows categories in a RecyclerView, each row an image loaded through GlideUtil and a name. A tap
 * passes the category's id and its list of points of interest to a CategorySelectedListener. Rows
 * come from dataSet, which addNewList replaces as a whole and addSingleElement extends by one.
 * Each change notifies RecyclerView so only the needed rows are redrawn.
 */
package com.android.visitmures.home.fragments.menu.adapter;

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
import com.android.visitmures.home.fragments.menu.interfaces.CategorySelectedListener;
import com.android.visitmures.home.fragments.menu.model.CategoryModel;
import com.android.visitmures.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoryAdapter extends RecyclerView.Adapter<MenuCategoryAdapter.CategoryViewHolder> {
    private List<CategoryModel> dataSet;
    /**
     * May be null; taps are then ignored.
     */
    private final CategorySelectedListener selectedListener;

    public MenuCategoryAdapter(CategorySelectedListener selectedListener) {
        dataSet = new ArrayList<>();
        this.selectedListener = selectedListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, leaving RecyclerView to add them to the list.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate
                (R.layout.menu_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        final CategoryModel item = dataSet.get(position);
        holder.menuItemName.setText(item.getName());
        // Loads the image on every bind, so a recycled row never keeps the previous category's
        // picture.
        GlideUtil.loadImage(holder.menuItemBaseCircle, item.getImageResourceId());
        // The listener captures this bind's item; rebinding a recycled row replaces it, so the
        // callback always carries the row's current id and list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedListener != null) {
                    // Passes the model's own list reference, not a copy.
                    selectedListener.onCategorySelected(item.getId(), item.getPoiItemModelList());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<CategoryModel> list) {
        dataSet.clear();
        dataSet.addAll(list);
        // Redraws every row because a whole new list may differ at any position. An empty list
        // leaves the view blank.
        notifyDataSetChanged();
    }

    public void addSingleElement(CategoryModel data) {
        dataSet.add(data);
        // Appends at the end, so the insert position is size minus one; with 3 categories, adding
        // one reports position 3.
        notifyItemInserted(dataSet.size() - 1);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menuItemBaseCircle)
        ImageView menuItemBaseCircle;
        @BindView(R.id.menuItemName)
        TextView menuItemName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Fills both view fields from itemView once, at creation, so binding does not search
            // the view tree again.
            ButterKnife.bind(this, itemView);
        }
    }
}
