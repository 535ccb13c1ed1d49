/*
 * Holds the home screen's HomeModel in LiveData and, each time a model is set, indexes its
 * categories, sub-categories and points of interest by id. setValue publishes the model first and
 * then fills three lookup maps from it. The maps are never cleared, so entries from earlier models
 * stay in them unless a later model reuses the same ids.
 */
package com.android.visitmures.home.liveviewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.visitmures.home.fragments.home.model.HomeListModel;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class HomeViewModel extends ViewModel {

	/**
	 * Created lazily by getHomeModel, so it stays null until the first getHomeModel or setValue
	 * call.
	 */
	private MutableLiveData<HomeModel> homeModel;

	/**
	 * Maps a category or sub-category id to the list of items shown under it.
	 */
	private HashMap<String, List<PoiBaseItemModel>> indexedList;
	/**
	 * Maps every point of interest and sub-category id to its item, across all nesting levels.
	 */
	private HashMap<String, PoiBaseItemModel> indexedPois;
	private HashMap<String, HomeListModel> indexedCategoryList;

	{
		indexedList = new HashMap<>();
		indexedPois = new HashMap<>();
		indexedCategoryList = new HashMap<>();
	}

	public MutableLiveData<HomeModel> getHomeModel() {
		if (homeModel == null) {
			homeModel = new MutableLiveData<>();
		}
		return homeModel;
	}

	public void setValue(HomeModel model) {
		// setValue on MutableLiveData must be called on the main thread; observers see the model
		// before the indexes below are rebuilt.
		getHomeModel().setValue(model);
		createListHashMap(model);
	}

	/**
	 * For example, a category c1 with an empty poiList and a sub-category s1 holding items a and b
	 * gives indexedList c1 -> [s1] and s1 -> [a, b], and indexedPois s1, a and b.
	 */
	private void createListHashMap(HomeModel model) {
		for (HomeListModel homeListModel : model.getCategoryList()) {
			indexedCategoryList.put(homeListModel.getId(), homeListModel);
			if (!homeListModel.getSubCategories().isEmpty()) {
				indexedList.put(homeListModel.getId(), homeListModel.getSubCategories());
			}
			// Runs after the sub-category put, so when a category has both kinds of list, its POI
			// list replaces the sub-category list under the same id.
			if (!homeListModel.getPoiList().isEmpty()) {
				indexedList.put(homeListModel.getId(), homeListModel.getPoiList());
			}
			for (PoiBaseItemModel poiBaseItemModel : homeListModel.getSubCategories()) {
				indexedList.put(poiBaseItemModel.getId(), poiBaseItemModel.getPoiItems());
			}
		}
		for (HomeListModel homeListModel : model.getCategoryList()) {
			for (PoiBaseItemModel poiBaseItemModel : homeListModel.getPoiList()) {
				indexedPois.put(poiBaseItemModel.getId(), poiBaseItemModel);
			}
			for (PoiBaseItemModel poiBaseItemModel : homeListModel.getSubCategories()) {
				indexedPois.put(poiBaseItemModel.getId(), poiBaseItemModel);
				// Items inside a sub-category may be null, which CollectionUtils.isEmpty treats as
				// empty.
				if (!CollectionUtils.isEmpty(poiBaseItemModel.getPoiItems())) {
					for (PoiBaseItemModel innerPoiBaseItemModel : poiBaseItemModel.getPoiItems()) {
						indexedPois.put(innerPoiBaseItemModel.getId(), innerPoiBaseItemModel);
					}
				}
			}
		}
	}

	/**
	 * Returns "" only when getHomeModel was never called; if LiveData exists but holds no value,
	 * Gson serialises null to the text "null".
	 */
	public String getHomeModelDataString() {
		if (homeModel != null) {
			return new Gson().toJson(homeModel.getValue());
		}
		return "";
	}
}
