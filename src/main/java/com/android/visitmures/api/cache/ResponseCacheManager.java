/*
 * Keeps an in-memory map from request method plus full URL to the last Retrofit response saved for
 * that request. A lazily created singleton owns the map. saveCall stores a response unless its key
 * matches one of three exception entries built from the API base URL. getResponse returns the
 * stored response for an identical method and URL, or null, and clear empties the map.
 */
package com.android.visitmures.api.cache;

import com.android.visitmures.R;
import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ResponseCacheManager {

    /**
     * Keys have no separator: the method name is directly followed by the URL string, e.g. "GET" +
     * "<base>places" gives "GET<base>places".
     */
    private Map<String, Response> savedCallResponses;
    private static ResponseCacheManager instance;
    private ArrayList<String> cacheExceptionList = new ArrayList<>();

    private ResponseCacheManager() {
        savedCallResponses = new HashMap<>();
        createCacheExceptionList();
    }

    private void createCacheExceptionList() {
        // The base URL is read through ResourceProvider once, when the singleton is built, so
        // ResourceProvider must be initialised before the first getInstance call.
        cacheExceptionList.add("GET" + ResourceProvider.getInstance().getString(R.string.api_base_url) + "categories");
        cacheExceptionList.add("GET" + ResourceProvider.getInstance().getString(R.string.api_base_url) + "languages");
        cacheExceptionList.add("GET" + ResourceProvider.getInstance().getString(R.string.api_base_url) + "contactUs");
    }

    public static ResponseCacheManager getInstance() {
        if (instance == null) {
            instance = new ResponseCacheManager();
        }
        return instance;
    }

    public <T extends BaseResponse> void saveCall(Call<T> call, Response<T> response) {

        //do nothing if the request method and url match an exception
        if (exception(createKeyFromCall(call))) {
            return;
        }

        // A later response for the same method and URL replaces the earlier one.
        String key = createKeyFromCall(call);
        savedCallResponses.put(key, response);
    }

    /**
     * True when the key is an exception entry, or that entry followed by a query string.
     */
    private boolean exception(String key) {

        for (String exception: cacheExceptionList) {
            // The '?' check lets a query string still match, e.g. "GET<base>categories?page=2"
            // matches, while "GET<base>categoriesList" does not.
            if (key.equals(exception) || key.startsWith(exception + "?")) {
                return true;
            }
        }
        return false;
    }

    private <T extends BaseResponse> String createKeyFromCall(Call<T> call) {
        // Locale.ROOT keeps the key text independent of the device locale.
        return String.format(Locale.ROOT, "%s%s", call.request().method(), call.request().url());
    }

    public <T extends BaseResponse> Response getResponse(Call<T> call) {

        String key = createKeyFromCall(call);
        if (savedCallResponses.containsKey(key)) {
            return savedCallResponses.get(key);
        } else {
            return null;
        }
    }

    public void clear() { savedCallResponses.clear(); }
}
