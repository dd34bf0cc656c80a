/*
 * Lets the user pick an app language from a one-column list and applies it on Done. addList builds
 * the rows and preselects the one whose code equals the code read from BOOKER_SpManager, and the
 * adapter reports taps to onClickItem, which overwrites globalLanguage. On Done, a chosen language
 * goes to BaseActivity.setLocale and is saved. SplashActivity.checknback then picks the next
 * screen: 1 opens SettingsActivity, and anything else opens PrefIntroScreen and finishes this one.
 * A small native ad fills a shimmer placeholder and is hidden if loading fails.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmevel.networkinfo.databinding.ActivityMainNewBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsNativeSmallUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsPreloadUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SettingsActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SplashActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;

import java.util.ArrayList;
import java.util.List;

public class MainActivityNew extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {

    ActivityMainNewBinding binding;
    LanguageAdapter_new adapter;

    /**
     * Passed to the adapter by reference, so the select flags the adapter changes sit on these
     * same objects.
     */
    List<LanguageModel_new> languageList = new ArrayList<>();
    String selectedCode = "en";

    /**
     * Null until addList finds the stored code or the user taps a row; Done branches on it.
     */
    private LanguageModel_new globalLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The back button is shown only when SplashActivity.checknback is 1; otherwise its
        // visibility is left as the layout sets it.
        if (SplashActivity.checknback == 1) {
            binding.backSelectLanguage.setVisibility(View.VISIBLE);
        }
        binding.backSelectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // reSize runs before init and also makes the Done button visible.
        reSize();
        init();


        GridLayoutManager layoutManager = new GridLayoutManager(MainActivityNew.this, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list is filled before the adapter is set, so the first layout already has all rows
        // and the stored selection.
        addList();
        setAdapter();

        // Replaces the shared AdsVariable.adsPreloadUtilsinfo with one bound to this activity and
        // calls callPreloadSmallNativeDouble with the three tutorial ids.
        AdsVariable.adsPreloadUtilsinfo = new AdsPreloadUtils(MainActivityNew.this);
        AdsVariable.adsPreloadUtilsinfo.callPreloadSmallNativeDouble(AdsVariable.native_tutorial_high, AdsVariable.native_tutorial_medium, AdsVariable.native_tutorial_normal);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(MainActivityNew.this);
        // The placeholder is shown with its shimmer running. The callback below either reveals the
        // ad container and hides the shimmer, or hides the whole block on failure. The load goes
        // through the separate adsPreloadUtilsLanguage, not the preloader created just above.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_high, AdsVariable.native_language_medium, AdsVariable.native_language_normal,MainActivityNew.this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });
    }


    public void init() {

        binding.done.setOnClickListener(view -> {
            // Set when a stored code matched or the user tapped a row. For example, with French
            // the code fr is passed to setLocale and saved along with the name.
            if (globalLanguage != null) {
                BOOKER_SpManager.initializingSharedPreference(this);
                BaseActivity.setLocale(this, globalLanguage.lan_code);
                // setLanguageName receives the display name and setLanguageCodeSnip the code.
                // addList matches rows against the code value.
                BOOKER_SpManager.setLanguageName(globalLanguage.lan_name);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageSelected(true);
                // Unlike the back handler, this path starts SettingsActivity without finishing,
                // leaving this screen on the back stack.
                if (SplashActivity.checknback == 1) {
                    Intent intent = new Intent(this, SettingsActivity.class);
                    startActivity(intent);
                } else {
                    // Reset only on the intro path; the settings path leaves option_AdFlag as it
                    // was.
                    MainActivity.option_AdFlag = 0;
                    Intent intent = new Intent(this, PrefIntroScreen.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                // No row matched and none was tapped: the selected flag is still set and the
                // stored code is written back as it was, but no locale is applied.
                BOOKER_SpManager.initializingSharedPreference(this);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(BOOKER_SpManager.getLanguageCodeSnip());
                if (SplashActivity.checknback == 1) {
                    Intent intent = new Intent(this, SettingsActivity.class);
                    startActivity(intent);
                } else {
                    MainActivity.option_AdFlag = 0;
                    Intent intent = new Intent(this, PrefIntroScreen.class);
                    startActivity(intent);
                    finish();
                }
            }

        });
    }

    /**
     * Every row starts unselected; the loop below turns on only the one whose code equals the
     * stored code.
     */
    private void addList() {
        languageList.add(new LanguageModel_new("en", "English (Default)", false, R.drawable.flag_english));
        languageList.add(new LanguageModel_new("es", "Spanish (Español)", false, R.drawable.flag_spanish));
        languageList.add(new LanguageModel_new("pt", "Portuguese (Português)", false, R.drawable.flag_portuguese));
        languageList.add(new LanguageModel_new("hi", "Hindi (हिन्दी)", false, R.drawable.flag_hindi));
        languageList.add(new LanguageModel_new("fr", "French (Français)", false, R.drawable.flag_french));
        languageList.add(new LanguageModel_new("de", "German (Deutsch)", false, R.drawable.flag_german));
        languageList.add(new LanguageModel_new("pa", "Punjabi (ਪੰਜਾਬੀ)", false, R.drawable.flag_hindi));
        languageList.add(new LanguageModel_new("ru", "Russian (Русский)", false, R.drawable.flag_russian));
        languageList.add(new LanguageModel_new("in", "Indonesian (Bahasa Indonesia)", false, R.drawable.flag_indonesian));
        languageList.add(new LanguageModel_new("ja", "Japanese (日本語)", false, R.drawable.flag_japanese));
        languageList.add(new LanguageModel_new("ko", "Korean (한국어)", false, R.drawable.korean));
        languageList.add(new LanguageModel_new("vi", "Vietnamese (Tiếng Việt)", false, R.drawable.viethnamese));
        languageList.add(new LanguageModel_new("zh", "Chinese (中文)", false, R.drawable.chinese));
        languageList.add(new LanguageModel_new("tr", "Turkish (Türkçe)", false, R.drawable.turkish));
        languageList.add(new LanguageModel_new("it", "Italian (Italiano)", false, R.drawable.italian));
        languageList.add(new LanguageModel_new("th", "Thai (ไทย)", false, R.drawable.thai));
        languageList.add(new LanguageModel_new("nl", "Dutch (Nederlands)", false, R.drawable.dutch));

        // Codes are distinct, so at most one row matches. If the stored code is fr, the French row
        // gets select true and becomes globalLanguage, so pressing Done without a tap reapplies
        // French. If nothing matches, no row is highlighted and globalLanguage stays null.
        for (LanguageModel_new languageModel : languageList) {
            languageModel.select = languageModel.lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip());
            if (languageModel.lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
                globalLanguage = languageModel;
            }
        }
    }

    private void reSize() {
        // getheightandwidth is called before the setSize calls, the same order the adapter's row
        // holder uses.
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.actionBarSelectLanguage, 1080, 180);
        NewHelperResizer.setSize(binding.done, 90, 90);
        NewHelperResizer.setSize(binding.back, 90, 90);
        binding.done.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // Same routing as Done but saves nothing, so leaving by back keeps the earlier language.
        // On the settings path this screen also finishes, so back from Settings never returns here.
        if (SplashActivity.checknback == 1) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), PrefIntroScreen.class);
            startActivity(intent);
            finish();
        }

    }


    private void setAdapter() {
        // This activity is both the context and the listener, so row taps arrive at onClickItem.
        adapter = new LanguageAdapter_new(languageList, this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickItem(LanguageModel_new globalLanguage) {
        // The parameter shadows the field. The adapter has already set this model's select flag
        // before calling here, so Done uses the row shown as selected.
        this.globalLanguage = globalLanguage;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
