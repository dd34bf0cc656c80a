package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen. Each screen starts in the language stored through BOOKER_SpManager.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before the content is inflated, so the screen's strings use the stored language.
        BOOKER_SpManager.initializingSharedPreference(this);
        if (BOOKER_SpManager.getLanguageCodeSnip() != null) {
            setLocale(this, BOOKER_SpManager.getLanguageCodeSnip());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the language code as the default locale and in the configuration of both this context
     * and the application, so screens opened afterwards carry it too.
     */
    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
