/*
 * Shows related items as a horizontally paged list, with up to three items per page and a tab
 * strip underneath that serves only as a page indicator. Construction inflates the layout, binds
 * the views, and sets up the adapter, snapping and scroll listener. setItemSet splits the incoming
 * items into pages, adds one tab per page and hands the pages to the adapter. When the list snaps
 * to a page, the matching tab is selected. onItemSelected tells the outside listener first and
 * then starts navigation to the chosen item behind a loading indicator.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.adapter.RelatedItemPagerList;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.RelatedItemSelectedListener;
import com.android.visitmures.home.fragments.poi.poidetail.view.model.RelatedItem;
import com.android.visitmures.home.fragments.poi.poidetail.view.model.RelatedItemSet;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.OnSnapPositionChangeListener;
import com.android.visitmures.utils.SnapOnScrollListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RelatedItemView extends ConstraintLayout implements RelatedItemSelectedListener, OnSnapPositionChangeListener {
    @BindView(R.id.relatedItemList)
    RecyclerView relatedItemList;
    @BindView(R.id.relatedItemsTabLayout)
    TabLayout relatedItemsTabLayout;

    private RelatedItemPagerList adapter;
    /**
     * Page size used by createItemSetList; the last page may hold fewer items.
     */
    private int itemsPerPage = 3;
    /**
     * Optional outside listener; when it is null, onItemSelected skips it but still navigates.
     */
    private RelatedItemSelectedListener relatedItemSelectedListener;

    public RelatedItemView(Context context) {
        super(context);
        init();
    }

    public RelatedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RelatedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here. Binding must follow inflation so the bound fields exist
     * before initPagerList uses them.
     */
    private void init() {
        View parentView = inflate(getContext(), R.layout.custom_view_related_views, this);
        ButterKnife.bind(this, parentView);
        initPagerList();
    }

    private void initPagerList() {
        // Runs before any tab is added, so here it only covers tabs already in the inflated
        // layout; configureTabLayoutCount repeats it for the tabs it adds.
        disableTabLayoutClick();
        adapter = new RelatedItemPagerList(this);
        relatedItemList.setAdapter(adapter);
        relatedItemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        //setting of behavior of the recycler view (horizontal, NOT FREE scroll)
        SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes each drag or fling settle on one page instead of scrolling freely.
        snapHelper.attachToRecyclerView(relatedItemList);
        // The snap listener is built around the same helper and reports page changes to
        // onSnapPositionChange using the idle-state behavior.
        SnapOnScrollListener snapOnScrollListener = new SnapOnScrollListener(snapHelper, this, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE);
        relatedItemList.addOnScrollListener(snapOnScrollListener);
    }

    private void disableTabLayoutClick() {
        // Treats the TabLayout's first child as the strip holding the tab views. Each tab view
        // gets a touch listener that returns true, which consumes every touch so a tab cannot be
        // selected by tapping.
        LinearLayout tabStrip = (LinearLayout) relatedItemsTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * Tabs are only added here, never removed, so a later call keeps the tabs from earlier calls.
     */
    public void setItemSet(List<RelatedItem> relatedItemList) {
        ArrayList<RelatedItemSet> pagerList = createItemSetList(relatedItemList);
        configureTabLayoutCount(pagerList);
        adapter.addNewList(pagerList);
    }

    private void configureTabLayoutCount(ArrayList<RelatedItemSet> pagerList) {
        // Adds one tab per page; on an empty page list the loop runs zero times.
        for (int i = pagerList.size(); i > 0; i--) {
            relatedItemsTabLayout.addTab(relatedItemsTabLayout.newTab());
        }
        // The new tabs act only as a page indicator too.
        disableTabLayoutClick();

        // getTabAt returns null when there are no tabs, as with an empty item list. Otherwise the
        // first tab is selected to match the list's starting page.
        if (relatedItemsTabLayout.getTabAt(0) != null) {
            relatedItemsTabLayout.getTabAt(0).select();
        }

        // A null ripple colour gives the indicator tabs no touch feedback.
        relatedItemsTabLayout.setTabRippleColor(null);
    }

    private ArrayList<RelatedItemSet> createItemSetList(List<RelatedItem> relatedItemList) {
        // A null or empty input yields no pages.
        if (CollectionUtils.isEmpty(relatedItemList)) {
            return new ArrayList<>();
        }

        ArrayList<RelatedItemSet> pagerList = new ArrayList<>();
        RelatedItemSet pagerSet = new RelatedItemSet();
        int counter = 0;
        for (RelatedItem item : relatedItemList) {
            pagerSet.addItem(item);
            counter++;
            // Example: with 7 items and itemsPerPage 3, pages of 3 and 3 are closed here, and
            // counter ends at 1 for the leftover item.
            if (counter == itemsPerPage) {
                counter = 0;
                pagerList.add(pagerSet);
                pagerSet = new RelatedItemSet();
            }
        }

        //check if there's something left out & add it
        if (counter != 0) {
            // Adds the partial last page, e.g. the single seventh item. When the count is an exact
            // multiple such as 6, counter is 0 and the freshly reset empty set is dropped.
            pagerList.add(pagerSet);
        }

        return pagerList;
    }

    @Override
    public void onSnapPositionChange(int position) {
        try {
            // getTabAt returns null for a position without a tab. The resulting
            // NullPointerException is ignored, so the current tab stays selected.
            relatedItemsTabLayout.getTabAt(position).select();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onItemSelected(String id, String type) {
        // The outside listener is told before navigation starts.
        if (relatedItemSelectedListener != null) {
            relatedItemSelectedListener.onItemSelected(id, type);
        }

        // The loading indicator is shown through Navigation and dismissed through LoadingManager
        // in both callbacks; only the first callback also calls dismissRelated.
        Navigation.getInstance().showLoading();
        TypeNavigationModule.getInstance().navigateByPoi(
                id, type, 0,
                () -> {
                    Navigation.getInstance().dismissRelated();
                    LoadingManager.getInstance().dismissLoading();
                },
                () -> LoadingManager.getInstance().dismissLoading(), true
        );
    }

    public void setRelatedItemSelectedListener(RelatedItemSelectedListener relatedItemSelectedListener) {
        this.relatedItemSelectedListener = relatedItemSelectedListener;
    }
}
