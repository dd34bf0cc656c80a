/*
 * Holds the app's ad configuration in public static fields, so every screen reads and writes one
 * shared copy without passing it around. Ids come in tiers named high, medium or normal, and low.
 * When a tier's ids go to AdsPreloadUtils, the next id is tried only after the one before it fails
 * to load, and a null or "11" id is skipped without a request.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class;

/**
 * Ad settings shared by every screen. AdsSplashUtils fills them from the cache and the fetched
 * config. An id or flag of "11" means "no ad".
 */
public class AdsVariable {

    public static String ads_loading_flg = "11";
    public static String ads_loading_flg_all = "11";
    /**
     * MyApplication.AppOpenAdManager reads this field at each load. A new value takes effect on
     * the next load, but not while an app-open ad is already held, since loadAd returns early
     * then.
     */
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static String pubId = "11";
    /**
     * In seconds.
     */
    public static long appOpenSplashTime = 30;

    /**
     * Unlike the ids and flags, these colour strings start with usable values rather than "11".
     */
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_body = "#787676";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_button_color = "#1199E5";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_ad_tag_text = "#E6FEFB";
    public static String native_text_color_sp_con = "#E6FEFB";

    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_normal = "11";
    public static String full_Splash_Activity_low = "11";

    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String fullscreen_preload_low = "11";

    public static String fullscreen_optioin_high = "11";

    public static String native_language_high = "11";
    public static String native_language_medium = "11";
    public static String native_language_normal = "11";

    public static String native_tutorial_high = "11";
    public static String native_tutorial_medium = "11";
    public static String native_tutorial_normal = "11";

    public static String native_main_high = "11";
    public static String native_main_medium = "11";
    public static String native_main_normal = "11";

    public static String banner_wifi_details = "11";
    public static String banner_ip_scnner = "11";
    public static String banner_wifi_list = "11";
    public static String banner_wifi_signal = "11";
    public static String banner_speed = "11";

    /**
     * Native preloaders: the language screen's, the intro's (info) and the home screen's (main).
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    /**
     * Each stays null until assigned. A preloader holds one native ad at a time, and a later
     * successful load replaces the one it had.
     */
    public static AdsPreloadUtils adsPreloadUtilsinfo;
    public static AdsPreloadUtils adsPreloadUtilsmain;
}
