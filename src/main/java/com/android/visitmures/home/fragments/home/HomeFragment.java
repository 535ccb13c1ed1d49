/*
 * Shows the home screen's category list and turns a tapped category into navigation to that
 * category's point-of-interest list. On creation it inflates the layout, binds views, creates the
 * presenter and fills the adapter from the activity-scoped HomeViewModel. A tap on a category
 * without subcategories stores the reveal values and category type in fields and asks the
 * presenter for the category's items. onCategoryItemsReady later reads those fields back, so they
 * must be set before the request is made. A category with subcategories navigates at once with the
 * list it already has.
 */
package com.android.visitmures.home.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.home.adapter.HomeScreenAdapter;
import com.android.visitmures.home.fragments.home.interfaces.HomeItemSelectedListener;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;
import com.android.visitmures.home.fragments.poilist.model.PoiListInitialiseModel;
import com.android.visitmures.home.liveviewmodel.HomeViewModel;
import com.android.visitmures.navigation.Navigation;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeContract.Presenter, HomeModel> implements HomeContract.View, HomeItemSelectedListener {

    @BindView(R.id.homeMainList)
    RecyclerView homeMainList;
    /**
     * Reveal-animation start point and size from the last tapped item; kept until the presenter's
     * answer reaches onCategoryItemsReady.
     */
    private int revealStartX;
    private int revealStartY;
    private int revealStartSize;

    /**
     * Category type of the last tap that made a request; onCategoryItemsReady passes it on because
     * the presenter's callback does not carry it.
     */
    private int categoryType;

    private String TAG = HomeFragment.class.getSimpleName();

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created before the list is filled, so it exists before any tap can call
        // requestCategoryList.
        presenter = new HomePresenter(this);
        initialiseRecyclerView();
        // hideLogo runs here and again in onResume, so the logo stays hidden when the fragment
        // returns to the foreground.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideLogo();
        }
        return view;
    }

    private void initialiseRecyclerView() {
        HomeScreenAdapter adapter = new HomeScreenAdapter(this);
        homeMainList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeMainList.setLayoutManager(layoutManager);
        // The model is read from the activity-scoped ViewModel, so the list is filled only when
        // the fragment is attached, with whatever value is set at this moment.
        if (getActivity() != null) {
            HomeViewModel viewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
            HomeModel model = viewModel.getHomeModel().getValue();
            adapter.addNewList(model.getCategoryList());
        }

        // Both overrides only forward to the base methods, so scrolling has no extra effect.
        homeMainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideLogo();
        }
    }

    @Override
    public void onHomeItemSelected(String id, int categoryType, String title, int revealStartX, int revealStartY, int revealStartSize) {
        this.categoryType = categoryType;
        this.revealStartX = revealStartX;
        this.revealStartY = revealStartY;
        this.revealStartSize = revealStartSize;
        // The result comes back asynchronously through onCategoryItemsReady, which reuses the
        // values stored just above.
        presenter.requestCategoryList(id);
    }

    @Override
    public void onHomeItemSelected(List<PoiBaseItemModel> subList, String id, int categoryType, String title, int revealStartX, int revealStartY, int revealStartSize, String image) {
        // The subcategories are already on hand, so no request is made and navigation happens
        // immediately.
        navigateByCategory(subList, categoryType, id, title, revealStartX, revealStartY, revealStartSize, image);
    }


    /**
     * Input is blocked before navigating. Ids "1" and "2" share one background and "4" has
     * another. Any other id passes 0 as the background image.
     */
    private void navigateByCategory(List<PoiBaseItemModel> subList, int categoryType, String id, String title, int revealStartX, int revealStartY, int revealStartSize, String image) {
        blockUserInteraction();
        int backgroundImage = 0;
        switch (id) {
            case "1":
            case "2":
                backgroundImage = R.drawable.image_background_patri_trasee;
                break;
            case "4":
                backgroundImage = R.drawable.image_background_outdoor;
                break;
            default:
                break;
        }

        // All values are packed into one PoiListInitialiseModel and handed to Navigation, which
        // chooses the destination by category id.
        Navigation.getInstance().navigateByCategoryId(new PoiListInitialiseModel(subList, id, categoryType, title, revealStartX, revealStartY, revealStartSize, backgroundImage));
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

    @Override
    public void onCategoryItemsReady(List<PoiBaseItemModel> itemList, String categoryId, String categoryName, String imageLink) {
        // categoryType and the reveal values come from the fields set by the last request-making
        // tap, not from the response.
        navigateByCategory(itemList, categoryType, categoryId, categoryName, revealStartX, revealStartY, revealStartSize, imageLink);
    }
}
