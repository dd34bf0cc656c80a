/*
 * Robolectric tests of the home screen's gate and of the Wi-Fi tool screens it opens. Before each
 * test, deviceOnWifi puts the shadowed WifiManager and ConnectivityManager on one connected Wi-Fi
 * network and resets MainActivity's static ad fields, so each test starts from the same values.
 * home grants the permissions and builds MainActivity, and open taps one of its buttons and builds
 * the screen from the intent it started. resumed and runUntil drive screens whose refresh loop
 * keeps the main looper busy. Assertions compare the screens' texts with values derived from that
 * one device state.
 */
package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.sun.net.httpserver.HttpServer;
import com.valmevel.networkinfo.R;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.GeneratePasswordActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.IpInfoActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.IpScannerActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.RouterPasswordActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.RouterSettingsActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SettingsActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.WifiDetailsActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.WifiListActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.WifiSignalActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BOOKER_SpManager;
import com.valmevel.networkinfo.wifisetup.router.SpeedTest.SpeedTestActivity;
import com.valmevel.networkinfo.wifisetup.router.Utils.SP_RATE;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Home menu gate and the Wi-Fi tools, on device state set through the shadows. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndWifiToolsTest {
    /**
     * answer reports one result per permission in this order, and the first test checks that the
     * gate requests exactly this list.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES};
    /**
     * BUTTONS and SCREENS are parallel: the button at index i must open the screen at index i, so
     * a new button needs its screen at the same index.
     */
    static final int[] BUTTONS = {R.id.btn_router_settings, R.id.btn_router_password, R.id.btn_wifi_list, R.id.btn_wifi_details,
            R.id.btn_speed_test, R.id.btn_ip_scanner, R.id.btn_password_generator, R.id.btn_wifi_signal, R.id.btn_ip_info};
    static final Class<?>[] SCREENS = {RouterSettingsActivity.class, RouterPasswordActivity.class, WifiListActivity.class, WifiDetailsActivity.class,
            SpeedTestActivity.class, IpScannerActivity.class, GeneratePasswordActivity.class, WifiSignalActivity.class, IpInfoActivity.class};

    Application app;
    WifiManager wifi;
    ConnectivityManager cm;
    /**
     * One WifiInfo shared by setup and tests; a test changes it through its shadow, then sets it
     * again as the connection info so screens read the new values.
     */
    WifiInfo info = ShadowWifiInfo.newInstance();

    /** Connected to "Home" at 192.168.1.23/24 (DHCP packs the first octet into the lowest byte). */
    @Before
    public void deviceOnWifi() throws Exception {
        // Fixes the default locale so the texts compared below do not depend on the machine
        // running the tests.
        Locale.setDefault(Locale.US);
        // option_AdFlag is the click count whose parity
        // interstitialCounterLabelsSettingsAndBackTwice checks; all four ad fields are static, so
        // they are reset here.
        MainActivity.option_AdFlag = 0;
        MainActivity.option_AdFlagOnline = "1";
        MainActivity.isSplashItrestialshow = false;
        AdsVariable.fullscreen_optioin_high = "11";
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // These values reappear in the expected rows, for example link speed 72 as "72Mbps",
        // frequency 5180 as "5180 MHz" and network id 5 on the IP info screen.
        ShadowWifiInfo connection = shadowOf(info);
        connection.setSSID("Home");
        connection.setBSSID("aa:bb:cc:dd:ee:01");
        connection.setMacAddress("02:11:22:33:44:55");
        connection.setInetAddress(InetAddress.getByName("192.168.1.23"));
        connection.setLinkSpeed(72);
        connection.setFrequency(5180);
        connection.setNetworkId(5);
        connection.setRssi(-50);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // Lowest byte first, 0x1701a8c0 splits into c0 a8 01 17, that is 192.168.1.23.
        dhcp.ipAddress = 0x1701a8c0;
        dhcp.netmask = 0x00ffffff;
        dhcp.gateway = dhcp.dns1 = 0x0101a8c0;
        dhcp.dns2 = 0x0201a8c0;
        // Shown as "86400 s" on the IP info screen.
        dhcp.leaseDuration = 86400;
        shadowOf(wifi).setDhcpInfo(dhcp);
        NetworkInfo onWifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Set by reflection so the connection-type row reads "WIFI".
        ReflectionHelpers.setField(onWifi, "mTypeName", "WIFI");
        // The same network is both the Wi-Fi entry and the active one, so checks for Wi-Fi and for
        // any connection both pass.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, onWifi);
        shadowOf(cm).setActiveNetworkInfo(onWifi);
        shadowOf(cm).setBackgroundDataSetting(true);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Attaches the Wi-Fi transport to the active network for checks made through
        // NetworkCapabilities rather than NetworkInfo.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    MainActivity home() {
        // Granting before the screen is built lets taps in these tests go past the permission step
        // of the gate.
        shadowOf(app).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(Activity activity, int id) {
        // SystemClock.sleep advances Robolectric's clock by 1.1 s, putting each tap over a second
        // after the last; the first test shows that a quicker tap is dropped.
        SystemClock.sleep(1100);
        activity.findViewById(id).performClick();
    }

    /** The class name of the next screen the activity started, or null. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // record and then return null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The user answers the system's permission request. */
    static void answer(Activity activity, Intent request, int result) {
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED, so one value marks all three
        // permissions alike.
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result, result});
        // The result is delivered against the request intent the activity started, which routes it
        // to the activity's permission handling.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(text(activity, id));
        return texts;
    }

    /** Taps a home button and builds the screen that it started. */
    static <T extends Activity> ActivityController<T> open(MainActivity home, int button, Class<T> screen) {
        tap(home, button);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A button wired to the wrong screen fails here, before any screen is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent);
    }

    /** Resumes without idling the main looper, which the screen's no-delay refresh loop never empties. */
    static <T extends Activity> T resumed(ActivityController<T> screen) {
        // The controller takes the screen up to postCreate; onResume is then called through the
        // instrumentation, so the refresh loop starts and its queued tasks wait for runUntil or
        // Looping.until.
        screen.create().start().postCreate(null);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen.get());
        return screen.get();
    }

    /** Runs main-looper tasks one at a time until the row shows the text. */
    static void runUntil(Activity activity, int id, String expected) {
        // Runs at most 500 tasks; the assertion after the loop reports the last text when the row
        // never matched.
        for (int i = 0; i < 500 && !text(activity, id).equals(expected); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(expected, text(activity, id));
    }

    /**
     * The local-host row is compared with this JVM's own lookup, so the expected value is "-" when
     * the name cannot be resolved.
     */
    static String localHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (java.net.UnknownHostException e) {
            return "-";
        }
    }

    /**
     * startApp lands on home, which asks for permissions with code 100. Each button with
     * permissions denied asks again with code 200 and opens its screen only after they are
     * granted. A denial shows a toast and opens nothing, and with permissions held each button
     * opens at once.
     */
    @Test
    public void eachButtonAsksForPermissionsThenOpensItsScreen() {
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setLanguageCodeSnip("en");
        SP_RATE.put_boolean_value_in_sp(app, "FirstScreenFirstTime", false);
        MainActivity home = (MainActivity) AppStartTest.startApp();
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        // Answering -1 denies all three, and home stays open.
        answer(home, shadowOf(home).getNextStartedActivity(), -1);
        // The splash's start of this screen is still in the record.
        assertEquals(MainActivity.class.getName(), started(home));
        // The record is now empty, so the denial started nothing.
        assertNull(started(home));
        for (int i = 0; i < BUTTONS.length; i++) {
            // Denied again before every tap so each button goes through the request.
            shadowOf(app).denyPermissions(PERMISSIONS);
            tap(home, BUTTONS[i]);
            assertEquals(200, shadowOf(home).getLastRequestedPermission().requestCode);
            assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
            // The request is kept and nothing has opened yet; granting and then answering 0 opens
            // the screen at the same index.
            Intent request = shadowOf(home).getNextStartedActivity();
            assertNull(started(home));
            shadowOf(app).grantPermissions(PERMISSIONS);
            answer(home, request, 0);
            assertEquals(SCREENS[i].getName(), started(home));
        }
        shadowOf(app).denyPermissions(PERMISSIONS);
        tap(home, R.id.btn_wifi_list);
        // A denial ends with the toast and no screen.
        answer(home, shadowOf(home).getNextStartedActivity(), -1);
        assertEquals("Please grant permissions to proceed", ShadowToast.getTextOfLatestToast());
        assertNull(started(home));

        shadowOf(app).grantPermissions(PERMISSIONS);
        for (int i = 0; i < BUTTONS.length; i++) {
            tap(home, BUTTONS[i]);
            assertEquals(SCREENS[i].getName(), started(home));
        }
        // A tap within a second of the last one is dropped.
        home.findViewById(R.id.btn_wifi_list).performClick();
        assertNull(started(home));
    }

    /**
     * Each gate check is hit on its own: Wi-Fi disabled, then no active network, then GPS off,
     * with the state restored before the next step.
     */
    @Test
    public void gateStopsWithWifiOffNoNetworkOrGpsOff() {
        MainActivity home = home();
        // Counting toasts lets the end prove the GPS step added none: the two counted are the
        // Wi-Fi and network messages.
        int toasts = ShadowToast.shownToastCount();
        wifi.setWifiEnabled(false);
        tap(home, R.id.btn_wifi_details);
        assertEquals("Please connect to any Wi-Fi network", ShadowToast.getTextOfLatestToast());
        wifi.setWifiEnabled(true);
        // The active network is kept so it can be put back after the null check.
        NetworkInfo onWifi = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(home, R.id.btn_ip_info);
        assertEquals("You are not connected to any network", ShadowToast.getTextOfLatestToast());

        // GPS off goes to the location-settings check, which fails here (no Play services).
        shadowOf(cm).setActiveNetworkInfo(onWifi);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(home, R.id.btn_wifi_signal);
        // The condition never holds, so this call only waits for the failing location check to
        // finish.
        Looping.until(() -> false, 100, 1000);
        assertNull(started(home));
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    /**
     * Covers the click counter that decides when an interstitial is tried, the labels read from
     * SpHelper on resume, the double back press to exit, and a Settings tap that resets the
     * counter and finishes home.
     */
    @Test
    public void interstitialCounterLabelsSettingsAndBackTwice() {
        AdsVariable.fullscreen_optioin_high = "interstitial-id";
        MainActivity home = home();
        // Even count: the ad is tried behind a 2 s dialog; it fails here and the screen opens.
        tap(home, R.id.btn_wifi_list);
        // option_AdFlag was 0 before the tap and is 1 after, so the even value is the one before
        // the increment.
        assertEquals(1, MainActivity.option_AdFlag);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing starts while the dialog shows; the screen is started only after the wait.
        assertNull(Looping.started(home));
        assertTrue(Looping.until(() -> Looping.started(home) != null, 500, 5000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(WifiListActivity.class.getName(), started(home));
        // Odd count: straight to the screen.
        tap(home, R.id.btn_wifi_list);
        assertEquals(2, MainActivity.option_AdFlag);
        assertEquals(WifiListActivity.class.getName(), started(home));
        // Mode "0": only the first click after the splash ad skips the ad.
        MainActivity.option_AdFlagOnline = "0";
        MainActivity.isSplashItrestialshow = true;
        tap(home, R.id.btn_wifi_list);
        assertEquals(WifiListActivity.class.getName(), started(home));
        tap(home, R.id.btn_wifi_list);
        assertNull(Looping.started(home));
        assertTrue(Looping.until(() -> Looping.started(home) != null, 500, 5000));

        assertEquals(app.getString(R.string.wifi_list), text(home, R.id.wifi_list_tx));
        // The label starts as the string resource; a value stored under "wifi_list" in SpHelper
        // replaces it when onResume runs again.
        new SpHelper(home).setStringValue("wifi_list", "Liste Wi-Fi");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals("Liste Wi-Fi", text(home, R.id.wifi_list_tx));

        // The first back press only shows the toast; the second one finishes home.
        home.onBackPressed();
        assertEquals(app.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        MainActivity again = home();
        tap(again, R.id.btn_settings);
        // The Settings tap resets the counter to 0, opens Settings and finishes home.
        assertEquals(0, MainActivity.option_AdFlag);
        assertEquals(SettingsActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());

        // Leaving during the 2 s ad wait cancels it: nothing opens from the destroyed screen.
        while (started(again) != null) ;
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        tap(left.get(), R.id.btn_wifi_list);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Destroyed while the dialog still shows; after the wait nothing has started.
        left.pause().stop().destroy();
        Looping.until(() -> false, 500, 3000);
        assertNull(Looping.started(left.get()));
    }

    @Test
    public void wifiListMarksConnectedNetworkAndShowsEmptyScanAndWifiOff() throws Exception {
        // Results of an earlier scan are held until the new scan's end is announced.
        shadowOf(wifi).setScanResults(Collections.singletonList(ShadowScanResult.newInstance("Old", "aa:bb:cc:dd:ee:09", "[ESS]", -80, 2437)));
        ActivityController<WifiListActivity> screen = open(home(), R.id.btn_wifi_list, WifiListActivity.class);
        WifiListActivity list = resumed(screen);
        Thread.sleep(300);
        // The scan's BSSID differs from the connection's only in case, yet the row is marked
        // [Connected]; the empty SSID shows as "Hidden SSID".
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "AA:BB:CC:DD:EE:01", "[WPA2-PSK-CCMP][ESS]", -50, 5180),
                ShadowScanResult.newInstance("", "aa:bb:cc:dd:ee:02", "[ESS]", -70, 2412)));
        RecyclerView rv = list.findViewById(R.id.wifi_list_rv);
        View empty = list.findViewById(R.id.no_devices_found);
        assertTrue(Looping.until(() -> rv.getAdapter() != null, 100, 5000));
        // The progress dialog is closed once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Measured and laid out explicitly so the rows are bound before getChildAt reads them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 2000);
        assertEquals(Arrays.asList("Home [Connected]", "[WPA2-PSK-CCMP][ESS]"), Looping.visibleTexts(rv.getChildAt(0)));
        assertEquals(Arrays.asList("Hidden SSID", "[ESS]"), Looping.visibleTexts(rv.getChildAt(1)));
        assertEquals(View.GONE, empty.getVisibility());

        // An empty result swaps the list for the no-devices view.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        screen.pause().resume();
        // The system announces every scan's end; the shadow does so only when it holds results.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertTrue(Looping.until(() -> empty.getVisibility() == View.VISIBLE, 100, 5000));
        assertEquals(View.GONE, rv.getVisibility());

        // Resuming with Wi-Fi off shows the toast.
        wifi.setWifiEnabled(false);
        screen.pause().resume();
        assertEquals("Please turn-on the WiFi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiDetailsFillEveryRow() {
        // Makes the last row read "true"; P2P support is left unset and reads "false".
        shadowOf(wifi).setIs5GHzBandSupported(true);
        WifiDetailsActivity details = resumed(open(home(), R.id.btn_wifi_details, WifiDetailsActivity.class));
        runUntil(details, R.id.ssid_text, "Home");
        assertEquals(Arrays.asList("Connected", "aa:bb:cc:dd:ee:01", "192.168.1.23", "02:11:22:33:44:55", "72Mbps", "192.168.1.1",
                        "192.168.1.2", "192.168.1.1", "255.255.255.0", "false", "true"),
                texts(details, R.id.status_text, R.id.bssid_text, R.id.ip_address_text, R.id.mac_address_text, R.id.link_speed_text, R.id.dns1_text,
                        R.id.dns2_text, R.id.default_gateway_text, R.id.subnet_mask_text, R.id.p2p_support_text, R.id.support_5ghz_text));
        // The loop keeps reading: a new connection shows on a later pass.
        shadowOf(info).setSSID("Office");
        // Setting the changed info again is what makes the screen's next read see "Office".
        shadowOf(wifi).setConnectionInfo(info);
        runUntil(details, R.id.ssid_text, "Office");
    }

    @Test
    public void wifiSignalRowsAndBands() {
        WifiSignalActivity signal = resumed(open(home(), R.id.btn_wifi_signal, WifiSignalActivity.class));
        runUntil(signal, R.id.ssid_text, "Home");
        assertEquals(Arrays.asList("-50 dBm", "72 Mbps", "5180 MHz", "192.168.1.23", "02:11:22:33:44:55", "255.255.255.0"),
                texts(signal, R.id.signal_text, R.id.speed_text, R.id.freq_text, R.id.ip_text, R.id.mac_text, R.id.netmask_text));
        // Edges go to the band below them; -25 is past the top edge. Each label differs from the last.
        int[] rssi = {-90, -80, -70, -67, -25};
        String[] band = {"Unusable", "Not Good", "Okay", "Very Good", "Excellent"};
        for (int i = 0; i < rssi.length; i++) {
            // The shadow answers one level for every RSSI: a new level each pass shows the gauge follows.
            ShadowWifiManager.setSignalLevelInPercent((i + 1) / 10f);
            shadowOf(info).setRssi(rssi[i]);
            shadowOf(wifi).setConnectionInfo(info);
            runUntil(signal, R.id.signal_strength_quality, "Signal Strength Quality : " + band[i]);
            // The expected percent comes from the same shadowed calculateSignalLevel, so it
            // follows the level set above.
            assertEquals(WifiManager.calculateSignalLevel(rssi[i], 100) + " %", text(signal, R.id.signal_strength_percentage));
        }
    }

    @Test
    public void passwordGeneratorBoundsSetsAndClipboard() {
        GeneratePasswordActivity gen = open(home(), R.id.btn_password_generator, GeneratePasswordActivity.class).setup().get();
        gen.findViewById(R.id.minus_char).performClick();
        assertEquals("8", text(gen, R.id.psw_characters));
        for (int i = 0; i < 20; i++) gen.findViewById(R.id.add_char).performClick();
        // 8 plus 20 taps would be 28, so 25 is the upper bound.
        assertEquals("25", text(gen, R.id.psw_characters));
        // A cleared count gets the generate button's message on plus and on minus, not a crash.
        TextView count = gen.findViewById(R.id.psw_characters);
        count.setText("");
        gen.findViewById(R.id.add_char).performClick();
        assertEquals("Invalid input for password length", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        gen.findViewById(R.id.minus_char).performClick();
        // The count rises by one, so minus shows its own message too.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Restores a valid length so every generated password below has 25 characters.
        count.setText("25");

        gen.findViewById(R.id.btn_copy).performClick();
        assertEquals("Generate the password first", ShadowToast.getTextOfLatestToast());
        gen.findViewById(R.id.btn_generate_psw).performClick();
        assertEquals("Please select at least one type", ShadowToast.getTextOfLatestToast());
        // No password is produced while no type is selected.
        assertEquals("", text(gen, R.id.generated_psw));

        // Each set alone, then lower case with numbers.
        int[] sets = {R.id.upper_case_layout, R.id.lower_case_layout, R.id.number_layout, R.id.symbols_layout, R.id.lower_case_layout};
        // The symbol class lists exactly the characters a symbols-only password may contain.
        String[] patterns = {"[A-Z]{25}", "[a-z]{25}", "[0-9]{25}", "[|!£$%&/=@#]{25}", "[a-z0-9]{25}"};
        for (int i = 0; i < sets.length; i++) {
            // Clicks toggle a set: passes 0 to 3 turn one set on, generate, and turn it off again,
            // leaving none selected. Pass 4 turns on lower case and numbers together.
            gen.findViewById(sets[i]).performClick();
            if (i == 4) gen.findViewById(R.id.number_layout).performClick();
            gen.findViewById(R.id.btn_generate_psw).performClick();
            assertTrue(text(gen, R.id.generated_psw), text(gen, R.id.generated_psw).matches(patterns[i]));
            if (i < 4) gen.findViewById(sets[i]).performClick();
        }
        gen.findViewById(R.id.btn_copy).performClick();
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(gen, R.id.generated_psw), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void ipInfoRowsAndPublicIpFromCheckIpOrItsFailure() throws Exception {
        // A one-element array so the handler lambda, which needs an effectively final variable,
        // sees the switch to 500 later.
        int[] status = {200};
        // checkip.amazonaws.com resolves to 127.0.0.1 through the surefire hosts file; the app asks on port 80.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
        server.createContext("/", exchange -> {
            // The expected text has no trailing newline, so the screen shows the address without
            // it.
            byte[] body = "203.0.113.7\n".getBytes();
            exchange.sendResponseHeaders(status[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            IpInfoActivity ipInfo = open(home(), R.id.btn_ip_info, IpInfoActivity.class).setup().get();
            assertTrue(Looping.until(() -> text(ipInfo, R.id.host_text).equals("203.0.113.7"), 100, 10000));
            assertEquals(Arrays.asList("203.0.113.7", "86400 s", "5", "WIFI", "192.168.1.255", TimeZone.getDefault().getID()),
                    texts(ipInfo, R.id.ip_address, R.id.lease_duration_text, R.id.network_id_text, R.id.connection_type_text,
                            R.id.broadcast_address_text, R.id.timezone_text));
            String localHost = localHostName();
            assertTrue(Looping.until(() -> text(ipInfo, R.id.local_host_text).equals(localHost), 100, 5000));

            // Check-ip fails and location is off: the failure text and "-" rows.
            status[0] = 500;
            LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
            // A freshly built screen sees the 500 answer and both location providers off.
            IpInfoActivity failed = Robolectric.buildActivity(IpInfoActivity.class).setup().get();
            assertTrue(Looping.until(() -> text(failed, R.id.host_text).equals("-"), 100, 10000));
            // The address row shows the can_not_fetch_ip string and every location row falls back
            // to "-".
            assertEquals(Arrays.asList(app.getString(R.string.can_not_fetch_ip), "-", "-", "-", "-"),
                    texts(failed, R.id.ip_address, R.id.city_text, R.id.region_text, R.id.country_text, R.id.co_ordinates_text));
        } finally {
            // stop(0) frees port 80 at once, also after a failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void ipInfoWithApproximateLocationLooksUpTheFixOffTheUiThread() {
        // Only coarse location is granted, and the fix is handed to the screen's callback
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        IpInfoActivity ipInfo = Robolectric.buildActivity(IpInfoActivity.class).setup().get();
        assertNull("approximate location is enough", shadowOf(ipInfo).getLastRequestedPermission());
        // Play services, absent here, would deliver the fix to this callback.
        LocationCallback callback = ReflectionHelpers.getField(ipInfo, "mLocationCallback");
        Location fix = new Location("fused");
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        // Latitude and longitude are joined by a comma.
        assertEquals("48.5,2.25", text(ipInfo, R.id.co_ordinates_text));
        // City reads please_wait right after the fix, showing the address lookup finishes later,
        // apart from the callback.
        assertEquals(ipInfo.getString(R.string.please_wait), text(ipInfo, R.id.city_text));
        // The geocoder here knows no address for it.
        assertTrue(Looping.until(() -> text(ipInfo, R.id.city_text).equals("-"), 100, 5000));
    }
}
