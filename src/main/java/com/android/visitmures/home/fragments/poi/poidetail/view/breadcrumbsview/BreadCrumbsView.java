/*
 * Shows a point of interest's breadcrumb categories as a vertical list that starts with only the
 * entry for the current category and can be expanded to show the rest. setBreadCrumbs puts the
 * matching entry first, keeps the whole list in poiDescriptionList and gives the adapter just that
 * first entry. Tapping the toggle text then adds the other entries or hands collapsing to the
 * adapter, with fullIShown tracking which state is on screen. Picking a category in the list comes
 * back through onCategorySelected, which starts navigation to it.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.adapter.PoiDescriptionListAdapter;
import com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.interfaces.BreadCrumbsCategorySelectedListener;
import com.android.visitmures.home.fragments.poilist.model.PoiDescriptionModel;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.ResourceProvider;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BreadCrumbsView extends ConstraintLayout implements BreadCrumbsCategorySelectedListener {

    @BindView(R.id.breadCrumbViewList)
    RecyclerView breadCrumbViewList;
    @BindView(R.id.breadCrumbViewFull)
    TextView breadCrumbViewFull;

    /**
     * True while the expanded entries have been added, false while only the first is shown; each
     * tap on breadCrumbViewFull flips it.
     */
    private boolean fullIShown;
    private PoiDescriptionListAdapter detailAdapter;
    private List<PoiDescriptionModel> poiDescriptionList = new ArrayList<>();

    public BreadCrumbsView(Context context) {
        super(context);
        initialise();
    }

    public BreadCrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    public BreadCrumbsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise();
    }

    private void initialise() {
        inflate(getContext(), R.layout.custom_view_breadcrumbsview, this);
        ButterKnife.bind(this, this);
        detailAdapter = new PoiDescriptionListAdapter(this);
        breadCrumbViewList.setAdapter(detailAdapter);
        breadCrumbViewList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        ClickListenerSetUtil.setItemClickListener(breadCrumbViewFull, () -> {
            // With no breadcrumbs stored there is nothing to expand, so the tap is ignored and the
            // label stays as it is.
            if (CollectionUtils.isEmpty(poiDescriptionList)) return;

            if (!fullIShown) {
                fullIShown = true;
                for (PoiDescriptionModel itemsToAdd : poiDescriptionList) {
                    // Index 0 is already shown, so only the others are appended. indexOf compares
                    // with equals, so a later entry equal to the first would also be skipped.
                    if (poiDescriptionList.indexOf(itemsToAdd) != 0) {
                        detailAdapter.addSingleElement(itemsToAdd);
                    }
                }
                breadCrumbViewFull.setText(ResourceProvider.getInstance().getString(R.string.show_less));
            } else {
                breadCrumbViewFull.setText(ResourceProvider.getInstance().getString(R.string.view_full_detail));
                fullIShown = false;
                detailAdapter.keepOnlyFirst();
            }
        });
    }

    public void setBreadCrumbs(List<PoiDescriptionModel> breadCrumbsList, String currentId) {
        if (CollectionUtils.isEmpty(breadCrumbsList)) return;

        // Stays 0 when no entry matches currentId, so the swap below leaves the order unchanged.
        int indexToMoveToFirst = 0;

        for (PoiDescriptionModel poiDescriptionModel : breadCrumbsList) {
            if (TextUtils.equals(poiDescriptionModel.getCategoryId(), currentId)) {
                indexToMoveToFirst = breadCrumbsList.indexOf(poiDescriptionModel);
            }
        }

        if (breadCrumbsList.size() > 1) {
            breadCrumbViewFull.setVisibility(VISIBLE);
        }
        // Swaps in place on the caller's list: for [A, B, C] with currentId matching C, index 2
        // gives [C, B, A], so C is shown first.
        Collections.swap(breadCrumbsList, 0, indexToMoveToFirst);
        poiDescriptionList.addAll(breadCrumbsList);
        detailAdapter.addSingleElement(breadCrumbsList.get(0));
    }

    @Override
    public void onCategorySelected(String categoryType, String categoryId) {
        // The first callback closes the related screen and the loading indicator, while the second
        // closes only the loading indicator.
        TypeNavigationModule.getInstance().navigateByPoi(
                categoryId,
                categoryType,
                0,
                () -> {
                    Navigation.getInstance().dismissRelated();
                    LoadingManager.getInstance().dismissLoading();
                },
                () -> LoadingManager.getInstance().dismissLoading(),
                true,
                "");
    }
}
