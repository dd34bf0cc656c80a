/*
 * A startup screen marks SpHelper as initialised, sizes its views, and hands control to
 * AdsSplashUtils along with a remote config address and a callback. On first run, keyed on
 * FirstScreenFirstTime, callNativePreload preloads native ads for the language screen, and on
 * later runs for the main screen. nextActivity is the only caller of openNextScreen.
 * openNextScreen routes at once when online, or after 2000 ms on the shared Handler when offline:
 * on first run with no language chosen to MainActivityNew, otherwise to MainActivity. onDestroy
 * clears that Handler's pending posts.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.valmevel.networkinfo.databinding.ActivitySplashBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsPreloadUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsSplashUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BOOKER_SpManager;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.MainActivityNew;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SP_RATE;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    Context context;
    SpHelper spHelper;
    boolean isDoing = true;

    /**
     * One Handler, created on the main thread with its looper, holds the delayed routing so
     * onDestroy can cancel it in one call.
     */
    private final Handler handler = new Handler();

    AdsSplashUtils adsSplashUtils;
    /**
     * Static, so the value lasts for the process lifetime across activity instances;
     * SettingsActivity sets it to 1 before opening the language screen.
     */
    public static int checknback = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        spHelper = new SpHelper(this);
        // Marked before the ads setup starts, so it is already set when any callback runs.
        spHelper.setIsInit(true);
        resize();

        // Leaving the splash depends on AdsSplashUtils invoking nextActivity; the activity itself
        // schedules no fallback timer.
        adsSplashUtils = new AdsSplashUtils(this, "https://ads-config.example/com.valmevel.networkinfo.wifisetup.router_V7.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // The static flag is set before openNextScreen starts MainActivity.
                MainActivity.isSplashItrestialshow=true;
                openNextScreen();
            }

            @Override
            public void callNativePreload() {
                // FirstScreenFirstTime defaults to true when never stored, so a fresh install
                // preloads the language-screen ids (high, medium, normal). The preloader is kept
                // in static AdsVariable fields, so it outlives this activity.
                if (SP_RATE.get_boolean_value_from_sp(SplashActivity.this, "FirstScreenFirstTime", true)) {
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(AdsVariable.native_language_high, AdsVariable.native_language_medium, AdsVariable.native_language_normal);
                } else {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNativeDouble(AdsVariable.native_main_high, AdsVariable.native_main_medium, AdsVariable.native_main_normal);
                }
            }
        });
    }


    private void openNextScreen() {
        if (isNetworkAvailable()) {
                    // Preferences are initialised before getLanguageSelected and getGuideCompleted
                    // are read.
                    BOOKER_SpManager.initializingSharedPreference(this);
                    if (SP_RATE.get_boolean_value_from_sp(this, "FirstScreenFirstTime", true)) {
                        // With no language chosen, the language screen opens and splash stays on
                        // the back stack. It finishes in the remaining branches.
                        if (!BOOKER_SpManager.getLanguageSelected()) {
                            startActivity(new Intent(this, MainActivityNew.class));
                        } else {
                            // Whether or not the guide is completed, MainActivity opens with
                            // option_AdFlag set to 1 and the splash finishes.
                            if (BOOKER_SpManager.getGuideCompleted()) {
                                MainActivity.option_AdFlag = 1;
                                startActivity(new Intent(this, MainActivity.class));
                                finish();
                            } else {
                                MainActivity.option_AdFlag = 1;
                                startActivity(new Intent(this, MainActivity.class));
                                finish();
                            }
                        }
                    } else {
                        MainActivity.option_AdFlag = 1;
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
        } else {
            // onDestroy cancels this task, so it does not open the next screen once the user has
            // backed out of the splash.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The offline route repeats the same choices after 2000 ms but leaves
                    // option_AdFlag untouched; with no language chosen it also keeps the splash on
                    // the back stack.
                    BOOKER_SpManager.initializingSharedPreference(SplashActivity.this);
                    if (SP_RATE.get_boolean_value_from_sp(SplashActivity.this, "FirstScreenFirstTime", true)) {
                        if (!BOOKER_SpManager.getLanguageSelected()) {
                            startActivity(new Intent(SplashActivity.this, MainActivityNew.class));
                        } else {
                            if (BOOKER_SpManager.getGuideCompleted()) {
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                }
            }, 2000);
        }
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        // Sizes use the same scale as the other screens: the logo at 512 by 409 and the progress
        // bar at 819 by 12.
        NewHelperResizer.setSize(binding.splashLogo, 512, 409, true);
        NewHelperResizer.setSize(binding.progressBar2, 819, 12, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isDoing = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every pending callback and message on this Handler, not just the
        // delayed routing task.
        handler.removeCallbacksAndMessages(null);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Network state is checked once, when nextActivity fires; a null active network gives
        // false and takes the 2000 ms delayed route.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
