/*
 * Callback for taps on a check-out detail's address, phone number or web link.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.interfaces;

public interface CheckOutDetailItemSelectListener {
    void onAddressSelected(String address);
    void onPhoneSelected(String phoneNumber);
    void onWebUrlSelected(String webUrl);
}
