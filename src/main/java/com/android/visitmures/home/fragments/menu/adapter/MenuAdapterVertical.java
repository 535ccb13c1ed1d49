/*
 * Shows menu entries in a RecyclerView, one title per row, and reports the tapped entry's type to
 * a MenuItemListener. Callers fill the list through addNewList, which replaces everything, or
 * addSingleElement, which appends one row. Each change is announced to RecyclerView so the
 * matching rows redraw. ButterKnife fills each holder's view field when the row is created.
 */
package com.android.visitmures.home.fragments.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.menu.MenuItemListener;
import com.android.visitmures.home.fragments.menu.model.MenuItemVerticalModel;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapterVertical extends RecyclerView.Adapter<MenuAdapterVertical.MenuItemViewHolder> {
    /**
     * Owned by the adapter and never handed out; it changes only through addNewList and
     * addSingleElement.
     */
    private List<MenuItemVerticalModel> dataSet;
    private MenuItemListener listener;

    public MenuAdapterVertical(MenuItemListener listener) {
        dataSet = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_vertical, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        MenuItemVerticalModel item = dataSet.get(position);
        holder.mainTitle.setText(item.getName());
        // A new click handler is set on every bind because a recycled row must report its current
        // item, not an earlier one. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.selectedMenuItem(item.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Copies the elements into dataSet, so later changes to the caller's list are not seen. A null
     * list makes addAll throw.
     */
    public void addNewList(List<MenuItemVerticalModel> data) {
        dataSet.clear();
        dataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void addSingleElement(MenuItemVerticalModel data) {
        dataSet.add(data);
        // The new row is the last index: with 6 rows present, adding one gives size 7 and
        // announces an insert at position 6.
        notifyItemInserted(dataSet.size() - 1);
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainTitle)
        TextView mainTitle;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            // Fills mainTitle from itemView once, so onBindViewHolder can use it without looking
            // it up again.
            ButterKnife.bind(this, itemView);
        }
    }
}
