/*
 * Callback that gets the fragment to return to, or null.
 */
package com.android.visitmures.navigation;

import com.android.visitmures.base.BaseFragment;

public interface IOnBackPressedListener {
    void onBackAction(BaseFragment frg);
}
