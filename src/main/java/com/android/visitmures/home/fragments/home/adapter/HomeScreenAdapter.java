/*
 * Feeds the home RecyclerView a header row followed by one row per category. Position 0 always
 * uses the header type and every later position maps to dataSet at position minus one, which is
 * why the count is the list size plus one. Binding a list row sets its upper-cased title,
 * HTML-rendered description and image. Its click handler measures the image on screen and reports
 * to the listener, choosing the call by whether the category has subcategories. addNewList
 * replaces the whole list.
 */
package com.android.visitmures.home.fragments.home.adapter;

import android.text.Html;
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
import com.android.visitmures.home.fragments.home.interfaces.HomeItemSelectedListener;
import com.android.visitmures.home.fragments.home.model.HomeListModel;
import com.android.visitmures.utils.GlideUtil;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Categories in display order; index i is shown at adapter position i + 1.
     */
    private List<HomeListModel> dataSet = new ArrayList<>();
    /**
     * May be null; clicks are then ignored.
     */
    private final HomeItemSelectedListener itemSelectedListener;

    public HomeScreenAdapter(HomeItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        android.view.View view;
        // Any view type other than VIEW_TYPE_LIST falls through to the header layout.
        switch (viewType) {
            case HomeViewTypes.VIEW_TYPE_LIST:
                view =
                  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false);
                viewHolder = new ListItemViewHolder(view);
                break;
            case HomeViewTypes.VIEW_TYPE_HEADER:
            default:
                view =
                  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_header, parent,
                    false);
                viewHolder = new HeaderItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header holders get nothing bound; only list rows carry data.
        if (holder instanceof ListItemViewHolder) {
            // position 0 is the header, so list items are shifted by one
            final HomeListModel item = dataSet.get(position - 1);
            ListItemViewHolder itemHolder = (ListItemViewHolder) holder;
            itemHolder.homeItemTitle.setText(item.getTitle().toUpperCase());
            // Html.fromHtml turns the description's markup into styled text.
            itemHolder.homeItemDescription.setText(Html.fromHtml(item.getDescription()));

            GlideUtil.loadImage(itemHolder.homeItemImageView, item.getImage(), R.drawable.placeholder_home);
            // A new listener is set on each bind, replacing the one left from the holder's
            // previous item when views are recycled.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemSelectedListener != null) {
                        // getLocationInWindow fills x, then y, of the image's top-left corner in
                        // window coordinates.
                        int[] imageLocation = new int[2];
                        itemHolder.homeItemImageView.getLocationInWindow(imageLocation);
                        final int revealStartX = imageLocation[0];
                        final int revealStartY = imageLocation[1];
                        final int revealStartSize = itemHolder.homeItemImageView.getWidth();
                        // The reveal starts at the image's centre: for an image at (40, 300) sized
                        // 200 by 120, the centre is (140, 360) and the size passed is 200.
                        int revealCenterX = revealStartX + itemHolder.homeItemImageView.getWidth() / 2;
                        int revealCenterY = revealStartY + itemHolder.homeItemImageView.getHeight() / 2;

                        // A null or empty subcategory list makes the listener fetch the category's
                        // items; otherwise the subcategories and the first one's image are passed
                        // directly.
                        if (CollectionUtils.isEmpty(item.getSubCategories())) {
                            itemSelectedListener.onHomeItemSelected(item.getId(), item.getCategoryType(), item.getTitle(), revealCenterX, revealCenterY, revealStartSize);
                        } else {
                            itemSelectedListener.onHomeItemSelected(item.getSubCategories(), item.getId(), item.getCategoryType(), item.getTitle(), revealCenterX, revealCenterY, revealStartSize, item.getSubCategories().get(0).getImage());
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still shows one row.
        return dataSet.size() + 1;
    }

    public void addNewList(List<HomeListModel> categoryList) {
        // Clearing first makes this a replace rather than an append; the whole list is redrawn
        // because no changed range is given.
        dataSet.clear();
        dataSet.addAll(categoryList);
        notifyDataSetChanged();
    }

    public void hideHeader() {
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HomeViewTypes.VIEW_TYPE_HEADER;
        } else {
            return HomeViewTypes.VIEW_TYPE_LIST;
        }
    }

    /**
     * Holds one category row's views; ButterKnife.bind in the constructor fills the three
     * annotated fields from the inflated layout.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.homeItemTitle)
        TextView homeItemTitle;
        @BindView(R.id.homeItemDescription)
        TextView homeItemDescription;
        @BindView(R.id.homeItemImageView)
        ImageView homeItemImageView;

        ListItemViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        HeaderItemViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
