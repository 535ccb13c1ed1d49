/*
 * Shows or hides the soft keyboard through the application's InputMethodManager.
 */
package com.android.visitmures.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.visitmures.base.App;

public class KeyboardUtils {

  public static void showHideKeyboard(boolean show, View view) {
    InputMethodManager imm = (InputMethodManager) App.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      if (show) {
        // toggleSoftInput flips the current state, so it hides a keyboard already shown. The view
        // is read only when hiding and must be non-null then.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
      } else {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }
}
