/*
 * Shows a numbered list of path stops in a RecyclerView and passes taps to a listener. The adapter
 * owns its list: addNewList replaces the contents and addSingleElement appends one item. Each bind
 * builds the row text from the item's position and name. It also attaches a click handler that
 * sends the item's description and name to the listener.
 */
package com.android.visitmures.home.fragments.poi.pathdetail.adapter;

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
import com.android.visitmures.home.fragments.poi.pathdetail.interfaces.PathListItemSelectedListener;
import com.android.visitmures.home.fragments.poi.pathdetail.model.PathDescriptionModel;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PathDescriptionAdapter extends RecyclerView.Adapter<PathDescriptionAdapter.PathViewHolder> {

    /**
     * Starts empty, so getItemCount is zero until a list is supplied.
     */
    private List<PathDescriptionModel> dataSet = new ArrayList<>();
    private PathListItemSelectedListener listener;

    public PathDescriptionAdapter(PathListItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public PathViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PathViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.path_description_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PathViewHolder holder, int position) {
        PathDescriptionModel model = dataSet.get(position);
        // Numbering is one-based: the item at position 2 named X shows as "3. X". The whole string
        // is parsed as HTML, so markup in a name is rendered.
        String text = String.format("%d. %s", position + 1, model.getName());
        holder.pathDescriptionText.setText(Html.fromHtml(text));
        ClickListenerSetUtil.setItemClickListener(holder.itemView, () -> {
            // With a null listener a tap does nothing.
            if (listener != null) {
                listener.onPathItemSelected(model.getDescription(), model.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<PathDescriptionModel> list) {
        dataSet.clear();
        // A null or empty list leaves the adapter empty instead of failing.
        if (!CollectionUtils.isEmpty(list)) {
            dataSet.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addSingleElement(PathDescriptionModel model) {
        dataSet.add(model);
        // The new item is last: appending to a list of 4 gives size 5 and reports index 4.
        notifyItemInserted(dataSet.size() - 1);
    }

    class PathViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pathDescriptionText)
        TextView pathDescriptionText;

        PathViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
