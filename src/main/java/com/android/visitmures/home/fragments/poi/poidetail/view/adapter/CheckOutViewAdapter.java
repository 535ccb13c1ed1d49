/*
 * Lists checkout categories as rows showing a name, a count of places, an icon and an image, and
 * passes the tapped category to the listener given at construction. addNewList replaces the whole
 * list and addSingleElement appends one entry; each sends the matching RecyclerView notification.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.graphics.drawable.Drawable;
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
import com.android.visitmures.home.fragments.poi.model.CheckOutModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.CheckOuCategorySelectedListener;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ImageLoadedListener;
import com.android.visitmures.utils.ResourceProvider;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckOutViewAdapter extends RecyclerView.Adapter<CheckOutViewAdapter.CheckOutViewHolder> {

    private List<CheckOutModel> dataSet = new ArrayList<>();
    private CheckOuCategorySelectedListener categorySelectedListener;

    public CheckOutViewAdapter(CheckOuCategorySelectedListener listener) {
        this.categorySelectedListener = listener;
    }

    @NonNull
    @Override
    public CheckOutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckOutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.check_out_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CheckOutViewHolder holder, int position) {
        CheckOutModel item = dataSet.get(position);
        // A new callback is passed on every bind and captures this position's item, so a recycled
        // row reports the category bound to it last.
        ClickListenerSetUtil.setItemClickListener(holder.itemView, () -> {
            if (categorySelectedListener != null) {
                categorySelectedListener.onCategorySelected(item);
            }
        });

        holder.checkOutName.setText(item.getName());
        // The counter is the checkout_places string formatted with the number of checkouts in the
        // category, for example 4.
        holder.checkOutCounter.setText(ResourceProvider.getInstance().getString(R.string.checkout_places, item.getCheckOuts().size()));
        GlideUtil.loadImage(holder.checkOutIcon, item.getIcon());
        // On a failed load, only the image view's tint is cleared; a successful load needs no
        // extra step.
        GlideUtil.loadImage(holder.checkOutImage, item.getImage(), R.drawable.ic_placeholder_blog, new ImageLoadedListener() {
            @Override
            public void onImageLoadFailed() {
                holder.checkOutImage.setImageTintList(null);
            }

            @Override
            public void onImageLoaded(Drawable resource) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<CheckOutModel> dataSet) {
        // Clearing comes first, so a null or empty argument leaves the adapter empty but still
        // refreshes the rows.
        this.dataSet.clear();

        if (CollectionUtils.isEmpty(dataSet)) {
            notifyDataSetChanged();
            return;
        }

        this.dataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    public void addSingleElement(CheckOutModel element) {
        this.dataSet.add(element);
        // The appended element sits at the last index, size − 1, so only that row is inserted.
        notifyItemInserted(dataSet.size() - 1);
    }

    class CheckOutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkOutImage)
        ImageView checkOutImage;
        @BindView(R.id.checkOutName)
        TextView checkOutName;
        @BindView(R.id.checkOutIcon)
        ImageView checkOutIcon;
        @BindView(R.id.checkOutCounter)
        TextView checkOutCounter;

        CheckOutViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
