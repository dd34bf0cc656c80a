/*
 * A full-screen settings page shows the current language's name and flag and labels read from
 * stored strings, and offers rows for changing language, sharing, rating, the privacy policy and
 * going back. The language comes from BOOKER_SpManager and the labels from SpHelper, with bundled
 * string resources as the fallback. Both are applied in onCreate and again in onResume, so coming
 * back from the language screen shows the new choice. All five click handlers share one
 * mLastClickTime, so a tap on any row blocks taps on every row for 1000 ms. Back always starts a
 * fresh MainActivity and finishes this one.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import com.valmevel.networkinfo.databinding.ActivitySettingsBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BOOKER_SpManager;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.MainActivityNew;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

public class SettingsActivity extends BaseActivity {

    Context context;

    ActivitySettingsBinding binding;
    int languageFlag;
    String languageName;
    SpHelper spHelper;

    /**
     * Starts at 0, so the first tap passes once the device has been up for more than a second,
     * because elapsedRealtime counts from boot.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        spHelper = new SpHelper(this);

        // Both setup calls write into binding views, so they must come after the binding is
        // inflated and set as content.
        setCurrentLanguageAndFlag();
        setUpLanguageText();

        binding.changeLanguage.setOnClickListener(v -> {
            // Debounce example: a tap at 5000 ms stores 5000, a tap at 5600 gives 600 < 1000 and
            // is ignored, and a tap at 6100 gives 1100 and proceeds.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The static checknback on SplashActivity is set to 1 before the language screen
            // opens; this activity stays on the back stack, and onResume refreshes the language
            // when it returns.
            SplashActivity.checknback = 1;
            startActivity(new Intent(context, MainActivityNew.class));
        });

        binding.shareApp.setOnClickListener(v -> {
            // needToShow is set before the debounce check, so even a tap the debounce rejects sets
            // it.
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            share_app(context);
        });

        binding.rateApp.setOnClickListener(v -> {
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            rate_app(context);
        });

        binding.privacyPolicy.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            startActivity(new Intent(context, PrivacyPolicyActivity.class));
        });

        binding.backSettings.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onBackPressed();
        });

        resize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentLanguageAndFlag();
        setUpLanguageText();
    }

    @Override
    public void onBackPressed() {
        // Resets the static flag to 0, while the online splash route sets it to 1 before opening
        // MainActivity.
        MainActivity.option_AdFlag = 0;
        // Back does not just pop the stack; it starts a new MainActivity and then finishes this
        // screen.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void setCurrentLanguageAndFlag() {
        // A null code falls back to the name English and the English flag; with a code present the
        // stored name is kept.
        if(BOOKER_SpManager.getLanguageCodeSnip() != null) {
            languageName = BOOKER_SpManager.getLanguageName();
            switch (BOOKER_SpManager.getLanguageCodeSnip()) {
                case "en":
                    languageFlag = R.drawable.flag_english;
                    break;
                case "fr":
                    languageFlag = R.drawable.flag_french;
                    break;
                case "de":
                    languageFlag = R.drawable.flag_german;
                    break;
                case "hi":
                    languageFlag = R.drawable.flag_hindi;
                    break;
                case "in":
                    languageFlag = R.drawable.flag_indonesian;
                    break;
                case "ja":
                    languageFlag = R.drawable.flag_japanese;
                    break;
                case "pt":
                    languageFlag = R.drawable.flag_portuguese;
                    break;
                case "ru":
                    languageFlag = R.drawable.flag_russian;
                    break;
                case "es":
                    languageFlag = R.drawable.flag_spanish;
                    break;
                // "pa" also uses the Hindi flag, and any code not listed gets the English flag
                // through default.
                case "pa":
                    languageFlag = R.drawable.flag_hindi;
                    break;
                default:
                    languageFlag = R.drawable.flag_english;
            }
        }else {
            languageName = "English";
            languageFlag = R.drawable.flag_english;
        }
        binding.currentLanguageName.setText("" + languageName);
        binding.currentLanguageFlag.setImageResource(languageFlag);
    }

    private void resize() {

        // Runs before every setSize call; sizes are given in the same scale, e.g. the action bar
        // at 1080 by 180 and each row 1000 wide.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarSettings, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);

        NewHelperResizer.setSize(binding.changeLanguage, 1000, 200, true);
        NewHelperResizer.setSize(binding.currentLanguageFlag, 150, 150, true);
        NewHelperResizer.setSize(binding.languageListArrow, 80, 80, true);
        NewHelperResizer.setSize(binding.privacyPolicy, 1000, 150, true);
        NewHelperResizer.setSize(binding.shareApp, 1000, 150, true);
        NewHelperResizer.setSize(binding.rateApp, 1000, 150, true);

    }

    private void setUpLanguageText() {
        // Each label passes a fixed key plus the bundled resource string as the second argument,
        // which acts as the fallback when nothing is stored under that key.
        binding.titleSettings.setText(spHelper.getStringValue("settings", getResources().getString(R.string.settings)));
        binding.changeLanguageTx.setText(spHelper.getStringValue("change_language", getResources().getString(R.string.change_language)));

        binding.rateTx.setText(spHelper.getStringValue("rate_app", getResources().getString(R.string.rate_app)));
        binding.shareTx.setText(spHelper.getStringValue("share_app", getResources().getString(R.string.share_app)));
        binding.privacyPolicyTx.setText(spHelper.getStringValue("privacy_policy", getResources().getString(R.string.privacy_policy)));
    }

    //Share App
    public static void share_app(Context context) {
        // Builds the store web link ending in id= followed by the package name, so it always
        // points at this app's own listing.
        String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser, titled "Share via", lets the user pick any app that accepts plain text.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    //Rate App
    public static void rate_app(Context context) {
        // Tries the market: scheme first; when no app handles it, ActivityNotFoundException leads
        // to the https page instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (final ActivityNotFoundException exception) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    private boolean isInternetConnected() {
        NetworkInfo activeNetwork;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection and gives false; otherwise the result is
        // isConnected.
        if (activeNetwork != null) {
            return activeNetwork.isConnected();
        }
        return false;
    }
}
