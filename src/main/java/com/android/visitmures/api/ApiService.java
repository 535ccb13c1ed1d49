/*
 * Declares the app's Retrofit endpoints, each a GET whose relative path is resolved against the
 * Retrofit instance's base URL and whose JSON body is converted into the named response type. Each
 * method only builds a Call, and nothing is sent until that Call is executed or enqueued, as
 * BaseApiRequestHandler.executeCall does.
 */
package com.android.visitmures.api;

import com.android.visitmures.home.api.response.CategoryResponse;
import com.android.visitmures.home.api.response.legend.LegendResponse;
import com.android.visitmures.home.api.response.path.PathResponse;
import com.android.visitmures.home.fragments.aboutus.api.AboutUsResponse;
import com.android.visitmures.home.fragments.accommodation.api.CheckoutsResponse;
import com.android.visitmures.home.fragments.accommodation.model.RegionListResponse;
import com.android.visitmures.home.fragments.blog.api.response.BlogDetailResponse;
import com.android.visitmures.home.fragments.blog.api.response.BlogListResponse;
import com.android.visitmures.home.fragments.calendar.api.response.EventDetailResponse;
import com.android.visitmures.home.fragments.calendar.api.response.EventListingResponse;
import com.android.visitmures.home.fragments.contactus.api.response.ContactUsResponse;
import com.android.visitmures.home.fragments.legal.api.TermsResponse;
import com.android.visitmures.home.fragments.nearme.api.response.NearMeResponse;
import com.android.visitmures.home.fragments.partners.api.PartnersResponse;
import com.android.visitmures.home.fragments.poi.api.response.CategoryPlaceResponse;
import com.android.visitmures.home.fragments.poi.api.response.PlaceResponse;
import com.android.visitmures.settings.api.LanguageResponse;
import com.android.visitmures.splash.api.HomeResponse;
import com.android.visitmures.views.search.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("languages")
    Call<LanguageResponse> getLanguages();

    @GET("aboutUs")
    Call<AboutUsResponse> getAboutUS();

    @GET("confidentiality")
    Call<TermsResponse> getPrivacy();

    @GET("terms")
    Call<TermsResponse> getTerms();

    /**
     * The email, message and subscription flag are sent as URL query parameters, not in a request
     * body.
     */
    @GET("contactUs")
    Call<ContactUsResponse> sendContactUs(@Query("email") String emailId, @Query("message") String message, @Query("subscription") boolean check);

    @GET("categories")
    Call<HomeResponse> getHomeData();

    @GET("partners")
    Call<PartnersResponse> getPartnersData();

    /**
     * pageNo becomes the page query parameter, so pageNo 2 requests events?page=2.
     */
    @GET("events")
    Call<EventListingResponse> getEventList(@Query("page") int pageNo);

    /**
     * Retrofit URL-encodes the id and puts it in the path segment, so an id of "15" requests
     * events/15, and the other path-parameter calls below work the same way.
     */
    @GET("events/{event}")
    Call<EventDetailResponse> getEventDetail(@Path("event") String event_id);

    @GET("categories/{category}")
    Call<CategoryResponse> getCategoryDetail(@Path("category") String category_id);

    /**
     * Coordinates are sent as decimal query values, for example latitude=1.5&longitude=2.25.
     */
    @GET("nearme")
    Call<NearMeResponse> getNearMe(@Query("latitude") double lat, @Query("longitude") double longitude);

    @GET("categoryPlaces/{categoryPlace}")
    Call<CategoryPlaceResponse> getCategoryPlace(@Path("categoryPlace") String category_id);

    @GET("places/{place}")
    Call<PlaceResponse> getPlace(@Path("place") String place_id);

    @GET("legends/{legend}")
    Call<LegendResponse> getLegendDetail(@Path("legend") String legend_id);

    @GET("paths/{path}")
    Call<PathResponse> getPathDetail(@Path("path") String path_id);

    @GET("blogs")
    Call<BlogListResponse> getBlogList();

    @GET("blogs/{blog}")
    Call<BlogDetailResponse> getBlogDetail(@Path("blog") String blog_id);

    /**
     * The search text goes in the text query parameter and is URL-encoded, so spaces and reserved
     * characters are escaped.
     */
    @GET("search")
    Call<SearchResponse> getSearchResults(@Query("text") String searchText);

    @GET("regions")
    Call<RegionListResponse> getRegionList();

    /**
     * region is an Integer, so it may be null, and then Retrofit leaves the region parameter out
     * and requests plain checkouts.
     */
    @GET("checkouts")
    Call<CheckoutsResponse> getCheckouts(@Query("region") Integer region);
}
