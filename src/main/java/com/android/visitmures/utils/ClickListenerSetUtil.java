/*
 * Attaches a click listener that runs the given action and silently skips a null view.
 */
package com.android.visitmures.utils;

import android.view.View;

public class ClickListenerSetUtil {
    private ClickListenerSetUtil(){

    }

    public static void setItemClickListener(View view, Runnable action){
        if (view != null) {
            view.setOnClickListener(v -> action.run());
        }
    }
}
