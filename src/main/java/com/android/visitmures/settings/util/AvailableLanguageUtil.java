/*
 * Turns the language codes returned by the server into Language objects for the settings screen
 * and keeps them in a static list. setAvailableLanguages must run before getLanguages, which
 * otherwise returns null. Each call replaces the list with a fresh one, built in input order. Each
 * code picks one of four factory methods, which read a localized label through ResourceProvider
 * and attach an unfilled and a selected drawable.
 */
package com.android.visitmures.settings.util;

import com.android.visitmures.R;
import com.android.visitmures.settings.models.Language;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class AvailableLanguageUtil {

    private static final String LANGUAGE_HU = "hu";
    private static final String LANGUAGE_DE = "de";
    private static final String LANGUAGE_RO = "ro";
    private static final String LANGUAGE_EN = "en";
    /**
     * Null until setAvailableLanguages first runs; getLanguages hands out this same list object.
     */
    private static List<Language> languages;

    private AvailableLanguageUtil() {
    }

    /**
     * Any code other than the four known ones falls back to English, so ["ro", "fr"] yields
     * Romanian then English; a null code throws NullPointerException from the string switch.
     */
    private static Language createLanguageObject(String language) {
        switch (language) {
            case LANGUAGE_DE:
                return createDeLanguageObject();
            case LANGUAGE_HU:
                return createHuLanguageObject();
            case LANGUAGE_RO:
                return createRoLanguageObject();
            case LANGUAGE_EN:
                return createEnLanguageObject();
            default:
                return createEnLanguageObject();
        }
    }

    private static Language createDeLanguageObject() {
        return new Language(ResourceProvider.getInstance().getString(R.string.de_language_text),
                LANGUAGE_DE, false, R.drawable.de_unfilled, R.drawable.de_selected);
    }

    private static Language createHuLanguageObject() {
        return new Language(ResourceProvider.getInstance().getString(R.string.hu_language_text),
                LANGUAGE_HU, false, R.drawable.hu_unfilled, R.drawable.hu_selected);
    }

    private static Language createRoLanguageObject() {
        return new Language(ResourceProvider.getInstance().getString(R.string.ro_language_text),
                LANGUAGE_RO, false, R.drawable.ro_unfilled, R.drawable.ro_selected);
    }

    private static Language createEnLanguageObject() {
        return new Language(ResourceProvider.getInstance().getString(R.string.en_language_text),
                LANGUAGE_EN, false, R.drawable.en_unfilled, R.drawable.en_fill);
    }

    /**
     * Duplicate codes produce duplicate entries, and every object gets false as its third
     * constructor argument.
     */
    public static void setAvailableLanguages(List<String> list) {
        languages = new ArrayList<>();
        for (String language : list) {
            Language languageObject = createLanguageObject(language);
            languages.add(languageObject);
        }

    }

    public static List<Language> getLanguages() {
        return languages;
    }
}
