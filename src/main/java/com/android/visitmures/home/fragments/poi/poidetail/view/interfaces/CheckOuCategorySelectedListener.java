/*
 * Callback that hands over the chosen check-out entry as a CheckOutModel.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.interfaces;

import com.android.visitmures.home.fragments.poi.model.CheckOutModel;

public interface CheckOuCategorySelectedListener {
    void onCategorySelected(CheckOutModel checkOutModel);
}
