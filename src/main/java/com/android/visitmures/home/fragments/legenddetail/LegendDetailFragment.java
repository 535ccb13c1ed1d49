/*
 * Shows one legend from the LegendInitialiseModel argument: its name, main image, circular
 * sub-image, HTML description and related items, over a background image. onCreateView binds the
 * views, reads the legend and fills each view before it starts the slide-in animation. All of the
 * init methods read the legend field and the bound views, so both must be ready first.
 */
package com.android.visitmures.home.fragments.legenddetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.api.response.legend.LegendData;
import com.android.visitmures.home.fragments.legenddetail.model.LegendInitialiseModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ImageLoadedListener;
import com.android.visitmures.utils.animation.SlideAnimationUtil;
import com.google.android.gms.common.util.CollectionUtils;

public class LegendDetailFragment extends BaseFragment<LegendDetailPresenter, LegendInitialiseModel> {

	private static final String TAG = LegendDetailFragment.class.getName();
	private LegendData legend;

	@Override
	public String getTagValue() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_legend_detail, container, false);
		// The views must be bound before any init step touches them.
		ButterKnife.bind(this, view);
		// This must run before the other init steps, which all dereference legend.
		initLegend();
		initMainImage();
		// The sub-image is loaded here and loaded again by initMainImage's callback when the main
		// image finishes or fails.
		initSubImage();
		setDescription();
		initTitle();
		initRelateds();
		initEnterAnimation();
		initBackGround();
		return view;
	}

	private void initLegend() {
		// newInstanceArgument is the LegendInitialiseModel passed to this fragment.
		legend = newInstanceArgument.getLegendData();
	}

	private void initBackGround() {
		// A previousImage of 0 means no resource was given, so the fixed legends background is
		// used instead.
		if(newInstanceArgument.getPreviousImage() != 0) {
			poiListBackground.setImageResource(newInstanceArgument.getPreviousImage());
		} else {
			poiListBackground.setImageResource(R.drawable.bg_legends);
		}
	}

	private void initEnterAnimation() {
		System.currentTimeMillis();
		// Every view group goes into pool 1, which is created first and played once all four
		// groups are added.
		SlideAnimationUtil.getInstance().createAnimationPool(1);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(1, legendTitle, legendDivider);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(1, legendImageMain, legendImageSub);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(1, legendDescription);
		SlideAnimationUtil.getInstance().addViewsToAnimationPool(1, legendRelateds);
		SlideAnimationUtil.getInstance().playAnimationPool(1);
	}

	private void initRelateds() {
		// CollectionUtils.isEmpty is true for null as well as for an empty list, so in either case
		// the related view keeps its layout visibility.
		if (!CollectionUtils.isEmpty(legend.getRelateds())) {
			legendRelateds.setVisibility(View.VISIBLE);
			legendRelateds.setItemSet(legend.getRelateds());
		}
	}

	private void initTitle() {
		legendTitle.setText(legend.getName());
	}

	private void setDescription() {
		// The description is HTML, so it is rendered as styled text rather than as raw markup.
		legendDescription.setText(Html.fromHtml(legend.getDescription()));
	}

	private void initMainImage() {
		// The listener fires on both success and failure, so the sub-image reload runs whatever
		// the main image's outcome.
		GlideUtil.loadImageCropped(legendImageMain, legend.getImage(), new ImageLoadedListener() {
			@Override
			public void onImageLoaded(Drawable drawable) {
				initSubImage();
			}

			@Override
			public void onImageLoadFailed() {
				initSubImage();
			}
		});
	}

	private void initSubImage() {
		// Made visible before loading, so the circle frame shows even while the image is still
		// loading.
		legendImageSub.setVisibility(View.VISIBLE);
		GlideUtil.loadImageCircle(legendImageSub, legend.getRealImage());
	}

	/**
	 * These fields are filled by LegendDetailFragment_ViewBinding when ButterKnife.bind runs, and
	 * they are nulled again on unbind.
	 */
	@BindView(R.id.legendImageSub)  ImageView legendImageSub;
	@BindView(R.id.legendImageMain) ImageView legendImageMain;
	@BindView(R.id.poiListBackground) ImageView poiListBackground;
	@BindView(R.id.legendDescription) TextView legendDescription;
	@BindView(R.id.legendTitle) TextView legendTitle;
	@BindView(R.id.legendRelateds) RelatedItemView legendRelateds;
	@BindView(R.id.legendDivider) View 	   legendDivider;
}
