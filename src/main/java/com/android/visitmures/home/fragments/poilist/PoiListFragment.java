/*
 * Shows the points of interest of one category, built from the PoiListInitialiseModel held in
 * newInstanceArgument. onCreateView binds the views, sets the background, creates the presenter,
 * blocks input until the entry reveal ends, then fills the list. Tapping a POI or a category plays
 * the exit slide-out before the request goes to PoiListPresenter. The presenter either navigates
 * onward or calls back: onCategoryLoaded opens a new list screen reusing this background, and
 * showList restores the hidden views after a failed POI load.
 */
package com.android.visitmures.home.fragments.poilist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.home.model.PoiCategoryTypes;
import com.android.visitmures.home.fragments.poilist.adapter.PoiListAdapter;
import com.android.visitmures.home.fragments.poilist.interfaces.PoiSelectedListener;
import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;
import com.android.visitmures.home.fragments.poilist.model.PoiListInitialiseModel;
import com.android.visitmures.home.fragments.poilist.model.PoiListModel;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.navigation.animation.CircularRevealAnimationUtils;
import com.android.visitmures.navigation.animation.RevealAnimationSetting;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ImageLoadedListener;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.ScreenSizeUtil;
import com.android.visitmures.utils.animation.AnimationEndListener;

import java.util.ArrayList;
import java.util.List;

public class PoiListFragment extends BaseFragment<PoiListPresenter, PoiListInitialiseModel>
        implements PoiListContract.View, PoiSelectedListener {

    /**
     * Returned by getTagValue to identify this fragment.
     */
    private static final String TAG = PoiListFragment.class.getSimpleName();
    @BindView(R.id.poiList)
    RecyclerView poiList;
    @BindView(R.id.poiListBackground)
    ImageView poiListBackground;
    @BindView(R.id.poiListTitle)
    TextView poiListTitle;

    private PoiListAdapter poiAdapter;
    /**
     * Stops the circular reveal from being registered again when the view is recreated on the same
     * instance; input is then enabled at once instead.
     */
    private boolean animationPlayed;
    private String categoryName;

    /**
     * Binding must come first, since every later step touches bound views. Input is blocked before
     * initialiseRevealAnimation, which unblocks it either at the end of the reveal or immediately.
     * initPoiList creates poiAdapter, which both exit paths need.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_poi_list, container, false);
        ButterKnife.bind(this, view);
        initBackGround();
        initPresenter();
        blockUserInteraction();
        initialiseRevealAnimation(view);
        setTitle();
        initPoiList();
        return view;
    }

    /**
     * Every category except the path category gets a tint filter over its background. The image
     * loads without a fade, and both load callbacks are empty.
     */
    private void initBackGround() {
        if (newInstanceArgument != null) {
            // the path category keeps its background untinted
            if (newInstanceArgument.getCategoryId() != PoiCategoryTypes.TYPE_PATH_CATEGORY) {
                poiListBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.imageTint));
            }
            GlideUtil.loadImageCroppedWithoutFade(
                    poiListBackground,
                    newInstanceArgument.getBackgroundImage(),
                    new ImageLoadedListener() {
                        @Override
                        public void onImageLoaded(Drawable drawable) {

                        }

                        @Override
                        public void onImageLoadFailed() {

                        }
                    }
            );
        }
    }

    private void initPresenter() {
        presenter = new PoiListPresenter(this);
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

    /**
     * After the slide-out, the list and title become INVISIBLE, so they keep their layout space,
     * and the background is registered as a shared element for the next screen. If loading fails,
     * the presenter calls showList to bring them back.
     */
    @Override
    public void onPoiDetailSelected(String id, String type) {
        playExitAnimation(() -> {
            addSharedElement(poiListBackground);
            poiList.setVisibility(View.INVISIBLE);
            poiListTitle.setVisibility(View.INVISIBLE);
            if (newInstanceArgument != null) {
                presenter.loadPoiByType(id, type, newInstanceArgument.getBackgroundImage(), newInstanceArgument.getId());
            }
        });
    }

    /**
     * Swaps in the slide-to-left layout animation, then notifyDataSetChanged forces a new layout
     * so scheduleLayoutAnimation plays on the current rows. The runnable runs only when the
     * controller's row animation ends.
     */
    private void playExitAnimation(Runnable runnable) {
        Animation titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_to_left);
        poiListTitle.startAnimation(titleAnimation);

        setRecyclerViewAnimator(R.anim.layout_animation_to_left);
        poiAdapter.notifyDataSetChanged();
        poiList.scheduleLayoutAnimation();

        poiList.getLayoutAnimation()
                .getAnimation()
                .setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        runnable.run();
                    }
                });
    }

    /**
     * The title always slides in. The circular reveal runs only on first creation and only when a
     * nonzero start X was given. It grows from (startX, startY) at the given radius to the full
     * screen size on a dark background and re-enables input when it ends. With startX 0, input is
     * enabled right away.
     */
    private void initialiseRevealAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_from_right);
        poiListTitle.startAnimation(animation);

        if (!animationPlayed && newInstanceArgument != null && newInstanceArgument.getRevealStartX() != 0) {
            CircularRevealAnimationUtils.registerCircularRevealAnimation(view,
                    RevealAnimationSetting.with(
                            newInstanceArgument.getRevealStartX(),
                            newInstanceArgument.getRevealStartY(),
                            ScreenSizeUtil.getInstance().getScreenWidth(),
                            ScreenSizeUtil.getInstance().getScreenHeight(),
                            newInstanceArgument.getRevealStartRadius())
                    ,
                    ResourceProvider.getInstance().getColor(android.R.color.background_dark),
                    ResourceProvider.getInstance().getColor(android.R.color.background_dark),
                    this::enableUserInteraction);
            animationPlayed = true;
        } else {
            enableUserInteraction();
        }
    }

    private void setTitle() {
        if (newInstanceArgument != null) {
            categoryName = newInstanceArgument.getTitle();
            poiListTitle.setText(categoryName);
        }
    }

    /**
     * The from-right layout animation is set before items are added, so the first layout of the
     * rows is animated.
     */
    private void initPoiList() {
        poiAdapter = new PoiListAdapter(this);
        poiList.setAdapter(poiAdapter);
        poiList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setRecyclerViewAnimator(R.anim.layout_animation_from_right);
        addItemsToAdapter();
    }

    /**
     * Does nothing while the fragment has no context, leaving the previous layout animation in
     * place.
     */
    private void setRecyclerViewAnimator(int layoutAnimationFileId) {
        if (getContext() != null) {
            LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), layoutAnimationFileId);
            poiList.setLayoutAnimation(layoutAnimationController);
        }
    }

    private void addItemsToAdapter() {
        if (newInstanceArgument != null) {
            poiAdapter.addNewList(setPoiDescriptionsMatchingCategory(newInstanceArgument.getPoiBaseItemModelList()));
        }
    }

    /**
     * The presenter fetches the category and answers through onCategoryLoaded.
     */
    @Override
    public void onPoiCategorySelected(String categoryId) {
        presenter.loadCategory(categoryId);
    }

    /**
     * Items are wrapped only when the argument is missing or its categoryId is 0. For example,
     * categoryId 0 with 3 items gives 3 PoiListModel rows, while any other categoryId returns an
     * empty list and the adapter gets no rows.
     */
    private ArrayList<PoiListModel> setPoiDescriptionsMatchingCategory(List<PoiBaseItemModel> listingList) {
        if (newInstanceArgument == null || newInstanceArgument.getCategoryId() == 0) {
            ArrayList<PoiListModel> poiDescriptionList = new ArrayList<>();
            for (PoiBaseItemModel listing : listingList) {
                poiDescriptionList.add(new PoiListModel(listing));
            }
            return poiDescriptionList;
        }
        return new ArrayList<>();
    }

    /**
     * After the slide-out, the list and title are set to GONE and Navigation opens a new list
     * model from the response, keeping this screen's background image.
     */
    @Override
    public void onCategoryLoaded(List<PoiBaseItemModel> list, String id, String description, String categoryImage) {
        playExitAnimation(() -> {
            poiList.setVisibility(View.GONE);
            poiListTitle.setVisibility(View.GONE);
            if (newInstanceArgument != null) {
                Navigation.getInstance()
                        .navigateByCategoryId(new PoiListInitialiseModel(
                                list,
                                id,
                                description,
                                newInstanceArgument.getBackgroundImage()
                        ));
            }
        });

    }

    /**
     * Undoes the visibility change made in onPoiDetailSelected, for use after the POI load fails.
     */
    @Override
    public void showList() {
        poiList.setVisibility(View.VISIBLE);
        poiListTitle.setVisibility(View.VISIBLE);
    }
}
