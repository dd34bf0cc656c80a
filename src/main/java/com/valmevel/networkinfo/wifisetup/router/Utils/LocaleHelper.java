package com.valmevel.networkinfo.wifisetup.router.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;

import java.util.Locale;

/**
 * Keeps the language chosen on SelectLanguageActivity and applies it to the resources.
 */
public class LocaleHelper {
    private static final String PREF_NAME = "locale_helper";
    private static final String SELECTED_LANGUAGE = "selected_language";

    /**
     * The stored language code. Until one is stored it is the device locale, for example "pt_BR",
     * which SelectLanguageActivity matches against its codes.
     */
    public static String getLanguage(Context context) {
        return getPreferences(context).getString(SELECTED_LANGUAGE, Locale.getDefault().toString());
    }

    public static void setLocale(Context context, String language) {
        getPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        BaseActivity.setLocale(context, language);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
