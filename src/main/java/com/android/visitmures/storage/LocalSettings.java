/*
 * Wraps one SharedPreferences file as a process-wide singleton for simple values and
 * Gson-serialized objects. init must run first with the Application context; it builds the
 * instance and fills the static prefs handle, and getInstance throws until then. Each write opens
 * a fresh editor and calls apply, so reads see the new value at once while the disk write happens
 * in the background.
 */
package com.android.visitmures.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class LocalSettings {

    private static LocalSettings instance;
    private static SharedPreferences prefs;

    public static final String LOCALE = "LOCALE";

    private LocalSettings(Context context) {
        initSharedPref(context);
    }

    public static LocalSettings getInstance() {
        assertInstanceNotNull();
        return instance;
    }

    public static void init(Context context) {
        // Any context other than the Application itself, such as an Activity, is rejected with
        // IllegalStateException.
        if (!(context instanceof Application)) throw new IllegalStateException("Must use application context!");

        // Calling init again replaces both the instance and the static prefs handle.
        instance = new LocalSettings(context);
    }

    private static void assertInstanceNotNull() {
        if (instance == null) {
            throw new IllegalStateException("Local settings shared instance is null! Did you forget to call init?");
        }
    }

    private static void initSharedPref(Context context) {
        prefs = context.getSharedPreferences(Keys.GLOBAL_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getSharedPrefEditor(){
        return prefs.edit();
    }

    public void putString(String key, String value) {
        getSharedPrefEditor().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        getSharedPrefEditor().putInt(key, value).apply();
    }

    private void putLong(String key, long value) {
        getSharedPrefEditor().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getSharedPrefEditor().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * The int default is widened to long. A key stored under another type makes SharedPreferences
     * throw ClassCastException.
     */
    public long getLong(String key, int defaultValue){
        return prefs.getLong(key, defaultValue);
    }

    public Boolean getBoolean(String key, Boolean defaultValue){
        // A null default becomes false, because SharedPreferences.getBoolean needs a primitive.
        Boolean safeDefault = defaultValue == null ? false : defaultValue;
        return prefs.getBoolean(key, safeDefault);
    }

    public void removeEntryAtKey(String key){
        getSharedPrefEditor().remove(key).apply();
    }

    public <T> T getData(String key, Class<T> classObject) {
        Gson gson = new Gson();
        // A missing key yields an empty string, and Gson turns that into null, so callers get null
        // rather than an exception.
        String json = prefs.getString(key, "");
        return gson.fromJson(json, classObject);
    }

    public void setData(String key, Object data) {
        Gson gson = new Gson();
        // The object is stored as JSON text under the key; getData with the matching class reads
        // it back.
        String json = gson.toJson(data);
        getSharedPrefEditor().putString(key, json).apply();
    }


    /**
     * Non-static inner class of key names. The private file-name key can still be read by the
     * enclosing class.
     */
    public class Keys {
        private static final String GLOBAL_SHARED_PREFERENCES_KEY = "GLOBAL_SHARED_PREFERENCES_KEY";
        public static final String ONBOARDING_SETTINGS_KEY = "ONBOARDING_SETTINGS_KEY";
        public static final String LANGUAGE = "KEY_LANGUAGE";

    }
}
