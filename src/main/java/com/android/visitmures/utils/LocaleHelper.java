/*
 * Switches the app language. configureLocale sets the JVM default locale, builds a context whose
 * configuration uses the new locale and rewrites the existing resources' configuration in place.
 * It then returns the new context. setLocale drops that context and relies only on the in-place
 * update. getLocale reads the saved language from LanguageUtils, not the current default.
 */
package com.android.visitmures.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.android.visitmures.base.App;
import com.android.visitmures.settings.util.LanguageUtils;

import java.util.Locale;

public class LocaleHelper {
  private static final String TAG = LocaleHelper.class.getSimpleName();

  public static void setLocale(Activity activity, String localeCode) {

    configureLocale(activity, localeCode);
  }

  @TargetApi(Build.VERSION_CODES.N)
  public static Context configureLocale(Context context, String localeCode) {
    // A code such as "ro" gives a language-only locale with no country part.
    Locale locale = new Locale(localeCode);
    Locale.setDefault(locale);
    Resources res = context.getResources();
    Configuration currentConfiguration = res.getConfiguration();
    Configuration configured = new Configuration(currentConfiguration);
    configured.setLocale(locale);
    context = context.createConfigurationContext(configured);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      App.getApplication().getResources().updateConfiguration(configured, res.getDisplayMetrics());
      res.updateConfiguration(configured, res.getDisplayMetrics());
    } else {
      res.updateConfiguration(configured, res.getDisplayMetrics());
    }
    return context;
  }

  public static Locale getLocale() {
    return new Locale(LanguageUtils.getCurrentLanguage());
  }
}
