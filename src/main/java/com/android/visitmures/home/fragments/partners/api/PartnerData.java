/*
 * Holds one partner's display data: contact details, logo, address and coordinates, plus a name
 * inherited from BaseDetail. It is filled either by response parsing or by copying from a
 * CheckDetailOutModel. Coordinates stay as strings and are joined as text by the list adapter.
 */
package com.android.visitmures.home.fragments.partners.api;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckDetailOutModel;

public class PartnerData extends BaseDetail {

    private String email;

    private String logo;

    private String webSite;

    private String phone;

    private String address;

    private String latitude;

    private String longitude;

    /**
     * Copies field by field; the image becomes the logo and the web page URL becomes webSite. The
     * name goes into the inherited name field.
     */
    public PartnerData(CheckDetailOutModel checkDetailOutModel) {
        this.name = checkDetailOutModel.getName();
        this.logo = checkDetailOutModel.getImage();
        this.webSite = checkDetailOutModel.getWebPageUrl();
        this.phone = checkDetailOutModel.getPhone();
        this.email = checkDetailOutModel.getEmail();
        this.address = checkDetailOutModel.getAddress();
        this.latitude = checkDetailOutModel.getLatitude();
        this.longitude = checkDetailOutModel.getLongitude();
    }

    public String getEmail() {
        return email;
    }

    public String getLogo() {
        return logo;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
