/*
 * Renders check-out entries as expandable rows. Tapping a row's title or arrow opens it to show
 * its address, phone and web URL, and closes every other row in the list. The open flag lives on
 * the model objects, not the views, so onBindViewHolder rebuilds each recycled row from it. Taps
 * on the phone, web URL or address go to the listener given to the constructor. addNewList
 * replaces the rows and addSingleElement appends one.
 */
package com.android.visitmures.home.fragments.checkoutlist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckDetailOutModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.CheckOutDetailItemSelectListener;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckOutItemAdapter extends RecyclerView.Adapter<CheckOutItemAdapter.CheckOutViewHolder> {

    /**
     * Holds the caller's model references after addAll, so the open flags set here change those
     * same objects.
     */
    private List<CheckDetailOutModel> dataSet = new ArrayList<>();
    /**
     * May be null; each tap handler checks it before calling.
     */
    private CheckOutDetailItemSelectListener itemSelectListener;

    public CheckOutItemAdapter(CheckOutDetailItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    @Override
    public CheckOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckOutViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.check_out_item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckOutViewHolder holder, int position) {
        // The lambdas below capture this item, so a tap acts on the model that was bound at this
        // position.
        CheckDetailOutModel item = this.dataSet.get(position);
        holder.checkOutItemTitle.setText(item.getName());
        holder.checkOutPhone.setText(item.getPhone());
        holder.checkOutPhone.setOnClickListener(view -> {
            if (itemSelectListener != null)
                itemSelectListener.onPhoneSelected(item.getPhone());
        });
        holder.checkOutWebUrl.setText(item.getWebPageUrl());
        holder.checkOutWebUrl.setOnClickListener(view -> {
            if (itemSelectListener != null)
                itemSelectListener.onWebUrlSelected(item.getWebPageUrl());
        });
        holder.checkOutAddress.setText(item.getAddress());
        holder.checkOutAddress.setOnClickListener(view -> {
            // Coordinates take precedence when latitude and longitude are both present and
            // non-empty, e.g. 46.5 and 24.5 send "46.5,24.5". Otherwise the address text is sent.
            if (itemSelectListener != null)
                if (!TextUtils.isEmpty(item.getLatitude()) && !TextUtils.isEmpty(item.getLongitude())) {
                    String location = item.getLatitude() + "," + item.getLongitude();
                    itemSelectListener.onAddressSelected(location);
                } else {
                    itemSelectListener.onAddressSelected(item.getAddress());
                }
        });
        // The arrow and the title each get their own listener, built from the same holder and
        // item, so either one toggles the row.
        holder.checkOutImageArrow.setOnClickListener(createOpenListener(holder, item));
        holder.checkOutItemTitle.setOnClickListener(createOpenListener(holder, item));
        // Expanded or collapsed state comes from the model on every bind, which keeps recycled
        // views from showing another row's state.
        setDetailedTextVisibility(item, holder, item.isOpened() ? View.VISIBLE : View.GONE);
    }

    private View.OnClickListener createOpenListener(final CheckOutViewHolder holder, final CheckDetailOutModel item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An open row simply closes. Opening one instead goes through the whole list,
                // leaving only this item open.
                if (item.isOpened()) {
                    item.setOpened(false);
                } else {
                    for (CheckDetailOutModel checkDetailOutModel : CheckOutItemAdapter.this.dataSet) {
                        // Compares by reference, so only this exact object is opened, even if
                        // another model holds equal data.
                        if (checkDetailOutModel != item) {
                            checkDetailOutModel.setOpened(false);
                        } else {
                            checkDetailOutModel.setOpened(true);
                        }
                    }
                }

                // A full refresh is needed, because both the newly opened row and the previously
                // open one must be redrawn.
                CheckOutItemAdapter.this.notifyDataSetChanged();
            }
        };
    }

    private void setDetailedTextVisibility(CheckDetailOutModel item, CheckOutViewHolder holder, int visibility) {
        // When expanding, a field is made visible only if its text is non-empty. Collapsing hides
        // all three fields.
        if (visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(item.getAddress())) {
                holder.checkOutAddress.setVisibility(visibility);
            }
            if (!TextUtils.isEmpty(item.getPhone())) {
                holder.checkOutPhone.setVisibility(visibility);
            }
            if (!TextUtils.isEmpty(item.getWebPageUrl())) {
                holder.checkOutWebUrl.setVisibility(visibility);
            }
            // Turned 180 degrees when open and back to 0 when closed, so the arrow points the
            // other way.
            holder.checkOutImageArrow.setRotation(180);
        } else {
            holder.checkOutImageArrow.setRotation(0);
            holder.checkOutAddress.setVisibility(visibility);
            holder.checkOutPhone.setVisibility(visibility);
            holder.checkOutWebUrl.setVisibility(visibility);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<CheckDetailOutModel> newChecks) {
        // Null or empty input is ignored, so the current rows stay instead of being cleared.
        if (CollectionUtils.isEmpty(newChecks)) {
            return;
        }

        dataSet.clear();
        dataSet.addAll(newChecks);
        notifyDataSetChanged();
    }

    public void addSingleElement(CheckDetailOutModel item) {
        dataSet.add(item);
        // Reports the new last position; a third item, for example, is reported as inserted at 2.
        notifyItemInserted(dataSet.size() - 1);
    }

    class CheckOutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkOutItemTitle)
        TextView checkOutItemTitle;

        @BindView(R.id.checkOutAddress)
        TextView checkOutAddress;

        @BindView(R.id.checkOutPhone)
        TextView checkOutPhone;

        @BindView(R.id.checkOutWebUrl)
        TextView checkOutWebUrl;

        @BindView(R.id.checkOutImageArrow)
        ImageView checkOutImageArrow;

        CheckOutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
