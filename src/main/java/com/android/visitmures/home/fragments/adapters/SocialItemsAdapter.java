/*
 * RecyclerView adapter that shows a row of social icons: each MenuSocialModel supplies an image
 * resource and a URL, and tapping the icon opens that URL through WebUrlOpenerUtil. The items live
 * in dataSet, which addNewList replaces as a whole and addSingleElement extends by one;
 * getItemCount and onBindViewHolder both read that same list.
 */
package com.android.visitmures.home.fragments.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.menu.model.MenuSocialModel;
import com.android.visitmures.utils.WebUrlOpenerUtil;

import java.util.ArrayList;
import java.util.List;

public class SocialItemsAdapter extends RecyclerView.Adapter<SocialItemsAdapter.SocialViewHolder> {

    private List<MenuSocialModel> dataSet = new ArrayList<>();

    @Override
    public SocialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_social, parent, false));
    }

    @Override
    public void onBindViewHolder(SocialViewHolder holder, int position) {
        MenuSocialModel model = dataSet.get(position);
        holder.socialImage.setImageResource(model.getImageResId());
        // The listener is set again on each bind, so a recycled holder opens the URL of the model
        // now at its position.
        holder.socialImage.setOnClickListener(view -> WebUrlOpenerUtil.openWebUrl(view.getContext(), model.getUrl()));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public void addNewList(List<MenuSocialModel> list) {
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    public void addSingleElement(MenuSocialModel item) {
        dataSet.add(item);
        // The new item sits at the last index; for example, adding to three items gives size 4 and
        // notifies position 3.
        notifyItemInserted(dataSet.size() - 1);
    }


    public class SocialViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.socialImage)
        ImageView socialImage;

        public SocialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
