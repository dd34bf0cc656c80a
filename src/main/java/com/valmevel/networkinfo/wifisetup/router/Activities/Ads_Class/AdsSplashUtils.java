/*
 * Runs a splash-screen start-up flow: it loads cached ad settings from SharedPreferences into the
 * static fields of AdsVariable and MainActivity, then, when online, fetches a '#'-separated list
 * of "key$value" pairs from serverLink with OkHttp, overwrites the matching fields and saves them
 * all back. Next it may show a consent form, then either waits on a CountDownTimer for an app-open
 * ad or goes straight into a high, normal, low chain of full-screen splash ads. The constructor
 * starts all of this, and every route ends in SplashInterface.nextActivity(). The network
 * callbacks arrive off the UI thread, so each one hands control back through runOnUiThread before
 * continuing.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.MyApplication;
import com.valmevel.networkinfo.wifisetup.router.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdsSplashUtils {

    /**
     * Preferences file named after the app_name string; it holds the last fetched settings, so
     * later launches start from them before any network reply arrives.
     */
    SharedPreferences sharedPreferences;
    /**
     * Editor for sharedPreferences, created in getOnlineIds and written only once a successful
     * response has been parsed.
     */
    SharedPreferences.Editor myEdit;

    /**
     * Whole seconds left on the app-open countdown. onTick recomputes it each tick, and goToMain
     * and onFinish reset it to 0.
     */
    private long secondsRemaining;
    /**
     * Built fresh in next() by initConsentSDK, after the fetch, so that it gets the pubId value
     * from the server reply when there is one.
     */
    private ConsentSDK consentSDK;


    Activity activity;
    String serverLink;

    /**
     * Receiver of the two splash callbacks: the preload request from goToMain and the final
     * nextActivity hand-off.
     */
    SplashInterface splashInterface;
    /**
     * Shows the splash full-screen ads for each tier and reports back through
     * FullscreenAds.nextActivity or loadToFail.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * Calling the constructor starts the whole flow at once, so create this object only when the
     * splash screen is ready to move on.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }


    /**
     * Fills the static ad fields first from the cache, then from the server if online, and
     * continues to next() once the fields are settled. A non-successful HTTP status skips next()
     * entirely and leaves at once through splashInterface.
     */
    public void getOnlineIds() {


        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();


        // The cached values are loaded before any network call, so an offline launch, a failed
        // request or a key missing from the reply still leaves each field set. On first launch the
        // inline defaults apply: "11" for flags and ids, and hex colours for the native ad
        // styling.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "11");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Length of the app-open wait in seconds, used by createTimer. It defaults to 30 until the
        // server supplies a value.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#E6FEFB");

        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");

        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.fullscreen_preload_low = sharedPreferences.getString("fullscreen_preload_low", "11");

        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_low = sharedPreferences.getString("full_Splash_Activity_low", "11");

        AdsVariable.fullscreen_optioin_high = sharedPreferences.getString("fullscreen_optioin_high", "11");

        AdsVariable.banner_wifi_details = sharedPreferences.getString("banner_wifi_details", "11");

        AdsVariable.native_language_high = sharedPreferences.getString("native_language_high", "11");
        AdsVariable.native_language_medium = sharedPreferences.getString("native_language_medium", "11");
        AdsVariable.native_language_normal = sharedPreferences.getString("native_language_normal", "11");


        AdsVariable.native_tutorial_high = sharedPreferences.getString("native_tutorial_high", "11");
        AdsVariable.native_tutorial_normal = sharedPreferences.getString("native_tutorial_normal", "11");
        AdsVariable.native_tutorial_medium = sharedPreferences.getString("native_tutorial_medium", "11");


        AdsVariable.native_main_high = sharedPreferences.getString("native_main_high", "11");
        AdsVariable.native_main_normal = sharedPreferences.getString("native_main_normal", "11");
        AdsVariable.native_main_medium = sharedPreferences.getString("native_main_medium", "11");

        // This one setting lives on MainActivity rather than AdsVariable, but it is cached and
        // refreshed in the same way as the others.
        MainActivity.option_AdFlagOnline = sharedPreferences.getString("option_AdFlagOnline", "11");


        AdsVariable.banner_ip_scnner = sharedPreferences.getString("banner_ip_scnner", "11");
        AdsVariable.banner_wifi_list = sharedPreferences.getString("banner_wifi_list", "11");
        AdsVariable.banner_wifi_signal = sharedPreferences.getString("banner_wifi_signal", "11");
        AdsVariable.banner_speed = sharedPreferences.getString("banner_speed", "11");


        // With no connected network, the fetch is skipped and the flow carries on with the cached
        // values.
        if (isNetworkAvailable()) {

            try {

                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();
                // enqueue runs the request on OkHttp's own threads, so both callbacks below must
                // post back to the UI thread before touching the activity or the consent dialog.
                client.newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {


                        // A transport failure, such as no route or a timeout, still goes through
                        // consent and ads, but uses the cached values.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });


                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {


                        // Unlike onFailure, a reply with a non-2xx status calls
                        // splashInterface.nextActivity directly. It skips consent, the ad flow and
                        // the cache write.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    splashInterface.nextActivity();
                                }
                            });
                            return;
                        }

                        // Writes every response header to standard output as "name: value".
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        String res = response.body().string();
                        res = res.trim();
                        // Entries are separated by '#'. For example,
                        // "pubId$abc#native_bg_color$fefefe" gives two entries, which set pubId to
                        // "abc" and native_bg_color to "#fefefe". An empty body gives one empty
                        // entry, which matches no case.
                        String[] spliter = res.trim().split("#");

                        // Each entry has the form "key$value"
                        for (String s : spliter) {
                            // The part before the first '$' is the key. Keys are case-sensitive,
                            // and a key with no matching case is ignored because the switch has no
                            // default.
                            String key = s.split("\\$")[0].trim();



                            switch (key) {

                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                    break;

                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = s.split("\\$")[1].trim();
                                    break;

                                case "appOpen":
                                    AdsVariable.appOpen = s.split("\\$")[1].trim();
                                    break;

                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = s.split("\\$")[1].trim();
                                    break;

                                case "pubId":
                                    AdsVariable.pubId = s.split("\\$")[1].trim();
                                    break;

                                case "appOpenSplashTime":
                                    // This value is parsed as a long number of seconds, which
                                    // createTimer later turns into milliseconds.
                                    AdsVariable.appOpenSplashTime = Long.parseLong(s.split("\\$")[1].trim());
                                    break;

                                case "native_bg_color":
                                    // Because '#' already separates entries, colour values arrive
                                    // without one, and the code puts it back. For example, a value
                                    // of "e6fefb" is stored as "#e6fefb".
                                    AdsVariable.native_bg_color = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_sp_con":
                                    AdsVariable.native_text_color_sp_con = "#" + s.split("\\$")[1].trim();
                                    break;


                                // The three full_Splash_Activity values are the ad ids that
                                // goToMain and createTimer try in order: high, then normal, then
                                // low.
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = s.split("\\$")[1].trim();
                                    break;



                                // The three fullscreen_preload values are passed together to
                                // AdsPreloadUtils just before an app-open ad is shown.
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;

                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                    break;

                                case "fullscreen_preload_low":
                                    AdsVariable.fullscreen_preload_low = s.split("\\$")[1].trim();
                                    break;


                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;

                                case "full_Splash_Activity_low":
                                    AdsVariable.full_Splash_Activity_low = s.split("\\$")[1].trim();
                                    break;


                                case "fullscreen_optioin_high":
                                    AdsVariable.fullscreen_optioin_high = s.split("\\$")[1].trim();
                                    break;





                                case "banner_wifi_details":
                                    AdsVariable.banner_wifi_details = s.split("\\$")[1].trim();
                                    break;




                                case "native_language_high":
                                    AdsVariable.native_language_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_language_medium":
                                    AdsVariable.native_language_medium = s.split("\\$")[1].trim();
                                    break;
                                case "native_language_normal":
                                    AdsVariable.native_language_normal = s.split("\\$")[1].trim();
                                    break;


                                case "native_tutorial_high":
                                    AdsVariable.native_tutorial_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_tutorial_medium":
                                    AdsVariable.native_tutorial_medium = s.split("\\$")[1].trim();
                                    break;
                                case "native_tutorial_normal":
                                    AdsVariable.native_tutorial_normal = s.split("\\$")[1].trim();
                                    break;


                                case "native_main_high":
                                    AdsVariable.native_main_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_main_medium":
                                    AdsVariable.native_main_medium = s.split("\\$")[1].trim();
                                    break;
                                case "native_main_normal":
                                    AdsVariable.native_main_normal = s.split("\\$")[1].trim();
                                    break;


                                // Writes to the MainActivity static field, matching the cache read
                                // near the top of this method.
                                case "option_AdFlagOnline":
                                    MainActivity.option_AdFlagOnline = s.split("\\$")[1].trim();
                                    break;





                                case "banner_ip_scnner":
                                    AdsVariable.banner_ip_scnner = s.split("\\$")[1].trim();
                                    break;
                                case "banner_wifi_list":
                                    AdsVariable.banner_wifi_list = s.split("\\$")[1].trim();
                                    break;
                                case "banner_wifi_signal":
                                    AdsVariable.banner_wifi_signal = s.split("\\$")[1].trim();
                                    break;
                                case "banner_speed":
                                    AdsVariable.banner_speed = s.split("\\$")[1].trim();
                                    break;




                            }


                        }


                        // Every field is written back, not only those present in the reply. Keys
                        // the server left out keep their earlier or default values, so the cache
                        // always holds the full set.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        // This one is stored as a long to match the getLong read above. Storing it
                        // as a string would make that read fail on the next launch.
                        myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);


                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);


                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("fullscreen_preload_low", AdsVariable.fullscreen_preload_low);

                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_Splash_Activity_low", AdsVariable.full_Splash_Activity_low);

                        myEdit.putString("fullscreen_optioin_high", AdsVariable.fullscreen_optioin_high);

                        myEdit.putString("banner_wifi_details", AdsVariable.banner_wifi_details);

                        myEdit.putString("native_language_high", AdsVariable.native_language_high);
                        myEdit.putString("native_language_medium", AdsVariable.native_language_medium);
                        myEdit.putString("native_language_normal", AdsVariable.native_language_normal);

                        myEdit.putString("native_tutorial_high", AdsVariable.native_tutorial_high);
                        myEdit.putString("native_tutorial_normal", AdsVariable.native_tutorial_normal);
                        myEdit.putString("native_tutorial_medium", AdsVariable.native_tutorial_medium);


                        myEdit.putString("native_main_high", AdsVariable.native_main_high);
                        myEdit.putString("native_main_normal", AdsVariable.native_main_normal);
                        myEdit.putString("native_main_medium", AdsVariable.native_main_medium);

                        myEdit.putString("option_AdFlagOnline", MainActivity.option_AdFlagOnline);

                        myEdit.putString("banner_ip_scnner", AdsVariable.banner_ip_scnner);
                        myEdit.putString("banner_wifi_list", AdsVariable.banner_wifi_list);
                        myEdit.putString("banner_wifi_signal", AdsVariable.banner_wifi_signal);
                        myEdit.putString("banner_speed", AdsVariable.banner_speed);



                        // commit writes to storage before returning. Since this callback is
                        // already off the UI thread, the cache is saved before next() is posted.
                        myEdit.commit();


                        // This is the normal success route: consent and ads now run with the
                        // freshly parsed values.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });


                    }


                });
            } catch (Exception e) {
                // Catches only exceptions thrown while building or enqueuing the request, for
                // example a malformed serverLink that Request.Builder rejects. Errors inside the
                // callbacks happen later on another thread and do not reach this catch.
                next();
            }

        } else {
            next();
        }


    }


    /**
     * Consent step between the settings fetch and the ads. The form is requested only when consent
     * is not yet recorded, the device is online and the consent library reports an EEA location.
     * Otherwise it goes straight to goToMain.
     */
    void next() {

        initConsentSDK();

        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {

            // Whatever the user chooses, the result records consent as done, closes the dialog and
            // continues. This means the form is asked for at most once until the consentpreff flag
            // is cleared.
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    setPref();

                    // Closes the dialog through the Builder's static dialog field, not through the
                    // consentSDK instance.
                    ConsentSDK.Builder.dialog.dismiss();

                    goToMain();
                }
            });
        } else {

            goToMain();

        }
    }


    /**
     * Picks the ad path. Offline, it leaves at once. Online, it asks the splash for a native
     * preload, makes sure an app-open ad is loading, and then either starts the timed app-open
     * wait or runs the interstitial chain.
     */
    public void goToMain() {


        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();

            secondsRemaining = 0;
            // The load is started only when no app-open ad is already held, so a repeat call does
            // not begin a second load.
            if (!MyApplication.appOpenAdManager.isAdAvailable()) {
                MyApplication.appOpenAdManager.loadAd(activity);
            }

            // The value "11" selects the immediate full-screen chain. Any other value starts the
            // countdown, which waits up to appOpenSplashTime seconds for the app-open ad.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                createTimer(AdsVariable.appOpenSplashTime);


            } else {


                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fallback chain: the high id is tried first. On loadToFail the normal id
                        // is tried, then the low id. After a third failure the flow leaves without
                        // an ad, and a successful show leaves through nextActivity.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_low,activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });





            }
        } else {
            // With no network, no ad is attempted and the next screen opens at once.
            nextactivity();
        }


    }


    /**
     * Polls the app-open ad once a second for up to the given number of seconds. The first tick
     * branch that matches shows something and, in most cases, cancels the timer. If none matches
     * in time, onFinish decides.
     */
    private void createTimer(long seconds) {

        // The total time is converted to milliseconds and ticks come every 1000 ms. For example,
        // seconds = 30 gives 30000 ms and about 30 ticks.
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops part-seconds, and adding 1 rounds up. For example, 28500
                // ms left gives 28 + 1 = 29. On the first tick this comes to about the full total,
                // so the "< seconds" checks below first pass on a later tick.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);


                // If the connection drops during the wait, the app-open path is given up and the
                // full-screen chain is tried instead.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    MyApplication.needToShow = false;

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_low, activity,new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        }
                    });
                    // cancel stops further ticks and prevents onFinish, so only the chain started
                    // here moves the splash on.
                    cancel();
                } else if (secondsRemaining < seconds
                        && MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                    MyApplication.needToShow = false;
                    // The failure flag is cleared so that the next check starts from a clean state
                    // and this failure is not handled twice.
                    MyApplication.appOpenAdManager.isFaildLoadingAd = false;

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_low, activity,new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        }
                    });
                    cancel();
                } else if (secondsRemaining < seconds
                        && MyApplication.appOpenAdManager.isAdAvailable()) {

                    // An app-open ad is ready. The next step depends on whether the Application is
                    // a MyApplication, since only that type can show the ad through
                    // showAdIfAvailable.
                    Application application = activity.getApplication();
                    if (!(application instanceof MyApplication)) {

                        // When the Application is not a MyApplication, the app-open ad cannot be
                        // shown here. The flow falls back to the full-screen chain if the load
                        // failed, or leaves straight away otherwise, and then cancels.
                        MyApplication.needToShow = false;

                        if( MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();

                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_low, activity,new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                        else {
                            nextactivity();
                        }
                        cancel();
                    }
                    else {

                        // If the failure flag is set even though an ad is reported available, the
                        // full-screen chain is used. This branch does not call cancel, so ticks
                        // continue.
                        if( MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();

                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_low, activity,new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                        else {

                            // The full-screen ads are preloaded before the app-open ad is shown,
                            // so they can be ready once it closes. The next screen opens only from
                            // onShowAdComplete.
                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,
                                    AdsVariable.fullscreen_preload_normal,
                                    AdsVariable.fullscreen_preload_low);
                            ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;
                                    nextactivity();
                                }
                            });

                            // The timer is cancelled as soon as the show is started, so neither
                            // onFinish nor a later tick can start a second ad.
                            cancel();
                        }



                    }
                }

            }

            // Runs only when no tick branch cancelled the timer, that is, when the full wait
            // passed without a ready or failed app-open ad.
            @Override
            public void onFinish() {
                secondsRemaining = 0;

                Application application = activity.getApplication();
                // Without a MyApplication there is no showAdIfAvailable, so the flow leaves
                // without an ad.
                if (!(application instanceof MyApplication)) {
                    MyApplication.needToShow = false;
                    nextactivity();
                    return;
                }
                // The load failed on the last tick or after it, so the same high, normal, low
                // full-screen chain as in goToMain is used.
                if( MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();

                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_low, activity,new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
                else {

                    // The timer has run out with no failure reported. The full-screen ads are
                    // preloaded and an app-open show is tried. showAdIfAvailable reports
                    // completion through the listener, which then moves on.
                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(
                            AdsVariable.fullscreen_preload_high,
                            AdsVariable.fullscreen_preload_normal,
                            AdsVariable.fullscreen_preload_low

                            );

                    ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            MyApplication.needToShow = false;
                            nextactivity();
                        }
                    });


                }
            }
        }.start();
    }

    /**
     * Common exit for the consent and ad paths, so each one leaves through the same
     * SplashInterface call.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    //consent_pref
    void setPref() {
        // Marks consent as handled in its own preferences file, consentpreff, kept apart from the
        // ad settings. apply writes in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Reads the flag written by setPref. It is false until setPref has run, so a fresh install
     * always goes through the consent check in next().
     */
    boolean isConsentDone() {
        SharedPreferences pref = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return pref.getBoolean("isDone", false);
    }

    /**
     * Builds a new consent object for each call to next(). It uses the current AdsVariable.pubId
     * and the privacy_link string from resources.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG") // Add custom tag
                .addPrivacyPolicy(activity.getString(R.string.privacy_link)) // Add your privacy policy url
                .addPublisherId(AdsVariable.pubId) // Add your admob publisher id
                .build();
    }

    /**
     * Counts as online only when an active network exists and reports itself connected. With no
     * active network the result is false. Both the fetch and the ad steps check this before doing
     * network work.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Link back to the splash screen: callNativePreload is called only on the online path of
     * goToMain, and nextActivity is how every route through this flow leaves the splash.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }


}
