/*
 * Empty class whose only role is to fill BlogFragment's second type argument to BaseFragment.
 */
package com.android.visitmures.home.fragments.blog;

class BlogInitialiseModel {
}
