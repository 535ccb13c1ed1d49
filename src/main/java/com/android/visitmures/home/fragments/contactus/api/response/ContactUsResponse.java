/*
 * Contact-us reply that extends BaseResponse with a data object carrying the reply message.
 */
package com.android.visitmures.home.fragments.contactus.api.response;

import com.android.visitmures.api.BaseResponse;

public class ContactUsResponse extends BaseResponse {

  private ContactUsData data;

  public  ContactUsData getData(){
    return  data;
  }

}
