/*
 * Turns three response shapes (a path, a category place and a plain place) into one detail model
 * for the screens. Each constructor copies id, image, name and description into fields inherited
 * from BaseDetail. The initialise helpers then convert nested sliders, locations, related items,
 * breadcrumbs and checkouts into the lists held here. When a response has no data, the constructor
 * returns at once, leaving the lists declared here empty and virtualTourUrl as "". Checkouts go
 * into the list exposed by the base class, not into a field of this class.
 */
package com.android.visitmures.home.fragments.poi.model;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.api.response.path.BreadCrumbData;
import com.android.visitmures.home.api.response.path.PathLocationItem;
import com.android.visitmures.home.api.response.path.PathResponse;
import com.android.visitmures.home.api.response.path.SliderItems;
import com.android.visitmures.home.fragments.poi.api.response.CategoryPlaceResponse;
import com.android.visitmures.home.fragments.poi.api.response.PlaceResponse;
import com.android.visitmures.home.fragments.poi.pathdetail.model.ImageWithAuthor;
import com.android.visitmures.home.fragments.poi.pathdetail.model.PathDescriptionModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.model.RelatedItem;
import com.android.visitmures.home.fragments.poilist.model.PoiDescriptionModel;
import com.android.visitmures.home.fragments.poilist.model.SimpleLocation;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiDetail extends BaseDetail {
    /**
     * Stays an empty string for path details and for early returns. The place constructors
     * overwrite it with whatever value the response holds.
     */
    private String virtualTourUrl = "";
    /**
     * The list fields start empty so the helpers only append, and a missing part of a response
     * leaves an empty list rather than null.
     */
    private List<ImageWithAuthor> imageUrlList = new ArrayList<>();
    private List<PathDescriptionModel> locations = new ArrayList<>();
    private ArrayList<RelatedItem> relatedItemList = new ArrayList<>();
    private String phone;
    private String webSite;
    private SimpleLocation location;
    private List<PoiDescriptionModel> poiDescriptionList = new ArrayList<>();

    /**
     * A path has no phone, website, coordinates or breadcrumbs, so location stays null and
     * poiDescriptionList stays empty.
     */
    public PoiDetail(PathResponse pathResponse) {
        if (pathResponse.getData() == null) {
            return;
        }

        this.id = pathResponse.getData().getId();
        this.image = pathResponse.getData().getImage();
        this.name = pathResponse.getData().getName();
        this.description = pathResponse.getData().getDescription();

        initialiseImageUrlList(pathResponse.getData().getSliders());
        initialiseRelatedItem(pathResponse.getData().getRelateds());
        initialiseLocations(pathResponse.getData().getLocations());
        initialiseCheckouts(pathResponse.getData().getCheckOuts());
    }

    /**
     * Id and name are read from the category data itself, while the other fields come from its
     * nested place. The nested place must therefore be present whenever data is.
     */
    public PoiDetail(CategoryPlaceResponse placeResponse) {
        if (placeResponse.getData() == null) {
            return;
        }
        this.id = placeResponse.getData().getId();
        this.image = placeResponse.getData().getPlace().getImage();
        this.name = placeResponse.getData().getName();
        this.description = placeResponse.getData().getPlace().getDescription();
        this.webSite = placeResponse.getData().getPlace().getWebSite();
        this.phone = placeResponse.getData().getPlace().getPhone();

        // A location is built only when both coordinates are present. Otherwise getLocation
        // returns null, so callers must handle that case.
        if(placeResponse.getData().getPlace().getLatitude() != null && placeResponse.getData().getPlace().getLongitude() != null){
            this.location = new SimpleLocation(placeResponse.getData().getPlace().getLatitude(),
                    placeResponse.getData().getPlace().getLongitude());
        }

        initialiseImageUrlList(placeResponse.getData().getPlace().getSliders());
        initialiseLocations(placeResponse.getData().getPlace().getLocations());
        initialiseRelatedItem(placeResponse.getData().getPlace().getRelateds());
        initialiseDescriptionList(placeResponse.getData().getPlace().getBreadcrumbs());
        this.virtualTourUrl = placeResponse.getData().getPlace().getVirtualTourUrl();
        initialiseCheckouts(placeResponse.getData().getPlace().getCheckOuts());
    }

    /**
     * Same steps as the category constructor, but every field is read directly from the place
     * data.
     */
    public PoiDetail(PlaceResponse placeResponse) {
        if (placeResponse.getData() == null) {
            return;
        }
        this.id = placeResponse.getData().getId();
        this.image = placeResponse.getData().getImage();
        this.name = placeResponse.getData().getName();
        this.description = placeResponse.getData().getDescription();
        this.webSite = placeResponse.getData().getWebSite();
        this.phone = placeResponse.getData().getPhone();

        if (placeResponse.getData().getLatitude() != null && placeResponse.getData().getLongitude() != null) {
            this.location = new SimpleLocation(placeResponse.getData().getLatitude(),
                    placeResponse.getData().getLongitude());
        }

        initialiseImageUrlList(placeResponse.getData().getSliders());
        initialiseLocations(placeResponse.getData().getLocations());
        initialiseRelatedItem(placeResponse.getData().getRelateds());
        initialiseDescriptionList(placeResponse.getData().getBreadcrumbs());
        this.virtualTourUrl = placeResponse.getData().getVirtualTourUrl();
        initialiseCheckouts(placeResponse.getData().getCheckOuts());
    }

    /**
     * There is no null check here, unlike in the slider, location and breadcrumb helpers. The
     * response must carry a checkout list, even if it is empty.
     */
    private void initialiseCheckouts(ArrayList<CheckOutModel> checkOutModels) {
        super.getCheckOuts().addAll(checkOutModels);
    }

    /**
     * Makes one description entry per breadcrumb, pairing its categories with its text. A null
     * list is skipped, and an empty list adds nothing.
     */
    private void initialiseDescriptionList(ArrayList<BreadCrumbData> breadCrumbData) {
        if(breadCrumbData == null){
            return;
        }

        for (BreadCrumbData breadcrumb: breadCrumbData) {
            poiDescriptionList.add(new PoiDescriptionModel(breadcrumb.getCategories(), breadcrumb.getDescription()));
        }
    }

    /**
     * Needs a non-null list, as initialiseCheckouts does; the items are appended as they are,
     * without conversion.
     */
    private void initialiseRelatedItem(ArrayList<RelatedItem> relateds) {
        relatedItemList.addAll(relateds);
    }

    public String getVirtualTourUrl(){
        return virtualTourUrl;
    }

    /**
     * CollectionUtils.isEmpty treats both null and an empty list as empty. Locations keep their
     * response order, and PathDetailFragment numbers the map markers by that order.
     */
    private void initialiseLocations(ArrayList<PathLocationItem> locations) {
        if (CollectionUtils.isEmpty(locations)) {
            return;
        }

        for (PathLocationItem pathLocationItem : locations) {
            this.locations.add(new PathDescriptionModel(pathLocationItem));
        }
    }

    /**
     * Wraps each slider in an ImageWithAuthor in order. A null or empty slider list leaves
     * imageUrlList empty.
     */
    private void initialiseImageUrlList(List<SliderItems> sliders) {
        if (CollectionUtils.isEmpty(sliders)) {
            return;
        }

        for (SliderItems slider : sliders) {
            this.imageUrlList.add(new ImageWithAuthor(slider));
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Returns the same image field that the constructors fill. For a category place, that value
     * comes from the nested place.
     */
    public String getImageUrl() {
        return this.image;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public List<ImageWithAuthor> getImageUrlList() {
        return imageUrlList;
    }

    public List<PathDescriptionModel> getLocations() {
        return locations;
    }

    /**
     * Returns the field itself, so a caller's changes to the list show in this model.
     */
    public ArrayList<RelatedItem> getRelatedItemList() {
        return relatedItemList;
    }

    public String getPhone() {return phone;}

    public String getWebSite() {return webSite;}

    public SimpleLocation getLocation() {return location;}

    public List<PoiDescriptionModel> getDescriptionList() {return poiDescriptionList;}
}
