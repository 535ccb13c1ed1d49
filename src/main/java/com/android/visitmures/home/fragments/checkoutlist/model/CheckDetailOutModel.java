/*
 * Data model for one detail entry in the check-out list: it adds an address, phone, email,
 * website, open flag and coordinates to the name and image fields it inherits from BaseDetail. The
 * two constructors differ only in whether latitude and longitude are filled in. The getName and
 * getImage overrides return the inherited fields directly.
 */
package com.android.visitmures.home.fragments.checkoutlist.model;

import com.android.visitmures.home.api.response.BaseDetail;
import com.google.gson.annotations.SerializedName;

public class CheckDetailOutModel extends BaseDetail {

    private String address;
    private String phone;

    private String email;

    private boolean opened;

    /**
     * Gson reads the JSON key "website" into this field, and getWebPageUrl returns it.
     */
    @SerializedName("website")

    private String webSite;

    /**
     * Coordinates are kept as strings and are null when the four-argument constructor is used.
     */
    private String latitude;
    private String longitude;


    /**
     * Leaves latitude, longitude, email and opened at their defaults. Email has no setter, so only
     * deserialization can fill it.
     */
    public CheckDetailOutModel(String name, String address, String phone, String webSite) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.webSite = webSite;
    }
    public CheckDetailOutModel(String name, String address, String phone, String webSite,String latitude,String longitude) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.webSite = webSite;
        this.latitude=latitude;
        this.longitude=longitude;
    }


    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebPageUrl() {
        return webSite;
    }

    @Override
    public String getName() {
        return name;
    }
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getImage() {
        return image;
    }
}
