/*
 * Shows AdMob interstitial ads and reports the outcome through the FullscreenAds callbacks:
 * nextActivity after an ad has been dismissed, and loadToFail when no ad could be shown.
 * callAdMobAds first tries the interstitial kept in the static AdsPreloadUtils.interstitialAdmob.
 * If that is absent and AdsVariable.ads_loading_flg is "1", it loads one on the spot behind a
 * progress dialog. callAdMobAdsSplash always loads a fresh ad and uses no dialog. Both methods
 * raise MyApplication.needToShow just before showing and lower it when the ad ends or fails, and
 * after a dismissal they start a new preload from the three AdsVariable.fullscreen_preload ids.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valmevel.networkinfo.wifisetup.router.Activities.MyApplication;

/**
 * Holds the context and one dialog per instance, so each caller creates its own instance rather
 * than sharing one across screens.
 */
public class AdsLoadUtil {

    /**
     * Callers must continue their flow from either method. nextActivity is reached only from a
     * dismiss callback, and loadToFail from every path where nothing was shown.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    /**
     * Used by isNetworkAvailable and by the progress dialog built in the constructor.
     */
    Context context;
    /**
     * Non-cancelable, so a tap outside cannot close it while an on-demand load is running; only
     * callAdMobAds touches it.
     */
    ProgressDialog progressDialog;

    /**
     * A dialog can only be shown in an Activity window, so the dialog is visible only when this
     * context is an Activity; every show and dismiss is wrapped in a try block that swallows
     * failures.
     */
    public AdsLoadUtil(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
    }

    /**
     * The checks run in order: network, then id, then a preloaded ad, then the on-demand flag; the
     * first check that fails ends in loadToFail.
     */
    public void callAdMobAds(String ads_id, Activity activity, FullscreenAds fullscreenAds) {

        // With no connected network nothing is loaded, so offline callers move on at once through
        // loadToFail.
        if (isNetworkAvailable()) {
            // A null id or the value "11", compared ignoring case, takes the else branch below and
            // never reaches the ad SDK.
            if (ads_id != null && !ads_id.equalsIgnoreCase("11")) {

                try {
                    // A preloaded ad is reused before any network load is attempted, so screens
                    // show an ad without waiting when one is ready.
                    if (AdsPreloadUtils.interstitialAdmob != null && !ads_id.equalsIgnoreCase("11")) {
                        // Raised before show and lowered in the failure and dismiss callbacks, so
                        // the flag is true while an ad is on screen.
                        MyApplication.needToShow = true;
                        AdsPreloadUtils.interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // An AdMob interstitial can be shown only once, so the shared slot
                                // is cleared as soon as it appears and no later call reuses it.
                                AdsPreloadUtils.interstitialAdmob = null;
                                try {
                                    if (progressDialog!=null && !progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                // An ad that cannot be shown (e.g. expired) is dropped, so the next
                                // call loads a fresh one instead of reusing it.
                                AdsPreloadUtils.interstitialAdmob = null;
                                try {
                                    if (progressDialog!=null && !progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                                // The caller is told nothing was shown and must continue its own
                                // flow.
                                fullscreenAds.loadToFail();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                try {
                                    if (progressDialog!=null && !progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                                // The caller moves on first, and only then is a replacement
                                // preloaded into the shared slot for the next call.
                                fullscreenAds.nextActivity();
                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal,
                                        AdsVariable.fullscreen_preload_low);
                            }
                        });

                        // Shows on the given activity; the outcome arrives later through the
                        // callback set above, not as a return value.
                        AdsPreloadUtils.interstitialAdmob.show(activity);
                    }else {
                        if (!ads_id.equalsIgnoreCase("11")) {
                            // Only the value "1" allows an on-demand load; any other value gives
                            // up at once through the else branch.
                            if (AdsVariable.ads_loading_flg.equalsIgnoreCase("1")){
                                try {
                                    if (progressDialog!=null && !progressDialog.isShowing()){
                                        // The dialog covers the wait between the load request and
                                        // the ad appearing.
                                        progressDialog.show();
                                    }
                                }catch (Exception e){

                                }
                                // The request comes from ConsentSDK, so ad loading goes through
                                // that library's request for this activity.
                                InterstitialAd.load(activity, ads_id, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        try {
                                            if (progressDialog!=null && progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }
                                        }catch (Exception e){

                                        }
                                        MyApplication.needToShow = false;
                                        // Failure to load clears the flag and hands control back
                                        // to the caller without retrying.
                                        fullscreenAds.loadToFail();
                                    }

                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAdmob) {
                                        // This ad is not stored in the shared slot; it is shown
                                        // once here and then dropped.
                                        interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                MyApplication.needToShow = false;
                                                try {
                                                    if (progressDialog!=null && progressDialog.isShowing()){
                                                        progressDialog.dismiss();
                                                    }
                                                }catch (Exception e){

                                                }
                                                fullscreenAds.loadToFail();
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                try {
                                                    if (progressDialog!=null && progressDialog.isShowing()){
                                                        progressDialog.dismiss();
                                                    }
                                                }catch (Exception e){

                                                }
                                                fullscreenAds.nextActivity();
                                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal,
                                                        AdsVariable.fullscreen_preload_low);
                                            }
                                        });
                                        // Raised just before show, as in the preloaded path.
                                        MyApplication.needToShow = true;
                                        interstitialAdmob.show(activity);
                                        // The dialog is closed right after show is called, so it
                                        // is not left behind the full-screen ad.
                                        try {
                                            if (progressDialog!=null && progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }
                                        }catch (Exception e){

                                        }
                                    }
                                });
                            }else {
                                try {
                                    if (progressDialog!=null && !progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                                fullscreenAds.loadToFail();
                            }

                        } else {
                            try {
                                if (progressDialog!=null && !progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                            }catch (Exception e){

                            }
                            fullscreenAds.loadToFail();
                        }
                    }
                } catch (Exception e) {

                    try {
                        if (progressDialog!=null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }catch (Exception e1){
                        Log.e("TAG", "callAdMobAds: "+e1);
                    }
                    Log.e("TAG", "callAdMobAds: "+e);
                    // Any such exception still ends in loadToFail, so the caller is never left
                    // waiting.
                    fullscreenAds.loadToFail();
                }
            } else {
                try {
                    if (progressDialog!=null && !progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }catch (Exception e){

                    Log.e("TAG", "callAdMobAds:1 "+e);
                }

                Log.e("TAG", "callAdMobAds: else   ");
                // Reached for a null id or "11"; the log line marks this path.
                fullscreenAds.loadToFail();
            }
        } else {
            try {
                if (progressDialog!=null && !progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }catch (Exception e){

                Log.e("TAG", "callAdMobAds:1 "+e);
            }
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Unlike callAdMobAds, this ignores the preloaded ad and ads_loading_flg, always requests a
     * new ad, and shows no progress dialog.
     */
    public void callAdMobAdsSplash(String ads_id, Activity activity, FullscreenAds fullscreenAds) {

        if (isNetworkAvailable()) {
            if (ads_id != null && !ads_id.equalsIgnoreCase("11")) {

                try {
                    if (!ads_id.equalsIgnoreCase("11")) {

                        InterstitialAd.load(activity, ads_id, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // A failed load clears the flag and passes control back to the
                                // caller immediately.
                                MyApplication.needToShow = false;
                                fullscreenAds.loadToFail();
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAdmob) {


                                interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // An ad that loads but cannot be shown is treated like a
                                        // failed load.
                                        MyApplication.needToShow = false;
                                        fullscreenAds.loadToFail();
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        fullscreenAds.nextActivity();
                                        // After the splash ad is dismissed, a preload starts so
                                        // later callAdMobAds calls can find an ad in the shared
                                        // slot.
                                        new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal,
                                                AdsVariable.fullscreen_preload_low);

                                    }
                                });
                                // The ad is shown as soon as it loads, on the activity passed in.
                                MyApplication.needToShow = true;
                                interstitialAdmob.show(activity);


                            }
                        });
                    } else {
                        fullscreenAds.loadToFail();
                    }
                } catch (Exception e) {

                    // Exceptions thrown while starting the load end in loadToFail, just like a
                    // failed load.
                    fullscreenAds.loadToFail();
                }
            } else {

                fullscreenAds.loadToFail();
            }
        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected, on any
     * transport; no active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
