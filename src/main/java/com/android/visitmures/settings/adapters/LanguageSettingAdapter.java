/*
 * Shows the languages as rows with a circle image and keeps at most one row marked as chosen.
 * addNewList replaces the data and preselects the row whose code matches the code given at
 * construction. A tap stores the row's position, passes that language's code to the listener and
 * redraws every row, so the old choice gets its unfilled image back. Each bind also writes the
 * chosen state into the model's set flag.
 */
package com.android.visitmures.settings.adapters;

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
import com.android.visitmures.settings.models.Language;

import java.util.ArrayList;

/**
 * Adapter to handle the language selection list for settings
 */
public class LanguageSettingAdapter extends RecyclerView.Adapter<LanguageSettingAdapter.LanguageSettingViewHolder> {
    private ArrayList<Language> dataSet = new ArrayList<>();
    /**
     * Stays NO_POSITION (-1) until addNewList finds a matching code or a row is tapped; until then
     * no row is filled.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    private LanguageSelectorListener listener;
    /**
     * Code to preselect; it must not be null, since addNewList calls equals on it.
     */
    private String langCode;

    public LanguageSettingAdapter(LanguageSelectorListener listener, String langCode) {
        this.listener = listener;
        this.langCode = langCode;
    }

    @NonNull
    @Override
    public LanguageSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageSettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_view_item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageSettingViewHolder holder, int position) {
        Language model = dataSet.get(position);
        holder.languageName.setText(model.getLang());
        if (selectedPos == position) {
            holder.languageBaseCircle.setImageResource(model.getImageFilled());
            // The flag follows whatever row is bound as chosen, so it is only current for rows
            // that have been bound since the last change.
            model.setSet(true);
        } else {
            holder.languageBaseCircle.setImageResource(model.getImageUnfilled());
            model.setSet(false);
        }
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's position at tap time, because the position captured at bind can
            // be stale after inserts.
            selectedPos = holder.getAdapterPosition();
            if(listener != null){
                listener.onLanguageSelected(model.getLangCode());
            }
            // A full refresh is needed because the previously chosen row must also be rebound with
            // its unfilled image.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Change data for a complete list
     * @param list the new list
     */
    public void addNewList(ArrayList<Language> list){
        dataSet.clear();
        dataSet.addAll(list);

        // E.g. for [en, ro, hu] and langCode "ro", selectedPos becomes 1; if several entries
        // match, the last one in the loop wins.
        for (Language language: list) {
            if(this.langCode.equals(language.getLangCode())){
                this.selectedPos = list.indexOf(language);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Adds a single element to the dataset and notifies about it
     * @param model The element to add
     */
    public void addSingleElement(Language model){
        dataSet.add(model);
        // Only the new last row is announced; the selection position is not checked against the
        // added element.
        notifyItemInserted(dataSet.size() - 1);
    }

    public class LanguageSettingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.languageName)
        TextView languageName;
        @BindView(R.id.languageBaseCircle)
        ImageView languageBaseCircle;

        public LanguageSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
