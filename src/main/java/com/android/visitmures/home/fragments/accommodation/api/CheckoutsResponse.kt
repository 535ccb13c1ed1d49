/*
 * Checkout list response, whose data may be null and is then forwarded as null.
 */
package com.android.visitmures.home.fragments.accommodation.api

import com.android.visitmures.api.BaseResponse
import com.android.visitmures.home.fragments.poi.model.CheckOutModel

data class CheckoutsResponse(
        val data: ArrayList<CheckOutModel>?
) : BaseResponse()
