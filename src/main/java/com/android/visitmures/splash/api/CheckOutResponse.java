/*
 * Declares an empty package-private type with no fields or methods.
 */
package com.android.visitmures.splash.api;

class CheckOutResponse {
}
