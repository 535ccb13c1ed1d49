/*
 * Full-screen side menu that opens with a circular reveal and closes with a matching circular
 * exit. onCreate makes the presenter and grabs the fragment manager. onCreateView binds the views,
 * sets up both lists and then asks the presenter for their data. The presenter answers at once, so
 * each adapter must exist before its request. Tapping a row opens the matching dialog through the
 * stored fragment manager. Dismissal replays the reveal in reverse using the saved setting.
 */
package com.android.visitmures.home.fragments.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.aboutus.AboutUsFragment;
import com.android.visitmures.home.fragments.adapters.SocialItemsAdapter;
import com.android.visitmures.home.fragments.contactus.ContactUsFragment;
import com.android.visitmures.home.fragments.legal.LegalFragment;
import com.android.visitmures.home.fragments.menu.adapter.MenuAdapterVertical;
import com.android.visitmures.home.fragments.menu.model.MenuInitialiseModel;
import com.android.visitmures.home.fragments.menu.model.MenuItemVerticalModel;
import com.android.visitmures.home.fragments.menu.model.MenuSocialModel;
import com.android.visitmures.home.fragments.partners.PartnersFragment;
import com.android.visitmures.home.fragments.settings.SettingsFragment;
import com.android.visitmures.home.liveviewmodel.HomeViewModel;
import com.android.visitmures.navigation.IActionBar;
import com.android.visitmures.navigation.NavigationTypes;
import com.android.visitmures.navigation.animation.CircularRevealAnimationUtils;
import com.android.visitmures.navigation.animation.RevealAnimationSetting;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.ScreenSizeUtil;
import com.android.visitmures.views.search.CustomSearchView;

import java.util.Calendar;
import java.util.List;

public class MenuFragment extends BaseFragment<MenuPresenter, MenuInitialiseModel> implements MenuContract.View, MenuItemListener, CircularRevealAnimationUtils.Dismissible {

	private static final String TAG = MenuFragment.class.getSimpleName();
	/**
	 * Every dialog opened from the menu is shown under this one tag.
	 */
	private static final String FRAGMENT_MANAGER_TAG = "FRAGMENT_MANAGER_TAG";

	/**
	 * Saved so that dismiss can run the exit animation from the same center, size and radius as
	 * the entry.
	 */
	private RevealAnimationSetting revealSetting;
	private boolean mIsHidden;
	private MenuAdapterVertical menuItemAdapter;
	/**
	 * Captured in onCreate; selectedMenuItem does nothing if this is null.
	 */
	private FragmentManager fragmentManager;
	private SocialItemsAdapter socialItemAdapter;
	/**
	 * Activity-scoped view model, which supplies the data string passed to the settings dialog.
	 */
	private HomeViewModel homeModel;

	@Override
	public String getTagValue() {
		return TAG;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter must exist before onCreateView, whose list setup calls it.
		this.presenter        = new MenuPresenter(this);
		this.fragmentManager  = getFragmentManager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_menu, container, false);
		// Binding must come first, because every following step uses the bound views.
		ButterKnife.bind(this, view);
		initHomeModel();
		initialiseRevealAnimation(view);
		initialiseVerticalList();
		initialiseSocialList();
		initCloseButton();
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		copyRight.setText(ResourceProvider.getInstance().getString(R.string.copyRight, year));
		return  view;
	}

	private void initHomeModel() {
		// Scoping to the activity returns the instance that other fragments of the same activity
		// share.
		homeModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
	}

	/**
	 * Without arguments the reveal starts at the top-left corner with radius 0; the width and
	 * height are the screen's.
	 */
	private void initialiseRevealAnimation(View rootView) {
		int centerX = 0, centerY = 0, start = 0;
		if (newInstanceArgument != null) {
			centerX = newInstanceArgument.getRevealStartX();
			centerY = newInstanceArgument.getRevealStartY();
			start = newInstanceArgument.getInitialRadius();
		}
		int width  = ScreenSizeUtil.getInstance().getScreenWidth();
		int height = ScreenSizeUtil.getInstance().getScreenHeight();
		revealSetting = RevealAnimationSetting.with(centerX, centerY, width, height, start);
		// The reveal fades from transparent to the dark background, and enableUserInteraction is
		// passed as the callback.
		CircularRevealAnimationUtils.registerCircularRevealAnimation(rootView, revealSetting,
				ResourceProvider.getInstance().getColor(R.color.transparent),
				ResourceProvider.getInstance().getColor(R.color.darkBackground),
				this::enableUserInteraction);
	}

	private void initCloseButton() {
		menuClose.setOnClickListener(v -> {
			// With no action bar attached, the close button does nothing.
			if(actionBar != null) {
				actionBar.onBackIconClickAction();
			}
		});
	}

	private void initialiseSocialList() {
		// The adapter and layout manager are set before the request, because the presenter replies
		// synchronously and onSocialItemsReady drops items while the adapter is null.
		socialItemAdapter = new SocialItemsAdapter();
		menuListSocialItems.setAdapter(socialItemAdapter);
		menuListSocialItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		presenter.requestSocialItems();
	}

	private void initialiseVerticalList() {
		// The fragment is passed as the MenuItemListener, so row taps come back to
		// selectedMenuItem.
		menuItemAdapter = new MenuAdapterVertical(this);
		menuListVertical.setAdapter(menuItemAdapter);
		menuListVertical.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		presenter.requestMenuItems();
	}

	@Override
	public void onMenuItemsReady(List<MenuItemVerticalModel> verticalList) {
		// Items that arrive before the adapter is created are dropped rather than queued.
		if (menuItemAdapter != null) {
			menuItemAdapter.addNewList(verticalList);
		}
	}

	@Override
	public void onSocialItemsReady(List<MenuSocialModel> socialList) {
		if (socialItemAdapter != null) {
			socialItemAdapter.addNewList(socialList);
		}
	}

	/**
	 * Types 0 to 5 map to menu rows and other types do nothing. Nothing opens unless the
	 * activity is an IActionBar and a fragment manager exists.
	 */
	@Override
	public void selectedMenuItem(int menuItemType) {
		// The instanceof test is also false when the fragment has no activity.
		if(getActivity() instanceof IActionBar && fragmentManager != null) {
			switch(menuItemType) {
				case NavigationTypes.ABOUT_US:
					AboutUsFragment.newInstance().show(fragmentManager, FRAGMENT_MANAGER_TAG);
					break;
				case NavigationTypes.PARTNERS:
					PartnersFragment.newInstance().show(fragmentManager, FRAGMENT_MANAGER_TAG);
					break;
				case NavigationTypes.SETTINGS:
					// The settings dialog needs the view model's data string, so nothing opens
					// while homeModel is null.
					if(homeModel != null) {
						SettingsFragment.newInstance(homeModel.getHomeModelDataString()).show(fragmentManager, FRAGMENT_MANAGER_TAG);
					}
					break;
				case NavigationTypes.CONTACT_US:
					ContactUsFragment.newInstance().show(fragmentManager, FRAGMENT_MANAGER_TAG);
					break;
				case NavigationTypes.TERMS_AND_CONDITIONS:
					// Each legal row passes its own type to LegalFragment.
					LegalFragment.newInstance(NavigationTypes.TERMS_AND_CONDITIONS, false).show(fragmentManager, FRAGMENT_MANAGER_TAG);
					break;
				case NavigationTypes.PRIVACY_POLICY:
					LegalFragment.newInstance(NavigationTypes.PRIVACY_POLICY, false).show(fragmentManager, FRAGMENT_MANAGER_TAG);
					break;
			}
		}
	}

	@Override
	public void dismiss(CircularRevealAnimationUtils.Dismissible.OnDismissedListener listener) {
		// The search field is cleared on every dismissal, including the early return below.
		menuSearchItem.clear();
		// Without a context the fragment is detached, so the listener is told right away and no
		// animation runs, which still lets the caller finish the dismissal.
		if (getContext() == null) {
			listener.onDismissed();
			return;
		}
		// Both colors are transparent, so the exit only shrinks the circle with no color change.
		CircularRevealAnimationUtils.startCircularExitAnimation(this.getView(), revealSetting,
				ResourceProvider.getInstance().getColor(R.color.transparent),
				ResourceProvider.getInstance().getColor(R.color.transparent),
				listener);
	}

	/**
	 * These fields are filled by MenuFragment_ViewBinding on ButterKnife.bind and nulled on
	 * unbind.
	 */
	@BindView(R.id.menuListVertical) RecyclerView menuListVertical;
	@BindView(R.id.logo) ImageView logo;
	@BindView(R.id.menuListSocialItems) RecyclerView menuListSocialItems;
	@BindView(R.id.menuClose) ImageView menuClose;
	@BindView(R.id.menuSearchItem) CustomSearchView menuSearchItem;
	@BindView(R.id.copyRight) TextView copyRight;
	@BindView(R.id.layout) ConstraintLayout layout;
}
