/*
 * Callback through which settings validation asks for, or declines, a permission by setting type.
 */
package com.android.visitmures.settings.util;

public interface PermissionRequestListener {
    void requestPermission(int permissionType);

    void permissionNotNeccessary(int locationType);
}
