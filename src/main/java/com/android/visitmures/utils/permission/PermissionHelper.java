/*
 * Checks one runtime permission and reports the outcome through optional granted and denied
 * callbacks. If the permission is missing, it installs a result listener on the activity before
 * asking the system, then matches the reply by request code.
 */
package com.android.visitmures.utils.permission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.android.visitmures.base.BaseActivity;

public class PermissionHelper {

    /**
     * Request code sent with the request and checked on the result, so replies to other requests
     * are ignored.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 786;

    private PermissionHelper(){}


    public static void permissionCheckAndRequest(BaseActivity activity,
                                                 String permission,
                                                 PermissionStateListeners.onPermissionGranted onPermissionGranted,
                                                 PermissionStateListeners.onPermissionDenied onPermissionDenied){
        // Verify that the permission has been granted.
        if (activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            // Permission has already been granted.
            if (onPermissionGranted != null){
                onPermissionGranted.granted();
            }
        } else {
            // Permission has not been granted yet. Request it directly.
            activity.setPermissionListener(new IPermissionListener() {
                @Override
                public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                    if(requestCode == PERMISSIONS_REQUEST_CODE){
                        // Only the first result is checked because exactly one permission was
                        // requested; an empty array, as when the request is interrupted, counts as
                        // denied.
                        if (grantResults.length > 0
                                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            // Permission Granted
                            if(onPermissionGranted!=null){
                                onPermissionGranted.granted();
                            }
                        } else {

                            // permission denied
                            if(onPermissionDenied!=null){
                                onPermissionDenied.denied();
                            }
                        }
                    }
                }
            });

            ActivityCompat.requestPermissions(activity,
                    new String[]{permission}, PERMISSIONS_REQUEST_CODE);
        }
    }
}
