/*
 * Tests the app's start path. AdsSplashUtils fetches a key/value config over HTTP and caches it in
 * SharedPreferences. The splash asks for consent for an EEA country and then hands off to
 * MainActivityNew. Other tests cover the banner and native ad areas, a preloaded interstitial that
 * fails to show, and the exit screen's buttons. serve creates a loopback HttpServer per test, the
 * @After method stops it, and hits counts the requests it answers. Ad ids, flags and the consent
 * dialog live in static fields, so reset puts them back before every test. Looping.until drives
 * the main looper while network work runs on other threads.
 */
package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sun.net.httpserver.HttpServer;
import com.valmevel.networkinfo.R;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsLoadUtil;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsPreloadUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsSplashUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.ExitActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.MyApplication;
import com.valmevel.networkinfo.wifisetup.router.Activities.SplashActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.WifiDetailsActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.MainActivityNew;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Start flow: ad config, consent, the ad paths and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowAdsTest {
    /**
     * Application context; cache() opens the preferences file named after the app_name string,
     * which is where the config is stored.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Counts nextActivity calls made on any thread other than the main looper's.
     */
    private final AtomicInteger offMainThread = new AtomicInteger();

    @Before
    public void reset() {
        // The chained assignment sets all three ids to "11"; elevenIdsMakeNoRequest shows that
        // with this value the details banner adds no AdView.
        AdsVariable.appOpen_on_splash = AdsVariable.banner_wifi_details = AdsVariable.native_language_high = "11";
        // Clears preloaded ads so an ad object from an earlier test cannot be shown in this one.
        AdsVariable.adsPreloadUtilsLanguage = AdsVariable.adsPreloadUtilsmain = AdsVariable.adsPreloadUtilsinfo = null;
        AdsPreloadUtils.interstitialAdmob = null;
        MainActivity.option_AdFlag = 0;
        MainActivity.option_AdFlagOnline = "1";
        MainActivity.isSplashItrestialshow = false;
        MyApplication.needToShow = false;
        SplashActivity.checknback = 0;
        // Tests read this static dialog to see whether consent was asked; null means it was not.
        ConsentSDK.Builder.dialog = null;
    }

    @After
    public void stop() {
        // Only tests that called serve have a server to stop.
        if (server != null) server.stop(0);
    }

    /** A config server on loopback answering every request with the given status and body. */
    private String serve(int status, String body) throws Exception {
        // Port 0 picks a free port. The context "/" answers every path, so "/config.txt" in the
        // returned URL is not checked.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The body is known in full, so its exact byte length is sent.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.txt";
    }

    private SharedPreferences cache() {
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /** Runs AdsSplashUtils on a bare screen; returns how often it called nextActivity once it has. */
    private AtomicInteger runSplashUtils(String url) {
        // A bare Activity hosts AdsSplashUtils, so no splash screen logic other than
        // AdsSplashUtils itself runs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger next = new AtomicInteger();
        new AdsSplashUtils(host, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                if (Looper.myLooper() != Looper.getMainLooper()) offMainThread.incrementAndGet();
                next.incrementAndGet();
            }

            @Override
            public void callNativePreload() {
            }
        });
        assertTrue("the flow moves on", Looping.until(() -> next.get() > 0, 100, 20000));
        // A condition that is always false makes until idle the full 500 ms. This gives a second
        // nextActivity call time to happen, so callers can assert exactly one.
        Looping.until(() -> false, 100, 500);
        return next;
    }

    private static Intent startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("the splash moves on", Looping.until(() -> Looping.started(splash) != null, 200, 20000));
        return Looping.started(splash);
    }

    private static void tap(Activity activity, int id) {
        // Lets 1600 ms pass on the clock between building the screen and the click.
        SystemClock.sleep(1600);
        activity.findViewById(id).performClick();
    }

    @Test
    public void configIsFetchedParsedAndCached() throws Exception {
        // Cached values for keys the config omits must survive the fetch.
        cache().edit().putString("banner_speed", "cached-speed").commit();
        // Entries are separated by "#" and key from value by "$". The leading space, the spaces
        // around "#" and the trailing newline must be trimmed. The value 123456 gains a "#"
        // prefix, the number 7 is stored as a long, and made_up_key is neither applied nor cached.
        String url = serve(200, " appOpen$ca-app-pub-1/open # appOpenSplashTime$7#native_bg_color$123456#"
                + "option_AdFlagOnline$0#banner_wifi_list$ca-app-pub-1/list#full_Splash_Activity_high$ca-app-pub-1/high#"
                + "made_up_key$zz\n");
        assertEquals(1, runSplashUtils(url).get());

        // The config is fetched exactly once per run.
        assertEquals(1, hits.get());
        assertEquals("ca-app-pub-1/open", AdsVariable.appOpen);
        assertEquals(7, AdsVariable.appOpenSplashTime);
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("0", MainActivity.option_AdFlagOnline);
        assertEquals("ca-app-pub-1/list", AdsVariable.banner_wifi_list);
        assertEquals("cached-speed", AdsVariable.banner_speed);
        SharedPreferences cache = cache();
        assertEquals("ca-app-pub-1/open", cache.getString("appOpen", null));
        assertEquals(7, cache.getLong("appOpenSplashTime", 0));
        assertEquals("#123456", cache.getString("native_bg_color", null));
        assertEquals("0", cache.getString("option_AdFlagOnline", null));
        assertEquals("ca-app-pub-1/high", cache.getString("full_Splash_Activity_high", null));
        assertFalse(cache.contains("made_up_key"));
    }

    @Test
    public void consentIsAskedInTheEeaOnceAndTheStartGoesOn() {
        // A network country of "de" is what makes the splash ask for consent.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("de");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Looping.until(() -> ConsentSDK.Builder.dialog != null, 200, 20000));
        assertTrue(ConsentSDK.Builder.dialog.isShowing());
        // No activity start is recorded while the dialog is unanswered.
        assertNull("the start waits for the answer", Looping.started(splash));

        // Takes the second Button found in breadth-first order of the dialog's view tree as the
        // refusal and taps it.
        Button no = buttons((ViewGroup) ConsentSDK.Builder.dialog.getWindow().getDecorView())[1];
        no.performClick();
        assertFalse(ConsentSDK.Builder.dialog.isShowing());
        // The answer is stored as isDone in the "consentpreff" preferences, which lets the start
        // go on and stops the next splash from asking.
        assertTrue(app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
        assertTrue(Looping.until(() -> Looping.started(splash) != null, 200, 5000));

        // Cleared so the assertion below sees whether the second splash sets a new dialog.
        ConsentSDK.Builder.dialog = null;
        assertEquals(MainActivityNew.class.getName(), startSplash().getComponent().getClassName());
        assertNull("not asked again", ConsentSDK.Builder.dialog);
    }

    /**
     * Walks the tree breadth-first with a queue, so the button order follows tree depth, then
     * child order.
     */
    private static Button[] buttons(ViewGroup root) {
        List<Button> found = new ArrayList<>();
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof Button) found.add((Button) view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) queue.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return found.toArray(new Button[0]);
    }

    @Test
    public void bannerAndNativeAreasHideWhenNoAdFills() {
        // Created only: once resumed (GPS on), the screen refreshes itself without pause.
        AdsVariable.banner_wifi_details = "ca-app-pub-1/details";
        WifiDetailsActivity details = Robolectric.buildActivity(WifiDetailsActivity.class).create().get();
        View banner = details.findViewById(R.id.mainbanner);
        ViewGroup container = details.findViewById(R.id.ad_view_container);
        assertEquals("the shimmer shows while the banner loads", View.VISIBLE, banner.getVisibility());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(Looping.until(() -> banner.getVisibility() == View.GONE, 100, 2000));
        assertEquals(View.GONE, container.getVisibility());

        AdsVariable.native_language_high = "ca-app-pub-1/native";
        MainActivityNew picker = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        View nativeBlock = picker.findViewById(R.id.mainNative);
        assertTrue(Looping.until(() -> nativeBlock.getVisibility() == View.GONE, 100, 2000));
    }

    @Test
    public void splashWaitForAppOpenEndsOnTheNextScreen() {
        // The config host is unreachable here, so the wait runs on the cached settings.
        cache().edit().putString("appOpen", "ca-app-pub-1/open").putString("appOpen_on_splash", "1")
                .putLong("appOpenSplashTime", 3).commit();
        assertEquals(MainActivityNew.class.getName(), startSplash().getComponent().getClassName());
        assertEquals("1", AdsVariable.appOpen_on_splash);
        // The wait saw the app-open load fail and turned to the interstitials, clearing the flag.
        assertFalse(MyApplication.appOpenAdManager.isFaildLoadingAd());
        assertTrue(MainActivity.isSplashItrestialshow);
    }

    @Test
    public void exitScreenButtons() {
        // The exit text comes from the "tap_to_exit" value stored through SpHelper.
        new SpHelper(app).setStringValue("tap_to_exit", "Tap to leave");
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals("Tap to leave", ((TextView) exit.findViewById(R.id.exit_tx)).getText().toString());
        tap(exit, R.id.rate_us);
        // getNextStartedActivity removes the intent from the queue, unlike
        // peekNextStartedActivity.
        Intent market = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + exit.getPackageName(), market.getDataString());
        // "Rate us" opens the store without closing the screen; "not now" and "exit" both finish
        // it.
        assertFalse(exit.isFinishing());
        tap(exit, R.id.not_now);
        assertTrue(exit.isFinishing());

        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        tap(again, R.id.btn_exit);
        assertTrue(again.isFinishing());
    }

    @Test
    public void offlineStartUsesTheCacheAndAsksNothing() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("de");
        // A null active network makes the start offline. Cached config must still be applied, and
        // no consent is asked even for "de".
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        cache().edit().putString("banner_wifi_list", "cached-list").putString("appOpen_on_splash", "1").commit();
        assertEquals(MainActivityNew.class.getName(), startSplash().getComponent().getClassName());
        assertEquals("cached-list", AdsVariable.banner_wifi_list);
        assertNull(ConsentSDK.Builder.dialog);
    }

    @Test
    public void failedFetchKeepsTheCacheAndMovesOnOnce() throws Exception {
        cache().edit().putString("banner_speed", "cached-speed").commit();
        // A 500 response must be ignored even though its body holds a valid banner_speed entry, so
        // the cached value stays.
        String url = serve(500, "banner_speed$from-error-page");
        assertEquals(1, runSplashUtils(url).get());
        // nextActivity must be called on the main looper's thread even after a failed fetch.
        assertEquals("the splash moves on from the UI thread", 0, offMainThread.get());
        assertEquals("cached-speed", AdsVariable.banner_speed);
    }

    @Test
    public void preloadedInterstitialThatFailsToShowIsDropped() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This InterstitialAd keeps the callback it is given, and its show reports a failure to
        // show right away.
        AdsPreloadUtils.interstitialAdmob = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has expired.", "test"));
            }
        };
        AtomicInteger failed = new AtomicInteger();
        new AdsLoadUtil(host).callAdMobAds("ca-app-pub-1/full", host, new AdsLoadUtil.FullscreenAds() {
            @Override
            public void nextActivity() {
            }

            @Override
            public void loadToFail() {
                failed.incrementAndGet();
            }
        });
        // loadToFail is called exactly once, and the preloaded ad is discarded.
        assertEquals(1, failed.get());
        assertNull("the next call loads a fresh ad", AdsPreloadUtils.interstitialAdmob);
    }

    @Test
    public void elevenIdsMakeNoRequest() {
        // With the reset value "11", no AdView is added, and the shimmer is hidden right after
        // create.
        WifiDetailsActivity details = Robolectric.buildActivity(WifiDetailsActivity.class).create().get();
        ViewGroup container = details.findViewById(R.id.ad_view_container);
        assertEquals(View.GONE, details.findViewById(R.id.mainbanner).getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
