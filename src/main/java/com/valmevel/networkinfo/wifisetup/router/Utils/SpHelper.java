/*
 * Keeps the app's chosen language (name, code and flag), an init flag and arbitrary string or int
 * values in one private SharedPreferences file named by PREF_NAME. The constructor opens the file
 * and one Editor once. Every setter writes through that shared editor and calls apply, so the new
 * value is seen by reads at once and is written to disk in the background. Getters return a fixed
 * default when a key is absent.
 */
package com.valmevel.networkinfo.wifisetup.router.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    public static final String PREF_NAME = "lang_pref";
    /**
     * Reused by every setter; each put is followed by apply, so no unapplied edit is left between
     * calls.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    public static final String LANGUAGE_CODE_ENGLISH = "en";
    public static final String LANGUAGE_CODE_ITALIAN = "it";
    public static final String LANGUAGE_CODE_SPANISH = "es";
    public static final String LANGUAGE_CODE_HINDI = "hi";
    public static final String LANGUAGE_CODE_PORTUGUESE = "pt";
    public static final String LANGUAGE_CODE_GERMAN = "de";
    public static final String LANGUAGE_CODE_FRENCH = "fr";
    public static final String LANGUAGE_CODE_JAPANESE = "ja";
    public static final String LANGUAGE_CODE_CHINESE = "zh";
    public static final String LANGUAGE_CODE_RUSSIAN = "ru";

    /**
     * Keys under which the current language's name, code and flag are stored.
     */
    public static final String CURRENT_LANGUAGE_NAME = "current_language_name";
    public static final String CURRENT_LANGUAGE_CODE = "current_language_code";
    public static final String CURRENT_LANGUAGE_FLAG = "current_language_flag";

    public static final String IS_INIT = "is_init";

    public SpHelper(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getCurrentLanguageName() {
        // With nothing saved, this returns "English" and getCurrentLanguageCode returns "en", so
        // the two defaults match.
        return preferences.getString(CURRENT_LANGUAGE_NAME, "English");
    }

    public void setCurrentLanguageName(String currentLanguageName) {
        editor.putString(CURRENT_LANGUAGE_NAME, currentLanguageName);
        editor.apply();
    }

    public String getCurrentLanguageCode() {
        return preferences.getString(CURRENT_LANGUAGE_CODE, LANGUAGE_CODE_ENGLISH);
    }

    public void setCurrentLanguageCode(String currentLanguageCode) {
        editor.putString(CURRENT_LANGUAGE_CODE, currentLanguageCode);
        editor.apply();
    }

    public String getCurrentLanguageFlag() {
        return preferences.getString(CURRENT_LANGUAGE_FLAG, "");
    }

    public void setCurrentLanguageFlag(String currentLanguageFlag) {
        editor.putString(CURRENT_LANGUAGE_FLAG, currentLanguageFlag);
        editor.apply();
    }

    public boolean getIsInit() {
        // Stays false until setIsInit(true) has been stored.
        return preferences.getBoolean(IS_INIT, false);
    }

    public void setIsInit(boolean isInit) {
        editor.putBoolean(IS_INIT, isInit);
        editor.apply();
    }


    /**
     * The generic accessors use the same file as the fixed keys, so passing CURRENT_LANGUAGE_CODE
     * here reads or overwrites that same entry.
     */
    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setStringValue(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * If the key holds a string, getInt throws ClassCastException instead of returning the
     * default.
     */
    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setIntValue(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }
}
