/*
 * Holds the calendar rows for the RecyclerView and binds each one to a row layout showing an
 * image, the date twice, the location and the title. The adapter owns its list. addNewList
 * replaces the contents and addSingleElement appends one row, and each sends the matching change
 * notice. A tap on a row passes that item's id to the listener given at construction.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.calendar.eventcalendar.interfaces.CalendarItemSelecteListener;
import com.android.visitmures.home.fragments.calendar.eventcalendar.model.CalendarListItem;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.LogService;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.CalendarItemViewHolder> {

    /**
     * Created empty and never reassigned; only its contents change. getItemCount is therefore 0
     * until the first list arrives.
     */
    private List<CalendarListItem> dataSet;
    private CalendarItemSelecteListener itemSelecteListener;

    public CalendarListAdapter(CalendarItemSelecteListener itemSelecteListener) {
        this.dataSet = new ArrayList<>();
        this.itemSelecteListener = itemSelecteListener;
    }

    @Override
    public CalendarListAdapter.CalendarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalendarItemViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.calendar_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CalendarItemViewHolder holder, int position) {
        CalendarListItem calendarListItem = dataSet.get(position);

        // poi_placeholder is passed to the image loader as the placeholder drawable, together with
        // the item's image.
        GlideUtil.loadImageCropped(holder.eventListItemImage, calendarListItem.getImage(), R.drawable.poi_placeholder);
        LogService.d("DATE_ITEM", calendarListItem.toString());
        // The same date string fills both the row's date line and the label over the image.
        holder.eventListItemDate.setText(calendarListItem.getDateString());
        holder.calendarImageDate.setText(calendarListItem.getDateString());
        // The location is written into the field bound as the description.
        holder.eventListItemDescription.setText(calendarListItem.getLocation());
        holder.eventListItemName.setText(calendarListItem.getTitle());
        // The click listener is set again on every bind, so a recycled holder always reports the
        // item currently bound to it. If the listener is null, taps do nothing.
        holder.itemView.setOnClickListener((v) -> {
            if (itemSelecteListener != null) {
                itemSelecteListener.onCalendarItemSelected(calendarListItem.getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach it. A full data-set change is reported because old and new rows are not compared.
     */
    public void addNewList(List<CalendarListItem> calendarListItems) {
        dataSet.clear();
        dataSet.addAll(calendarListItems);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return CollectionUtils.isEmpty(dataSet);
    }

    public void addSingleElement(CalendarListItem calendarListItem) {
        this.dataSet.add(calendarListItem);
        // size() - 1 is the index of the row just added; for example, after a fifth item it is 4.
        notifyItemInserted(this.dataSet.size() - 1);
    }

    /**
     * The fields are left package-private so that the separate binding class can assign them.
     */
    class CalendarItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eventListItemImage)
        ImageView eventListItemImage;
        @BindView(R.id.calendarImageDate)
        TextView calendarImageDate;
        @BindView(R.id.eventListItemName)
        TextView eventListItemName;
        @BindView(R.id.eventListItemDate)
        TextView eventListItemDate;
        @BindView(R.id.eventListItemDescription)
        TextView eventListItemDescription;

        CalendarItemViewHolder(View itemView) {
            super(itemView);
            // The five view fields are filled here, and onBindViewHolder relies on them being set.
            ButterKnife.bind(this, itemView);
        }

    }
}
