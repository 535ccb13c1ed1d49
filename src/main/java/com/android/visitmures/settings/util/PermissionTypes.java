/*
 * Non-instantiable holder for a private permission request code.
 */
package com.android.visitmures.settings.util;

public class PermissionTypes {
    private static final int LOCATION = 921;

    private PermissionTypes() {
    }

}
