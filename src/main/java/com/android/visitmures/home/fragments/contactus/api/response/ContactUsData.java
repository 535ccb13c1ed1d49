/*
 * Holds the message text of a contact-us reply; it has no setter.
 */
package com.android.visitmures.home.fragments.contactus.api.response;

public class ContactUsData {

    private String message;

    public  String getMessage(){
        return message;
    }
}
