/*
 * Shows navigation items, each with an icon and a label, and tracks which one is selected.
 * addNewList replaces the whole list and addSingleElement appends one item. onBindViewHolder picks
 * the enabled or disabled icon by comparing the row's position with selectedPosition. A tap either
 * reports a repeat selection or stores the new position and sends the item's type to the listener.
 * Either way every row is then rebound so the icons match the selection.
 */
package com.android.visitmures.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.interfaces.BottomItemSelectedListener;
import com.android.visitmures.home.model.NavigationModel;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationAdapter extends RecyclerView.Adapter<BottomNavigationAdapter.BottomNavViewHolder> {
    private List<NavigationModel> dataSet;
    private BottomItemSelectedListener listener;
    /**
     * Defaults to 0, so the first row shows as selected before any tap; only the click handler
     * changes it.
     */
    private int selectedPosition;

    public BottomNavigationAdapter(BottomItemSelectedListener listener) {
        this.dataSet = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public BottomNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BottomNavViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BottomNavViewHolder holder, int position) {
        final NavigationModel item = dataSet.get(position);
        if (selectedPosition == position) {
            holder.bottomNavImage.setImageResource(item.getResourceIdEnabled());
        } else {
            holder.bottomNavImage.setImageResource(item.getResourceIdDisabled());
        }
        holder.bottomNavText.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind, because rows can
                // shift after binding. Tapping the already selected row only calls
                // onSameItemSelected and refreshes.
                if (selectedPosition == holder.getAdapterPosition()) {
                    if (listener != null) {
                        listener.onSameItemSelected();
                    }
                    notifyDataSetChanged();
                    return;
                }
                // Example: with row 0 selected, tapping row 2 stores 2 and sends row 2's type. The
                // full refresh then rebinds row 0 with its disabled icon and row 2 with its
                // enabled one.
                selectedPosition = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onBottomItemSelected(item.getType());
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen.
     * selectedPosition is not reset.
     */
    public void addNewList(List<NavigationModel> list) {
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only the appended index is announced; if the size becomes 3, position 2 is reported as
     * inserted.
     */
    public void addSingleElement(NavigationModel element) {
        dataSet.add(element);
        notifyItemInserted(dataSet.size() - 1);
    }

    class BottomNavViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottomNavImage)
        ImageView bottomNavImage;
        @BindView(R.id.bottomNavText)
        TextView bottomNavText;

        BottomNavViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
