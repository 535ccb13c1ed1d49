/*
 * Holds one language entry: display name, code, a chosen flag and two image resource ids for the
 * unfilled and filled circle. LanguageSettingAdapter shows the name, picks the image by selection
 * and rewrites the flag on each bind.
 */
package com.android.visitmures.settings.models;

import androidx.annotation.NonNull;

/**
 * Represents a language entity
 */
public class Language {
    private String lang;
    private String langCode;
    /**
     * Only a starting value; the adapter overwrites it whenever the row is bound.
     */
    private boolean set;
    /**
     * Image resource ids passed to setImageResource; unfilled marks a row that is not chosen,
     * filled the chosen one.
     */
    private int imageUnfilled;
    private int imageFilled;

    /**
     * The code is the second argument but is assigned last; it is the value handed to the language
     * listener.
     */
    public Language(String lang, String code, boolean set, int imageUnfilled, int imageFilled) {
        this.lang = lang;
        this.set = set;
        this.imageUnfilled = imageUnfilled;
        this.imageFilled = imageFilled;
        this.langCode = code;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    public int getImageUnfilled() {
        return imageUnfilled;
    }

    public void setImageUnfilled(int imageUnfilled) {
        this.imageUnfilled = imageUnfilled;
    }

    public int getImageFilled() {
        return imageFilled;
    }

    public void setImageFilled(int imageFilled) {
        this.imageFilled = imageFilled;
    }

    public String getLangCode() {
        return langCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "Language{" +
                "lang='" + lang + '\'' +
                ", set=" + set +
                ", imageUnfilled=" + imageUnfilled +
                ", imageFilled=" + imageFilled +
                ", langCode='" + langCode + '\'' +
                '}';
    }
}
