/*
 * Holds the language list that Gson reads from the response's "data" field.
 */
package com.android.visitmures.settings.api;

import com.android.visitmures.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents languages response, contains list of languages
 */
public class LanguageResponse extends BaseResponse {
    /**
     * Left null when the response carries no "data" field.
     */
    @SerializedName("data")
    private ArrayList<String> languageList;

    public ArrayList<String> getLanguageList() {
        return languageList;
    }
}
