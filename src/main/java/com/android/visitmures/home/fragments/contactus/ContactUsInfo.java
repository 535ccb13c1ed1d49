/*
 * Holds the phone number the contact screen offers to call.
 */
package com.android.visitmures.home.fragments.contactus;

public class ContactUsInfo {

    public static String contactUsPhone= "0200000000";

        private ContactUsInfo(){

        }

}
