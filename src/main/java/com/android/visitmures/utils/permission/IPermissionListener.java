/*
 * Callback that receives the request code, requested permissions and grant results of a permission
 * request.
 */
package com.android.visitmures.utils.permission;

public interface IPermissionListener {
    public void onPermissionResult(int requestCode, String[] permissions,
                                   int[] grantResults);
}
