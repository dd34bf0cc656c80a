package com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valmevel.networkinfo.databinding.NativeAdmobSmallBinding;

/**
 * Shows a small native ad in a screen's native_admob_small block. Callers continue from
 * nextActivity once the ad is shown, or from loadToFail when none is.
 */
public class AdsNativeSmallUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    Context context;

    public AdsNativeSmallUtils(Context context) {
        this.context = context;
    }

    /**
     * The background of the ad block: a rounded rectangle in AdsVariable.native_bg_color.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * With no network it reports loadToFail at once. Next it shows the ad that adsPreloadUtils has
     * ready, if any. Otherwise it loads one, trying high, medium and normal in turn; an id of "11"
     * or null is skipped, and when every id fails it reports loadToFail.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils adsPreloadUtils, FrameLayout flNativeAds, String high, String medium, String normal, Activity activity, AdsInterface adsInterface) {
        if (!isNetworkAvailable()) {
            adsInterface.loadToFail();
            return;
        }
        if (adsPreloadUtils != null && adsPreloadUtils.nativeAd != null) {
            // Taken from the preloader, so the same ad is not shown on a second screen.
            NativeAd nativeAd = adsPreloadUtils.nativeAd;
            adsPreloadUtils.nativeAd = null;
            showNative(nativeAd, flNativeAds);
            adsInterface.nextActivity();
            return;
        }
        loadNative(new String[]{high, medium, normal}, 0, flNativeAds, activity, adsInterface);
    }

    private void loadNative(String[] ids, int index, FrameLayout flNativeAds, Activity activity, AdsInterface adsInterface) {
        if (index >= ids.length) {
            adsInterface.loadToFail();
            return;
        }
        if (ids[index] == null || ids[index].equalsIgnoreCase("11")) {
            loadNative(ids, index + 1, flNativeAds, activity, adsInterface);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, ids[index])
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A screen closed while the ad loaded gets nothing.
                        if (activity.isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        showNative(nativeAd, flNativeAds);
                        adsInterface.nextActivity();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadNative(ids, index + 1, flNativeAds, activity, adsInterface);
                    }
                })
                .build();
        adLoader.loadAd(ConsentSDK.getAdRequest(activity));
    }

    /**
     * Fills the NativeAdView inside flNativeAds, the root of native_admob_small, with the ad's
     * assets in the configured colours.
     */
    private void showNative(NativeAd nativeAd, FrameLayout flNativeAds) {
        NativeAdmobSmallBinding binding = NativeAdmobSmallBinding.bind(flNativeAds);

        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adHeadline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        binding.nativeAdView.setHeadlineView(binding.adHeadline);

        if (nativeAd.getBody() == null) {
            binding.adBody.setVisibility(View.INVISIBLE);
        } else {
            binding.adBody.setVisibility(View.VISIBLE);
            binding.adBody.setText(nativeAd.getBody());
            binding.adBody.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        }
        binding.nativeAdView.setBodyView(binding.adBody);

        if (nativeAd.getIcon() == null) {
            binding.adAppIcon.setVisibility(View.GONE);
        } else {
            binding.adAppIcon.setVisibility(View.VISIBLE);
            binding.adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        binding.nativeAdView.setIconView(binding.adAppIcon);

        if (nativeAd.getCallToAction() == null) {
            binding.adCallToAction.setVisibility(View.INVISIBLE);
        } else {
            binding.adCallToAction.setVisibility(View.VISIBLE);
            binding.adCallToAction.setText(nativeAd.getCallToAction());
            binding.adCallToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
            binding.adCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdsVariable.native_button_color)));
        }
        binding.nativeAdView.setCallToActionView(binding.adCallToAction);

        binding.adAttribute.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        binding.adAttribute.setBackgroundColor(Color.parseColor(AdsVariable.native_ad_tag_bg));

        binding.nativeAdView.setNativeAd(nativeAd);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
