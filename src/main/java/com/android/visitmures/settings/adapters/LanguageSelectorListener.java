/*
 * Callback through which the language list reports the tapped language's code.
 */
package com.android.visitmures.settings.adapters;

public interface LanguageSelectorListener {
    void onLanguageSelected(String langCode);
}
