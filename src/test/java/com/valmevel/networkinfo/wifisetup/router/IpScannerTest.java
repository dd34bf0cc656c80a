/*
 * Robolectric tests for the IP scanner screen. One test starts it from the home screen's button
 * and runs a full sweep, a restart on pause and resume, and the banner outcome. One checks that
 * Wi-Fi turned off or not connected shows the empty state without starting a sweep, and one binds
 * the list adapter on its own. Before each test, static ad settings are reset, permissions are
 * granted and a connected Wi-Fi network is faked through the shadow ConnectivityManager; the wifi
 * helper can switch that network to another state later. The rows helper turns bound rows into a
 * map keyed by IP text, so assertions can look up single addresses.
 */
package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.stealthcopter.networktools.subnet.Device;
import com.valmevel.networkinfo.R;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.IpScannerActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Adapter.IpScannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The IP scanner sweeps the local /24 (127.0.0.0/24 under surefire) and lists what answers. */
@RunWith(RobolectricTestRunner.class)
public class IpScannerTest {
    /**
     * Application and connectivity service captured in setup; the wifi helper and the Wi-Fi-off
     * test reuse them.
     */
    Application app;
    ConnectivityManager cm;

    @Before
    public void connectedToWifi() {
        // Fixes the default locale so expected strings such as "Unknown" and "IP Address" match
        // the English resources.
        Locale.setDefault(Locale.US);
        // These ad flags are static and outlive a single test, so each one is set to a known value
        // before every test.
        MainActivity.option_AdFlag = 0;
        MainActivity.option_AdFlagOnline = "1";
        MainActivity.isSplashItrestialshow = false;
        AdsVariable.fullscreen_optioin_high = "11";
        AdsVariable.banner_ip_scnner = "banner-id";
        app = RuntimeEnvironment.getApplication();
        // Grants fine and coarse location and nearby-Wi-Fi-devices permissions up front, so the
        // screens run as if the user had already allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES);
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every test starts on a connected Wi-Fi network; the Wi-Fi-off test switches it to
        // disconnected partway through.
        wifi(NetworkInfo.State.CONNECTED);
    }

    void wifi(NetworkInfo.State state) {
        // Maps the coarse State to the DetailedState of the same name, so only states that exist
        // in both enums work; UNKNOWN has no DetailedState and would throw
        // IllegalArgumentException. The arguments give type TYPE_WIFI, subtype 0 and isAvailable
        // true.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state);
        // Sets both the Wi-Fi-typed info and the active info, so code that asks either way sees
        // the same state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    static String text(View row, int id) {
        // Reads a row's TextView as a String; the id must name a TextView inside that row, or the
        // cast or the null lookup fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Binds each row of the list's adapter in turn: IP row text to its IP label, MAC and name texts. */
    static Map<String, List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A single holder is created and rebound for every position, so each row's texts must be
        // read right after its bind, before the next bind overwrites them.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        Map<String, List<String>> rows = new HashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            // Keyed by the shown IP, so two rows with the same address would collapse into one
            // entry. Comparing the map size with the item count therefore shows each address
            // appears once. The value order is IP label, MAC text, device name.
            rows.put(text(row, R.id.ip_address_text), Arrays.asList(text(row, R.id.ip_address), text(row, R.id.mac_address_text), text(row, R.id.dev_name_text)));
        }
        return rows;
    }

    @Test
    public void scanFromHomeListsLoopbackDevicesRestartsOnResumeAndHidesFailedBanner() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the simulated clock by 1.1 s before the click, so the tap is not the first
        // event after the screen starts.
        SystemClock.sleep(1100);
        home.findViewById(R.id.btn_ip_scanner).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(IpScannerActivity.class.getName(), intent.getComponent().getClassName());
        // Lifecycle calls without idling the main looper, so the sweep's result waits until asked for.
        Instrumentation lifecycle = InstrumentationRegistry.getInstrumentation();
        // Builds the activity through create, start and postCreate but not resume; resume goes
        // through Instrumentation so queued main-looper work is not run yet.
        IpScannerActivity scanner = Robolectric.buildActivity(IpScannerActivity.class, intent).create().start().postCreate(null).get();
        lifecycle.callActivityOnResume(scanner);
        // A showing dialog marks a sweep in progress.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Reads the private subnetDevices field by name, so renaming that field breaks this test.
        Object firstScan = ReflectionHelpers.getField(scanner, "subnetDevices");
        assertNotNull(firstScan);

        // Leaving and coming back during the sweep cancels it and starts a fresh one.
        lifecycle.callActivityOnPause(scanner);
        lifecycle.callActivityOnResume(scanner);
        // The first sweep object must have its cancelled flag set, and the field must now hold a
        // different object, which means a new sweep started.
        assertTrue(ReflectionHelpers.<Boolean>getField(firstScan, "cancelled"));
        assertNotSame(firstScan, ReflectionHelpers.getField(scanner, "subnetDevices"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView list = scanner.findViewById(R.id.connected_dev_rv);
        // Polls every 200 ms for up to 60 s until the wait dialog closes, which marks the end of
        // the sweep.
        assertTrue(Looping.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 200, 60000));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, scanner.findViewById(R.id.no_devices_found).getVisibility());
        Map<String, List<String>> rows = rows(list);
        // Every address of 127.0.0.0/24 answers on loopback, each listed once; loopback has no MAC.
        assertEquals(254, list.getAdapter().getItemCount());
        assertEquals(254, rows.size());
        assertEquals(Arrays.asList("IP Address", "Unknown", "localhost"), rows.get("127.0.0.1"));
        assertEquals(Arrays.asList("IP Address", "Unknown", "127.0.0.9"), rows.get("127.0.0.9"));

        // At 4 or more devices the banner is tried; it fails here and its area hides.
        Looping.until(() -> false, 100, 300);
        // By now the failed banner load has hidden the banner area.
        assertEquals(View.GONE, scanner.findViewById(R.id.mainbanner).getVisibility());
    }

    @Test
    public void wifiOffOrNotConnectedShowsNoDevicesAtOnce() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi disabled, the screen must show the empty state as soon as it is set up: list
        // gone, no wait dialog, no sweep object.
        wifiManager.setWifiEnabled(false);
        ActivityController<IpScannerActivity> screen = Robolectric.buildActivity(IpScannerActivity.class).setup();
        IpScannerActivity scanner = screen.get();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.no_devices_found).getVisibility());
        assertEquals(View.GONE, scanner.findViewById(R.id.connected_dev_rv).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ReflectionHelpers.getField(scanner, "subnetDevices"));

        wifiManager.setWifiEnabled(true);
        // Wi-Fi is on again but the network reports DISCONNECTED. Pausing and resuming makes the
        // screen check again, and it still must not start a sweep.
        wifi(NetworkInfo.State.DISCONNECTED);
        screen.pause().resume();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.no_devices_found).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ReflectionHelpers.getField(scanner, "subnetDevices"));
    }

    @Test
    public void adapterShowsMacOrUnknownLabel() throws Exception {
        Device withMac = new Device(InetAddress.getByName("127.0.0.1"));
        // A non-empty MAC is shown as it is; an empty string is shown as "Unknown". Index 1 of
        // each row list is the MAC text.
        withMac.mac = "02:42:ac:11:00:02";
        Device emptyMac = new Device(InetAddress.getByName("127.0.0.2"));
        emptyMac.mac = "";
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        // The list is wrapped in a mutable ArrayList, so the adapter is given a list it can
        // change.
        list.setAdapter(new IpScannerAdapter(new ArrayList<>(Arrays.asList(withMac, emptyMac)), app));
        Map<String, List<String>> rows = rows(list);
        assertEquals("02:42:ac:11:00:02", rows.get("127.0.0.1").get(1));
        assertEquals("Unknown", rows.get("127.0.0.2").get(1));
    }
}
