package com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. The interstitial goes to the static
 * interstitialAdmob, which AdsLoadUtil shows; the native ad stays in this object until
 * AdsNativeSmallUtils takes it. The ids are tried in the order given; "11" or null skips an id.
 */
public class AdsPreloadUtils {

    public static InterstitialAd interstitialAdmob;

    Context context;
    /**
     * The preloaded native ad, null until one has loaded and again once it has been shown.
     */
    NativeAd nativeAd;

    /**
     * Holds the application context, since preloaders are kept in static fields.
     */
    public AdsPreloadUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Does nothing while an interstitial is already waiting to be shown.
     */
    public void callPreloadInterstitialDouble(String high, String normal, String low) {
        if (interstitialAdmob == null) {
            loadInterstitial(new String[]{high, normal, low}, 0);
        }
    }

    private void loadInterstitial(String[] ids, int index) {
        if (index >= ids.length || !isNetworkAvailable()) {
            return;
        }
        if (ids[index] == null || ids[index].equalsIgnoreCase("11")) {
            loadInterstitial(ids, index + 1);
            return;
        }
        InterstitialAd.load(context, ids[index], ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAdmob = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadInterstitial(ids, index + 1);
            }
        });
    }

    public void callPreloadSmallNativeDouble(String high, String medium, String normal) {
        loadNative(new String[]{high, medium, normal}, 0);
    }

    private void loadNative(String[] ids, int index) {
        if (index >= ids.length || !isNetworkAvailable()) {
            return;
        }
        if (ids[index] == null || ids[index].equalsIgnoreCase("11")) {
            loadNative(ids, index + 1);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, ids[index])
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadNative(ids, index + 1);
                    }
                })
                .build();
        adLoader.loadAd(ConsentSDK.getAdRequest(context));
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
