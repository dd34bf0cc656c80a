/*
 * Robolectric tests of where the app goes after its splash. With no stored settings the launch
 * lands on MainActivityNew. With a language stored and the FirstScreenFirstTime flag cleared, it
 * lands on MainActivity. startApp is also called by HomeAndWifiToolsTest to reach the home screen.
 * The server is started once before all tests of the class and stopped after them.
 */
package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SplashActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BOOKER_SpManager;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.MainActivityNew;
import com.valmevel.networkinfo.wifisetup.router.Utils.SP_RATE;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import speedtestserver.SpeedTestServer;

/**
 * The start: launches the app from SplashActivity (with the speed-test stand-in server up), lets
 * its main looper and clock run until the splash has moved on, and prints the screen it lands on
 * with that screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // 8080 is also the port PingTest uses for a host given without one.
        SpeedTestServer.start(8080);
    }

    @AfterClass
    public static void stopServer() {
        SpeedTestServer.stop();
    }

    /** Starts the app and returns the screen the splash moves on to. */
    public static Activity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Fails if the splash never starts a next screen while Looping.until waits.
        assertTrue("the splash moves on", Looping.until(() -> Looping.started(splash) != null, 500, 60000));
        Intent next = Looping.started(splash);
        Activity landed;
        try {
            // The next screen is built from the very intent the splash sent, so its extras arrive
            // too. The class is found by name because the intent carries only the component name.
            landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        System.out.println("Screen: " + landed.getClass().getSimpleName());
        for (String text : Looping.visibleTexts(landed.getWindow().getDecorView())) System.out.println("  " + text);
        return landed;
    }

    @Test
    public void firstRunShowsTheLanguagePicker() {
        assertEquals(MainActivityNew.class, startApp().getClass());
    }

    @Test
    public void languageChosenAndIntroDoneOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        BOOKER_SpManager.initializingSharedPreference(context);
        // These three stored values make the splash skip the language picker and the intro; the
        // first test leaves them unset.
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setLanguageCodeSnip("en");
        SP_RATE.put_boolean_value_in_sp(context, "FirstScreenFirstTime", false);
        assertEquals(MainActivity.class, startApp().getClass());
    }
}
