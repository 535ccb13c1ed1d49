/*
 * Callback reporting whether a permission check was granted or denied.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.interfaces;

public interface PermissionCheckListener {
    void onPermissionGranted();
    void onPermissionDenied();
}
