/*
 * Response holding a nullable list of regions, on top of BaseResponse's fields.
 */
package com.android.visitmures.home.fragments.accommodation.model

import com.android.visitmures.api.BaseResponse

import java.util.ArrayList

data class RegionListResponse(
    val data: ArrayList<RegionItem>?
):BaseResponse()
