/*
 * Turns a content type string and an id into a screen: it fetches the matching record from the API
 * for that type, opens the right destination through Navigation, and reports the result to
 * optional success or failure listeners. A single shared instance keeps the listeners and the
 * fullScreen flag from the most recent call. The asynchronous callbacks read these fields when
 * each response arrives, so a second call made before the first reply arrives sends both outcomes
 * to the newer listeners.
 */
package com.android.visitmures.home.poitypenavigation;

import android.text.TextUtils;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.api.HomeApi;
import com.android.visitmures.home.api.response.CategoryResponse;
import com.android.visitmures.home.api.response.legend.LegendResponse;
import com.android.visitmures.home.api.response.path.PathResponse;
import com.android.visitmures.home.fragments.blog.api.BlogApiRequestHandler;
import com.android.visitmures.home.fragments.blog.api.response.BlogDetailResponse;
import com.android.visitmures.home.fragments.blogdetail.model.BlogDetailInitialiseModel;
import com.android.visitmures.home.fragments.calendar.api.CalendarApi;
import com.android.visitmures.home.fragments.calendar.api.response.EventDetailResponse;
import com.android.visitmures.home.fragments.calendar.eventdetail.model.EventDetailInitialisationModel;
import com.android.visitmures.home.fragments.poi.PoiDetailInitialiseModel;
import com.android.visitmures.home.fragments.poi.api.PoiApi;
import com.android.visitmures.home.fragments.poi.api.response.CategoryPlaceResponse;
import com.android.visitmures.home.fragments.poi.api.response.PlaceResponse;
import com.android.visitmures.home.fragments.poi.model.PoiDetail;
import com.android.visitmures.home.fragments.poilist.model.PoiListInitialiseModel;
import com.android.visitmures.home.poitypenavigation.interfaces.TypeNavigationFailListener;
import com.android.visitmures.home.poitypenavigation.interfaces.TypeNavigationsuccessListener;
import com.android.visitmures.navigation.Navigation;
import com.google.android.gms.common.util.CollectionUtils;

public class TypeNavigationModule {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static TypeNavigationModule instance;
	/**
	 * Overwritten by every navigateByPoi call that passes the type check, and read later by the
	 * response callbacks.
	 */
	private TypeNavigationFailListener typeNavigationFailure;
	private TypeNavigationsuccessListener typeNavigationsuccessListener;
	/**
	 * When set, the app switches to full screen once any response succeeds, before the data inside
	 * it is checked.
	 */
	private boolean fullScreen;

	private TypeNavigationModule() {
	}

	public static TypeNavigationModule getInstance() {
		if (instance == null) {
			instance = new TypeNavigationModule();
		}
		return instance;
	}

	/**
	 * Same as the full form, with fullScreen set to false.
	 */
	public void navigateByPoi(String targetId, String type,
			int previousBackGround,
			TypeNavigationFailListener typeNavigationFailure,
			TypeNavigationsuccessListener typeNavigationsuccessListener,
			String previousTitle) {
		navigateByPoi(targetId, type, previousBackGround, typeNavigationFailure, typeNavigationsuccessListener, false, previousTitle);
	}

	/**
	 * Same as the full form, with fullScreen false and an empty previous title.
	 */
	public void navigateByPoi(String targetId, String type,
			int previousBackGround,
			TypeNavigationFailListener typeNavigationFailure,
			TypeNavigationsuccessListener typeNavigationsuccessListener) {
		navigateByPoi(targetId, type, previousBackGround, typeNavigationFailure, typeNavigationsuccessListener, false, "");
	}

	/**
	 * Same as the full form, with an empty previous title.
	 */
	public void navigateByPoi(String targetId, String type,
			int previousBackGround,
			TypeNavigationFailListener typeNavigationFailure,
			TypeNavigationsuccessListener typeNavigationsuccessListener, boolean fullScreen) {
		navigateByPoi(targetId, type, previousBackGround, typeNavigationFailure, typeNavigationsuccessListener, fullScreen, "");

	}

	/**
	 * A null or empty type returns at once, leaves the stored listeners untouched and calls
	 * neither of them. An unknown type such as "video" goes straight to the failure listener.
	 * previousBackGround reaches only the path, legend and category_place loaders, and
	 * previousTitle only the place, category and category_place loaders.
	 */
	public void navigateByPoi(String targetId, String type,
			int previousBackGround,
			TypeNavigationFailListener typeNavigationFailure,
			TypeNavigationsuccessListener typeNavigationsuccessListener,
			boolean fullScreen, String previousTitle) {
		if (TextUtils.isEmpty(type)) {
			return;
		}
		// Stored before the switch so that the callbacks started below, and the immediate failure
		// in the default case, see this call's settings.
		this.fullScreen = fullScreen;
		this.typeNavigationFailure = typeNavigationFailure;
		this.typeNavigationsuccessListener = typeNavigationsuccessListener;

		switch (type) {
			case "place":
				loadPlace(targetId, previousTitle);
				break;
			case "path":
				loadPathWithID(targetId, previousBackGround);
				break;
			case "legend":
				loadLegendWithId(targetId, previousBackGround);
				break;
			case "blog":
				loadBlogWithId(targetId);
				break;
			case "category":
				loadCategory(targetId, previousTitle);
				break;
			case "category_place":
				loadCategoryPlace(targetId, previousBackGround, previousTitle);
				break;
			case "event":
				loadEvent(targetId);
				break;
			default:
				handleError();
				break;
		}
	}

	private void loadPlace(String id, String previousTitle) {
		// A place opens the same destination as category_place, but always with background 0.
		HomeApi.getPlace(id, new ResponseListener<PlaceResponse>(null) {
			@Override
			public void onSuccess(PlaceResponse response) {
				// Runs before the data check, so full screen can be turned on even when the call
				// ends in failure.
				TypeNavigationModule.this.handleBaseSuccess();
				if (response.getData() != null) {
					Navigation.getInstance().navigateToCategoryPlace(new PoiDetailInitialiseModel(response, 0, previousTitle));
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	/**
	 * Prefers the category's own listing elements and falls back to its child categories. For
	 * example, if the elements are empty and there are two child categories, the list screen shows
	 * those two. If both are empty, the failure listener fires and the early return skips the
	 * success listener.
	 */
	private void loadCategory(String targetId, String previousTitle) {
		HomeApi.getCategory(targetId, new ResponseListener<CategoryResponse>(null) {
			@Override
			public void onSuccess(CategoryResponse response) {
				TypeNavigationModule.this.handleBaseSuccess();
				if (response.getData() != null) {
					if (!CollectionUtils.isEmpty(response.getData().getListing().getElements())) {
						Navigation.getInstance().navigateByCategoryId(new PoiListInitialiseModel
								(response.getData().getListing().getElements(), previousTitle, response.getData().getName(), 0));
					} else if (!CollectionUtils.isEmpty(response.getData().getChildCategories())) {
						Navigation.getInstance().navigateByCategoryId(new PoiListInitialiseModel
								(response.getData().getChildCategories(), previousTitle, response.getData().getName(), 0));
					} else {
						TypeNavigationModule.this.handleError();
						return;
					}
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	private void loadEvent(String id) {
		// Opens the event detail screen built from the response data, and never uses the
		// background or title arguments.
		CalendarApi.getCalendarDetail(id, new ResponseListener<EventDetailResponse>(null) {
			@Override
			public void onSuccess(EventDetailResponse response) {
				TypeNavigationModule.this.handleBaseSuccess();
				if (response.getData() != null) {
					Navigation.getInstance().navigateToEvent(new EventDetailInitialisationModel(response.getData()));
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	/**
	 * Unlike loadPlace, this passes the caller's background through to the detail screen.
	 */
	private void loadCategoryPlace(String targetId, int backGround, String previousTitle) {
		PoiApi.getCategoryPlace(targetId, new ResponseListener<CategoryPlaceResponse>(null) {
			@Override
			public void onSuccess(CategoryPlaceResponse response) {
				TypeNavigationModule.this.handleBaseSuccess();
				if (response.getData() != null) {
					Navigation.getInstance().navigateToCategoryPlace(new PoiDetailInitialiseModel(response, backGround, previousTitle));
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	private void loadBlogWithId(String blogId) {
		// The blog request goes through BlogApiRequestHandler instead of a plain API class, but
		// the result is handled the same way as in the other loaders.
		BlogApiRequestHandler.loadBlogWithId(blogId, new ResponseListener<BlogDetailResponse>(null) {
			@Override
			public void onSuccess(BlogDetailResponse response) {
				TypeNavigationModule.this.handleBaseSuccess();
				if (response.getData() != null) {
					Navigation.getInstance().navigateToBlogDetail(new BlogDetailInitialiseModel(response.getData()));
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	/**
	 * Both listeners are optional; a null listener means that outcome is simply not reported.
	 */
	private void handleSuccessFullNavigation() {
		if (this.typeNavigationsuccessListener != null) {
			typeNavigationsuccessListener.onNavigationSuccessFull();
		}
	}

	private void loadLegendWithId(String targetId, int previousBackGround) {
		HomeApi.getLegend(targetId, new ResponseListener<LegendResponse>(null) {
			@Override
			public void onSuccess(LegendResponse response) {
				TypeNavigationModule.this.handleBaseSuccess();
				// Legend responses expose their content through getLegendData rather than getData.
				if (response.getLegendData() != null) {
					Navigation.getInstance().navigateToLegendDetail(response.getLegendData(), previousBackGround);
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	/**
	 * Missing data and request errors both end in the same failure callback, so a listener cannot
	 * tell them apart.
	 */
	private void handleDataNull() {
		if (this.typeNavigationFailure != null) {
			typeNavigationFailure.onTypeNavigationFailed();
		}
	}

	private void handleError() {
		handleDataNull();
	}

	private void loadPathWithID(String id, int backGround) {
		HomeApi.getPath(id, new ResponseListener<PathResponse>(null) {
			@Override
			public void onSuccess(PathResponse response) {
				TypeNavigationModule.this.handleBaseSuccess();
				// Checks the whole response rather than a nested data field, and wraps the
				// response in a PoiDetail for the path screen.
				if (response != null) {
					Navigation.getInstance().navigateToPathDetail(new PoiDetail(response), backGround);
					TypeNavigationModule.this.handleSuccessFullNavigation();
				} else {
					TypeNavigationModule.this.handleDataNull();
				}
			}

			@Override
			public void onError(String title, String message) {
				TypeNavigationModule.this.handleError();
			}
		});
	}

	/**
	 * Called first by every success callback, so full screen is set before any navigation or
	 * listener call.
	 */
	private void handleBaseSuccess() {
		if (fullScreen) {
			Navigation.getInstance().switchToFullScreen();
		}
	}

}
