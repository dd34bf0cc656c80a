package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the language choice made on MainActivityNew. initializingSharedPreference must
 * run before any getter or setter; BaseActivity calls it for every screen.
 */
public class BOOKER_SpManager {
    public static final String PREF_NAME = "booker_pref";

    static SharedPreferences preferences;

    public static void initializingSharedPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return preferences.getBoolean("LanguageSelected", false);
    }

    public static void setLanguageSelected(boolean languageSelected) {
        preferences.edit().putBoolean("LanguageSelected", languageSelected).apply();
    }

    /**
     * The display name of the chosen language, for example "Spanish (Español)".
     */
    public static String getLanguageName() {
        return preferences.getString("LanguageCode", null);
    }

    public static void setLanguageName(String languageName) {
        preferences.edit().putString("LanguageCode", languageName).apply();
    }

    /**
     * The code of the chosen language, for example "es". Null while no language is stored.
     */
    public static String getLanguageCodeSnip() {
        return preferences.getString("LanguageCodeSnip", null);
    }

    public static void setLanguageCodeSnip(String languageCodeSnip) {
        preferences.edit().putString("LanguageCodeSnip", languageCodeSnip).apply();
    }

    public static boolean getGuideCompleted() {
        return preferences.getBoolean("GuideCompleted", false);
    }
}
