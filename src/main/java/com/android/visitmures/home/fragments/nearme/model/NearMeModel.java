/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.android.visitmures.home.fragments.nearme.model;

public class NearMeModel {
}
