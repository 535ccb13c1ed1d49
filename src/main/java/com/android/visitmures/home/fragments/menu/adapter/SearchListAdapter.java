/*
 * Lists SearchModel rows in a RecyclerView, each showing its title and an arrow icon. A tap hands
 * the row's model to a SearchClickListener. Each bind also waits for the row's next layout pass
 * and records the title view's pixel height in height, which getHeight exposes to callers. dataSet
 * is replaced through addNewList or extended through addsingleElement, with RecyclerView notified
 * each time.
 */
package com.android.visitmures.home.fragments.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.menu.interfaces.SearchClickListener;
import com.android.visitmures.home.fragments.menu.model.SearchModel;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchListViewHolder> {
    private ArrayList<SearchModel> dataSet;
    private SearchClickListener listener;
    /**
     * Height of the last row's title view measured after layout; 0 until some bound row has been
     * laid out.
     */
    private int height;
    /**
     * Holds only the observer from the latest bind; each bind overwrites it.
     */
    private ViewTreeObserver observer;

    public SearchListAdapter(SearchClickListener listener) {
        dataSet = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchListViewHolder(LayoutInflater.from(parent.getContext()).inflate
                (R.layout.search_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchListViewHolder holder, int position) {
        // Reads the item at the holder's adapter position rather than the position argument.
        final SearchModel item = dataSet.get(holder.getAdapterPosition());
        // Sets the arrow on every bind; searchIcon is not touched here, so it keeps whatever the
        // layout gives it.
        holder.goToHistory.setImageResource(R.drawable.arrow_copy);
        holder.searchHistory.setText(item.getSearchTitle());

        observer = holder.itemView.getViewTreeObserver();
        // Each bind adds a one-shot listener, because the title's height is only known after
        // layout.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on first call so it fires once per bind. It re-fetches the
                // observer from itemView instead of the shared field, which a later bind may
                // already have replaced.
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Every bound row writes the same field, so the stored height is that of whichever
                // row was laid out last.
                height = holder.searchHistory.getHeight();
            }
        });
        // The click handler captures this bind's item; a null listener leaves taps without effect.
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(ArrayList<SearchModel> data) {
        dataSet.clear();
        dataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void addsingleElement(SearchModel data) {
        dataSet.add(data);
        // The new row sits at the last index, so with 4 rows present the insert is reported at
        // position 4.
        notifyItemInserted(dataSet.size() - 1);
    }

    /**
     * Returns 0 if no row has finished layout yet, so callers should read it after the list is
     * drawn.
     */
    public int getHeight() {
        return height;
    }

    public class SearchListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.searchHistory)
        TextView searchHistory;
        @BindView(R.id.goToHistory)
        ImageView goToHistory;
        @BindView(R.id.searchIcon)
        ImageView searchIcon;

        public SearchListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
