/*
 * Groups the two callbacks PermissionHelper calls when a permission is granted or denied.
 */
package com.android.visitmures.utils.permission;

public class PermissionStateListeners {
    public interface onPermissionGranted{
        public void granted();
    }

    public interface onPermissionDenied{
        public void denied();
    }
}
