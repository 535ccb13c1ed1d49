/*
 * Feeds a RecyclerView with partner rows. The adapter keeps its own list and replaces its contents
 * on each addNewList call. Binding a row fills the name and logo. It shows the address only when
 * present, and that address opens a map. The phone, web and email icons are each shown only when
 * their value is non-empty, and each opens the matching action.
 */
package com.android.visitmures.home.fragments.partners.adapter;

import android.text.TextUtils;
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
import com.android.visitmures.home.fragments.partners.api.PartnerData;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.EmailSendUtil;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.MapIntentUtil;
import com.android.visitmures.utils.PhoneCallUtil;
import com.android.visitmures.utils.WebUrlOpenerUtil;

import java.util.ArrayList;
import java.util.List;

public class PartnerListAdapter extends RecyclerView.Adapter<PartnerListAdapter.PartnerViewHolder> {

    /**
     * Created once and never reassigned; addNewList copies into it, so later changes to the
     * caller's list do not affect the adapter.
     */
    private List<PartnerData> dataSet;

    public PartnerListAdapter() {
        this.dataSet = new ArrayList<>();
    }

    @NonNull
    @Override
    public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PartnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerViewHolder holder, int position) {
        // The captured model feeds the click lambdas, so a tap acts on the partner bound at that
        // moment.
        final PartnerData currentModel = dataSet.get(position);
        holder.partnerItemTitle.setText(currentModel.getName());
        // Both branches set visibility, so a recycled holder never keeps the previous row's
        // address state.
        if (!TextUtils.isEmpty(currentModel.getAddress())) {
            holder.partnerIemDescription.setVisibility(View.VISIBLE);
            holder.partnerIemDescription.setText(currentModel.getAddress());
            // Latitude and longitude are joined as text, for example "46.54" and "24.56" give
            // "46.54,24.56". A null coordinate becomes the word null in that string.
            holder.partnerIemDescription.setOnClickListener(v -> MapIntentUtil.showMapDialog(holder.itemView.getContext(), currentModel.getLatitude() + "," + currentModel.getLongitude()));
        } else {
            holder.partnerIemDescription.setVisibility(View.GONE);
        }
        // The placeholder drawable covers rows whose logo is missing or still loading.
        GlideUtil.loadImageCropped(holder.partnerItemImage, currentModel.getLogo(), R.drawable.poi_placeholder);
        setSocialIcon(holder.partnerItemPhone, currentModel.getPhone(), () -> PhoneCallUtil.showPhoneCallDialog(holder.itemView.getContext(), currentModel.getPhone()));
        setSocialIcon(holder.partnerItemUrl, currentModel.getWebSite(), () -> WebUrlOpenerUtil.openWebUrl(holder.itemView.getContext(), currentModel.getWebSite()));
        setSocialIcon(holder.partnerItemMail, currentModel.getEmail(), () -> EmailSendUtil.openEmailApp(holder.itemView.getContext(), currentModel.getEmail()));
    }

    /**
     * Shows the button and attaches the callback only when link is non-empty; an empty or null
     * link hides it. The callback itself may use a different getter than the link it is gated on.
     */
    private void setSocialIcon(View button, String link, Runnable callback) {
        if (!TextUtils.isEmpty(link)) {
            button.setVisibility(View.VISIBLE);
            ClickListenerSetUtil.setItemClickListener(button, callback);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Replaces the whole list; passing null makes addAll throw. An empty list clears the rows.
     */
    public void addNewList(List<PartnerData> data) {
        dataSet.clear();
        dataSet.addAll(data);
        // A full refresh is signalled, since the new list may differ in any position.
        notifyDataSetChanged();
    }

    class PartnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.partnerItemTitle)
        TextView partnerItemTitle;
        @BindView(R.id.partnerIemDescription)
        TextView partnerIemDescription;
        @BindView(R.id.partnerItemImage)
        ImageView partnerItemImage;
        @BindView(R.id.partnerItemPhone)
        ImageView partnerItemPhone;
        @BindView(R.id.partnerItemUrl)
        ImageView partnerItemUrl;
        @BindView(R.id.partnerItemMail)
        ImageView partnerItemMail;

        /**
         * Binding runs once per holder; later onBindViewHolder calls reuse these fields.
         */
        PartnerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
