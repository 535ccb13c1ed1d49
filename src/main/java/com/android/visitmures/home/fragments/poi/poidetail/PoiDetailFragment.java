/*
 * Builds the point-of-interest detail screen from the PoiDetail in the fragment's start argument.
 * onCreateView inflates the layout, binds the views and reads the PoiDetail once into poidetail.
 * It then runs each configure step, which fills a section or hides it when its data is missing.
 * Finally it queues the sections into slide animation pool 0 and loads the background image. Phone
 * and web taps read back the text currently shown. The image view's location button passes through
 * a permission check before it gets the PoiDetail's location.
 */
package com.android.visitmures.home.fragments.poi.poidetail;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckOutInitialiseModel;
import com.android.visitmures.home.fragments.poi.PoiDetailInitialiseModel;
import com.android.visitmures.home.fragments.poi.model.PoiDetail;
import com.android.visitmures.home.fragments.poi.pathdetail.model.ImageWithAuthor;
import com.android.visitmures.home.fragments.poi.poidetail.view.CheckOutView;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.BreadCrumbsView;
import com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview.VirtualTourView;
import com.android.visitmures.home.jobmodule.JobModule;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.PhoneCallUtil;
import com.android.visitmures.utils.WebUrlOpenerUtil;
import com.android.visitmures.utils.animation.SlideAnimationUtil;
import com.android.visitmures.utils.permission.PermissionHelper;
import com.android.visitmures.views.fadeImageView.FadeImageView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class PoiDetailFragment extends BaseFragment<PoiDetailPresenter, PoiDetailInitialiseModel> implements PoiDetailContract.View {
	private static final String TAG = PoiDetailFragment.class.getSimpleName();

	@BindView(R.id.poiDetailImageList)
	PoiImageView poiDetailImageList;

	@BindView(R.id.poiDetailDescriptionList)
	BreadCrumbsView poiDetailDescriptionList;

	@BindView(R.id.poiDetailCheckOut)
	CheckOutView poiDetailCheckOut;

	@BindView(R.id.poiDetailTextPhone)
	TextView poiDetailTextPhone;

	@BindView(R.id.poiDetailTextWebUrl)
	TextView poiDetailTextWebUrl;

	@BindView(R.id.poiDetailTitle)
	TextView poiDetailTitle;

	@BindView(R.id.titleDivider)
	View titleDivider;

	@BindView(R.id.poiDetailDescription)
	TextView poiDetailDescription;

	@BindView(R.id.poiDetailVirtualTour)
	VirtualTourView poiDetailVirtualTour;

	@BindView(R.id.poiDetailRelated)
	RelatedItemView poiDetailRelated;

	@BindView(R.id.poiBackgroundImage)
	FadeImageView poiBackgroundImage;

	private PoiDetail poidetail;

	@Override
	public String getTagValue() {
		return TAG;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fade is inflated as the shared element enter transition.
		setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.fade));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_poi_detail, container, false);
		// Binding has to come before the configure calls, since each one reads a bound view field.
		ButterKnife.bind(this, view);

		// Without an argument poidetail stays null, and the sections are left unfilled or hidden.
		if (newInstanceArgument != null) {
			poidetail = newInstanceArgument.getPoiDetail();
		}

		configurePoiImageView();
		configureDescription();
		configurePoiDetailList();
		configureVirtualTour();
		configureRelated();
		configureCheckOutList();
		configurePhoneListener();
		configureWebListener();
		configureTitle();
		initEnterAnimation();
		initBackgroundImage();

		return view;
	}

	/**
	 * Creates pool 0, adds the sections to it in eight calls and then plays it. The title shares a
	 * call with its divider, and the phone shares one with the web address. Hidden sections are
	 * added too.
	 */
	private void initEnterAnimation(){
		SlideAnimationUtil.getInstance().createAnimationPool(0);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailTitle, titleDivider);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailImageList);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailTextPhone, poiDetailTextWebUrl);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailDescription);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailDescriptionList);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailVirtualTour);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailRelated);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailCheckOut);

		SlideAnimationUtil.getInstance().playAnimationPool(0);
	}

	private void initBackgroundImage(){
		// 0 or no argument means no previous image was passed, so the castle drawable is used
		// instead. The same id is passed twice.
		int previousBackImage = newInstanceArgument != null && newInstanceArgument.getPreviousBackImage() != 0 ? newInstanceArgument.getPreviousBackImage() : R.drawable.poi_example_castle;
		poiBackgroundImage.loadImagesInOrder(previousBackImage, previousBackImage);
	}

	/**
	 * The view is hidden when there is no PoiDetail or its related list is null or empty.
	 * Otherwise it receives the list.
	 */
	private void configureRelated() {
		if (poidetail == null || CollectionUtils.isEmpty(poidetail.getRelatedItemList())) {
			poiDetailRelated.setVisibility(View.GONE);
			return;
		}
		poiDetailRelated.setItemSet(poidetail.getRelatedItemList());
	}

	/**
	 * This step only ever makes the view visible and never hides it. So with no tour URL, the
	 * layout's own visibility decides whether it shows.
	 */
	private void configureVirtualTour() {
		if (poidetail != null && !TextUtils.isEmpty(poidetail.getVirtualTourUrl())) {
			poiDetailVirtualTour.setImage(poidetail.getImage());
			poiDetailVirtualTour.setTourUrl(poidetail.getVirtualTourUrl());
			poiDetailVirtualTour.setVisibility(View.VISIBLE);
		}
	}

	private void configureDescription() {
		if (poidetail != null) {
			// Parsed as HTML, so tags in the description are rendered as formatting.
			poiDetailDescription.setText(Html.fromHtml(poidetail.getDescription()));
		}
	}

	private void configureTitle() {
		if (poidetail != null) {
			poiDetailTitle.setText(poidetail.getName());
		}
	}

	private void configureWebListener() {
		// A missing PoiDetail or a null or empty website hides the link. Otherwise it is shown,
		// filled with the address and made clickable.
		if (poidetail == null || TextUtils.isEmpty(poidetail.getWebSite())) {
			poiDetailTextWebUrl.setVisibility(View.GONE);
			return;
		}
		poiDetailTextWebUrl.setVisibility(View.VISIBLE);
		poiDetailTextWebUrl.setOnClickListener(getWebOpenListener());
		poiDetailTextWebUrl.setText(poidetail.getWebSite());
	}

	private View.OnClickListener getWebOpenListener() {
		// Reads the address from the TextView at tap time, not from poidetail.
		return view -> WebUrlOpenerUtil.openWebUrl(getContext(), poiDetailTextWebUrl.getText().toString());
	}

	private void configurePhoneListener() {
		// Same rule as the web link: a missing PoiDetail or a missing phone number hides the
		// field.
		if (poidetail == null || TextUtils.isEmpty(poidetail.getPhone())) {
			poiDetailTextPhone.setVisibility(View.GONE);
			return;
		}
		poiDetailTextPhone.setVisibility(View.VISIBLE);
		poiDetailTextPhone.setText(poidetail.getPhone());
		poiDetailTextPhone.setOnClickListener(getPhoneClickListener());
	}

	private View.OnClickListener getPhoneClickListener() {
		// Passes the number currently shown in the TextView to PhoneCallUtil at tap time.
		return view -> PhoneCallUtil.showPhoneCallDialog(getContext(), poiDetailTextPhone.getText().toString());
	}

	private void configureCheckOutList() {
		if (poidetail != null) {
			poiDetailCheckOut.setCheckOutList(poidetail.getCheckOuts());
		}
		// The listener is set even without a PoiDetail. A selected model is wrapped in a
		// CheckOutInitialiseModel and sent to the check-out navigation.
		poiDetailCheckOut.setCategorySelectedListener((model) -> Navigation.getInstance().navigateToCheckOut(new CheckOutInitialiseModel(model)));
	}

	private void configurePoiDetailList() {
		if (poidetail != null) {
			// The breadcrumb view receives both the description list and the previous list id from
			// the start argument.
			poiDetailDescriptionList.setBreadCrumbs(poidetail.getDescriptionList(), newInstanceArgument.getPreviousListId());
		}
	}

	private void configurePoiImageView() {
		// The empty default means the image view always gets a non-null list. With a PoiDetail,
		// its image list is copied into a new ArrayList.
		ArrayList<ImageWithAuthor> list = new ArrayList<>();
		if (poidetail != null) {
			list = new ArrayList<>(poidetail.getImageUrlList());
		}
		poiDetailImageList.setImageList(list);
		// Registers the view for the lifecycle events of this fragment's view, which ends with it.
		getViewLifecycleOwner().getLifecycle().addObserver(poiDetailImageList);
		// Acts only when the host is a BaseActivity. The fine location permission is checked or
		// requested; a grant goes to acceptLocationPermission and a refusal to
		// onLocationPermissionDenied.
		poiDetailImageList.setLocationButtonPressedListener(() -> {
			if (getActivity() instanceof BaseActivity) {
				PermissionHelper.permissionCheckAndRequest((BaseActivity) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, this::acceptLocationPermission, () -> poiDetailImageList.onLocationPermissionDenied());
			}
		});
	}

	private void acceptLocationPermission() {
		// Without a PoiDetail a granted permission does nothing. Otherwise the image view gets the
		// location and a job is started.
		if (poidetail != null) {
			poiDetailImageList.onLocationPermissionGranted(poidetail.getLocation());
			JobModule.startJob();
		}
	}
}
