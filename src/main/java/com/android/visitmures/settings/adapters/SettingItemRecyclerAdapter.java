/*
 * Lists settings as rows with a title, a description and a Yes and a No radio button. addNewList
 * or addSingleElement fill the list; binding shows each model's answer and installs click handlers
 * that write the chosen answer back into the same model object. Callers later read the answers
 * through getDataset, which hands out the adapter's own list.
 */
package com.android.visitmures.settings.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.utils.ClickListenerSetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting item recycler adapter, deals with the list in settings i.e. list with toggles.
 */
public class SettingItemRecyclerAdapter extends RecyclerView.Adapter<SettingItemRecyclerAdapter.SettingItemViewHolder> {

    private ArrayList<SettingsListModel> dataSet = new ArrayList<>();

    @NonNull
    @Override
    public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_view_item_settings, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingItemViewHolder holder, int position) {
        SettingsListModel model = dataSet.get(position);
        // isSet is nullable, hence null check.
        if (model.isSet() != null) {
            // RadioButton.toggle only turns a button on, never off, so true checks Yes and false
            // checks No.
            if (model.isSet()) {
                holder.checkBoxYes.toggle();
            } else {
                holder.checkBoxNo.toggle();
            }
        } else {
            // No answer yet clears both buttons, which also wipes a checked state left on a
            // recycled row.
            holder.checkBoxYes.setChecked(false);
            holder.checkBoxNo.setChecked(false);
        }

        holder.settingsTitle.setText(model.getSettingTitle());
        holder.settingsDescription.setText(model.getDescription());

        // Handlers are replaced on every bind, so each click writes into the model currently shown
        // in this row.
        ClickListenerSetUtil.setItemClickListener(holder.checkBoxNo, () -> {
            holder.checkBoxNo.toggle();
            model.setSet(false);
        });

        // A Yes tap checks the button and stores true in the model.
        ClickListenerSetUtil.setItemClickListener(holder.checkBoxYes, () -> {
            holder.checkBoxYes.toggle();
            model.setSet(true);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Set the entire list
     * @param list List to add to the dataset
     */
    public void addNewList(List<SettingsListModel> list){
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Add a single element to the dataset and notify
     * @param model The element to add
     */
    public void addSingleElement(SettingsListModel model){
        dataSet.add(model);
        notifyItemInserted(dataSet.size()-1);
    }

    /**
     * Returns the live list, not a copy, so it reflects answers changed by clicks.
     */
    public List<SettingsListModel> getDataset() {
        return dataSet;
    }

    class SettingItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.settingsTitle)
        TextView settingsTitle;
        @BindView(R.id.settingsDescription)
        TextView settingsDescription;
        @BindView(R.id.checkBoxYes)
        RadioButton checkBoxYes;
        @BindView(R.id.checkBoxNo)
        RadioButton checkBoxNo;

        SettingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
