/*
 * Shows POI models in a RecyclerView using two row layouts: models with children get a category
 * row with a trapeze title, the rest get a plain item row. The list is replaced whole by
 * addNewList or grown by addSingleElement. Binding loads the image, sets description and title,
 * attaches a click handler that reports to PoiSelectedListener, and slides a row in the first time
 * its position is reached.
 */
package com.android.visitmures.home.fragments.poilist.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poilist.interfaces.PoiSelectedListener;
import com.android.visitmures.home.fragments.poilist.model.PoiListModel;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.view.TrapezeShapeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Use this adapter to display Pois
 */
public class PoiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PoiListModel> dataSet = new ArrayList<>();
    /**
     * The two type ids returned by getItemViewType and compared in onCreateViewHolder; they must
     * stay different.
     */
    private int viewTypeCategory = 0;
    private int viewTypeItem = 1;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate. addNewList does
     * not reset it, so after a replacement only positions past the old highest animate.
     */
    private int lastPosition = -1;

    /**
     * May be null; the click handler then ignores clicks.
     */
    private PoiSelectedListener poiSelectedListener;

    public PoiListAdapter(PoiSelectedListener poiSelectedListener) {
        this.poiSelectedListener = poiSelectedListener;
    }

    @Override
    public int getItemViewType(int position) {
        // isHasChild() true gives viewTypeCategory (0), false gives viewTypeItem (1).
        return dataSet.get(position).isHasChild() ? viewTypeCategory : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the category id falls through to the plain item layout.
        if (viewType == viewTypeCategory) {
            return new PoiCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_category_item, parent, false));
        }
        return new PoiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_item, parent, false));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a slide-in still running when the row leaves the screen, so the recycled view does
        // not carry it into its next position.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PoiListModel model = dataSet.get(position);

        //TODO is there any other model that will not be in an instance of base class ?
        if (holder instanceof BasePoiViewHolder) {
            final BasePoiViewHolder basePoiViewHolder = (BasePoiViewHolder) holder;
            GlideUtil.loadImageCropped(basePoiViewHolder.poiImage, model.getImageUrl(), R.drawable.poi_placeholder);
            // The lambda captures this position's model; rebinding a recycled row replaces the
            // listener.
            holder.itemView.setOnClickListener(v -> {
                if (poiSelectedListener == null) {
                    return;
                }

                // The choice rests on type, not on the view type: a category row whose model has a
                // type still opens the detail.
                if (!TextUtils.isEmpty(model.getType())) {
                    poiSelectedListener.onPoiDetailSelected(model.getId(), model.getType());
                } else {
                    poiSelectedListener.onPoiCategorySelected(model.getId());
                }
            });
            // GONE also removes the view's space; the VISIBLE below undoes it for a recycled row
            // that was hidden before.
            if (TextUtils.isEmpty(model.getDescription())) {
                basePoiViewHolder.poiDescription.setVisibility(View.GONE);
            } else {
                // Html.fromHtml renders markup in the description instead of showing the raw tags.
                basePoiViewHolder.poiDescription.setText(Html.fromHtml(model.getDescription()));
                basePoiViewHolder.poiDescription.setVisibility(View.VISIBLE);
            }
        }

        if (holder instanceof PoiViewHolder) {
            ((PoiViewHolder) holder).poiTitle.setText(model.getName());
        }

        if (holder instanceof PoiCategoryViewHolder) {
            ((PoiCategoryViewHolder) holder).poiTitleTrapeze.setText(model.getName());
        }

        initialiseAnimation(holder, position);
    }

    private void initialiseAnimation(RecyclerView.ViewHolder holder, int position) {
        // Only positions beyond any reached before animate: scrolling down to 5 animates it and
        // sets lastPosition to 5, while scrolling back to 3 shows it without animation.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim_slide_from_right);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addNewList(List<PoiListModel> list) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // do not reach it.
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    public void addSingleElement(PoiListModel poiCategoryModel) {
        dataSet.add(poiCategoryModel);
        // The element is appended, so its position is size - 1 after the add.
        notifyItemInserted(dataSet.size() - 1);
    }

    class PoiViewHolder extends BasePoiViewHolder {
        @BindView(R.id.poiTitle)
        TextView poiTitle;

        PoiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PoiCategoryViewHolder extends BasePoiViewHolder {
        @BindView(R.id.poiTitleTrapeze)
        TrapezeShapeTextView poiTitleTrapeze;

        PoiCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BasePoiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poiImage)
        protected ImageView poiImage;

        @BindView(R.id.poiDescription)
        TextView poiDescription;

        public BasePoiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
