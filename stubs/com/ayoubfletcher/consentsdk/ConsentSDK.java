// Stand-in for the ConsentSDK library (com.ayoubfletcher.consentsdk, not served by any registry):
// decides "within the EEA" from the device's own country, asks for ad consent in a plain dialog,
// keeps the answer in the "consent_sdk" preferences and builds ad requests that honour it.
package com.ayoubfletcher.consentsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Asks for ad consent in a plain dialog built in code and stores the answer under "personalized"
 * in the "consent_sdk" preferences. getAdRequest reads that answer back and adds "npa"="1" only
 * after a refusal, so until checkConsent stores an answer, requests stay personalised.
 */
public class ConsentSDK {
    private static final String PREF_NAME = "consent_sdk";
    private static final String KEY_PERSONALIZED = "personalized";
    /** The EU member states plus Iceland, Liechtenstein and Norway. */
    private static final Set<String> EEA_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO"));

    private final Context context;
    private final String logTag;
    private final String privacyPolicy;

    private ConsentSDK(Builder builder) {
        context = builder.context;
        logTag = builder.logTag;
        privacyPolicy = builder.privacyPolicy;
    }

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    /**
     * Shows the consent dialog (kept in Builder.dialog; the caller dismisses it). Either button
     * stores the choice and calls back onResult.
     */
    public void checkConsent(ConsentCallback callback) {
        boolean inEea = isUserLocationWithinEea(context);
        Dialog dialog = new Dialog(context);
        dialog.setTitle("Your privacy");
        dialog.setCancelable(false);

        TextView message = new TextView(context);
        message.setText("We show ads to keep this app free. May our partners use your data to show ads "
                + "that suit you? You can read how in our privacy policy: " + privacyPolicy);
        Button personalized = new Button(context);
        personalized.setText("Yes, show relevant ads");
        personalized.setOnClickListener(v -> answer(true, inEea, callback));
        Button nonPersonalized = new Button(context);
        nonPersonalized.setText("No, show less relevant ads");
        nonPersonalized.setOnClickListener(v -> answer(false, inEea, callback));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(message);
        layout.addView(personalized);
        layout.addView(nonPersonalized);
        dialog.setContentView(layout);

        Builder.dialog = dialog;
        dialog.show();
    }

    private void answer(boolean allowPersonalized, boolean inEea, ConsentCallback callback) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PERSONALIZED, allowPersonalized).apply();
        Log.d(logTag, "consent: personalized=" + allowPersonalized);
        callback.onResult(inEea);
    }

    /**
     * True when the device's country (mobile network, else SIM, else the default locale) is in
     * the EEA.
     */
    public static boolean isUserLocationWithinEea(Context context) {
        // This stub takes the country from the mobile network, the SIM or the locale, and gives
        // false when none is known, whereas the library asks Google's consent service, which also
        // answers true for an unknown location.
        String country = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            country = telephony.getNetworkCountryIso();
            if (country == null || country.isEmpty()) {
                country = telephony.getSimCountryIso();
            }
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return EEA_COUNTRIES.contains(country.toUpperCase(Locale.ROOT));
    }

    /** A request for personalised ads, or non-personalised ("npa"="1") when the user refused. */
    public static AdRequest getAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    public static class Builder {
        public static Dialog dialog;

        private final Context context;
        private String logTag = "ConsentSDK";
        private String privacyPolicy = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public Builder addPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        /**
         * This stub ignores the publisher id; the library passes it to Google's consent service
         * when it fetches the consent status.
         */
        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
