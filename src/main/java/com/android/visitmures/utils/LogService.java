/*
 * Logs to Logcat, with each level gated by a constant flag; both flags are true. Debug lines are
 * followed by a second line giving the caller's class, method and line number.
 */
package com.android.visitmures.utils;

import android.util.Log;

public class LogService {

  private final static boolean ERR_LOG_ENABLED = true;
  private final static boolean IS_DEBUG = true;

  private LogService() {
  }

  public static void d(String TAG, String msg) {
    if (IS_DEBUG) {

      if (msg == null) {
        msg = "MSG is null";
      }
      StackTraceElement stack[] = Thread.currentThread().getStackTrace();

      // the caller's frame sits right after this method's frame
      int maxDeep = -1;
      // Finds this method's frame and takes the next one as the caller. For example,
      // [getStackTrace, d, caller] gives maxDeep 2.
      for (int i = 0; i < stack.length; i++) {

        if (stack[i].getMethodName().compareTo("d") == 0) {
          maxDeep = i + 1;
          break;
        }
      }
      String className = stack[maxDeep].getClassName();
      String FILE = className.substring(className.lastIndexOf('.') + 1);
      String method = stack[maxDeep].getMethodName();
      String line = String.valueOf(stack[maxDeep].getLineNumber());
      Log.d(TAG, msg);
      Log.d(TAG + " position", "at " + className + "." + method + "(" + FILE + ".java:" + line + ")");

    }
  }


  public static void err(String TAG, Throwable error) {
    if (ERR_LOG_ENABLED) {

      try {
        // A null error makes getMessage throw; the catch then prints that exception instead of
        // logging anything.
        Log.e(TAG, error.getMessage(), error);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
