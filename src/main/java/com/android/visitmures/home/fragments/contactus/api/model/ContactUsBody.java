/*
 * Holds one contact-us submission: the constructor fixes email, message and the subscription flag,
 * there are no setters, and ContactUsApi reads them back through the getters.
 */
package com.android.visitmures.home.fragments.contactus.api.model;

public class ContactUsBody {
    private String email;
    private String message;
    private  boolean subscription;

    public  ContactUsBody(String email,String message,boolean subscription){
        this.email=email;
        this.message=message;
        this.subscription=subscription;
    }

    public  String getEmail(){
        return email;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSubscription() {
        return subscription;
    }
}
