/*
 * Checks email format and reports pass or fail through a listener; null fails.
 */
package com.android.visitmures.utils;

public class ValidationUtil {


  public static void validateEmailField(String text, ValidationListener listener) {
    if (validateEmailAddress(text)) {
      listener.onValidationSuccess();
    } else {
      listener.onValidationErrorEmail();
    }
  }

  public static boolean validateEmailAddress(String emailAddress) {
    if (emailAddress == null) {
      return false;
    } else {
      return emailAddress.matches("[a-zA-Z0-9._+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+");
    }
  }

  public interface ValidationListener {
    void onValidationSuccess();

    void onValidationErrorEmail();
  }
}
