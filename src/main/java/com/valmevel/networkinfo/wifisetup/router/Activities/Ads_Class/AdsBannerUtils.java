package com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into a screen's banner container. Callers continue from nextActivity once the
 * banner is shown, or from loadToFail when none is.
 */
public class AdsBannerUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    /**
     * With no network, a null id or an id of "11" it reports loadToFail at once without a request.
     */
    public void callAdMobBanner(FrameLayout adViewContainer, String ads_id, Activity activity, AdsInterface adsInterface) {
        if (!isNetworkAvailable() || ads_id == null || ads_id.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(ads_id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);
        adView.loadAd(ConsentSDK.getAdRequest(activity));
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
