/*
 * Compound view that shows check-out entries in a two-column grid and passes taps on them to an
 * outer listener. Construction inflates custom_view_checkout into this view, binds its views and
 * builds an adapter that reports selections back here, and the view stays hidden until a list
 * arrives. setCheckOutList shows the view and hands the items to the adapter, while
 * onCategorySelected forwards each selection to the listener, if one is set.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.model.CheckOutModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.adapter.CheckOutViewAdapter;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.CheckOuCategorySelectedListener;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class CheckOutView extends ConstraintLayout implements CheckOuCategorySelectedListener {

    @BindView(R.id.customCheckoutList)
    RecyclerView customCheckoutList;

    @BindView(R.id.checkOutViewTitle)
    View checkOutViewTitle;

    /**
     * Created once during construction; every later list goes through its addNewList.
     */
    private CheckOutViewAdapter adapter;

    /**
     * Optional; while it is null, selections from the grid are dropped.
     */
    private CheckOuCategorySelectedListener categorySelectedListener;



    public CheckOutView(Context context) {
        super(context);
        init();
    }

    public CheckOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this. Binding must come before initialiseAdapter, because that step
     * uses customCheckoutList.
     */
    private void init() {
        ButterKnife.bind(
                this,
                inflate(getContext(), R.layout.custom_view_checkout, this));
        initialiseAdapter();
    }

    private void initialiseAdapter() {
        // The view starts hidden and appears only once a non-empty list is set.
        setVisibility(GONE);
        // This view is the adapter's listener, so taps reach onCategorySelected below before being
        // passed on.
        adapter = new CheckOutViewAdapter(this);
        // Two columns, so six entries fill three rows.
        customCheckoutList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        customCheckoutList.setAdapter(adapter);
    }

    public void setCheckOutList(List<CheckOutModel> items) {
        // A null or empty list hides the view again, as it starts, so no earlier entries show.
        if (adapter == null || CollectionUtils.isEmpty(items)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        adapter.addNewList(items);
    }

    @Override
    public void onCategorySelected(CheckOutModel model) {
        if (categorySelectedListener != null) {
            categorySelectedListener.onCategorySelected(model);
        }
    }

    public void setCategorySelectedListener(
            CheckOuCategorySelectedListener categorySelectedListener) {
        this.categorySelectedListener = categorySelectedListener;
    }

    /**
     * Only the title is hidden; nothing in this view shows it again.
     */
    public void hideTitle() {
        checkOutViewTitle.setVisibility(GONE);
    }
}
