/*
 * Opens the router settings and router password screens from the home menu under Robolectric and
 * checks what they show. connectWifi fakes granted permissions, Wi‑Fi that is on and connected
 * with a chosen DHCP gateway, and GPS that is on. fromHome builds MainActivity, clicks a button
 * and uses Looping to wait until an activity start is recorded. The tests then build the target
 * screen from that recorded intent. The password test reads the bundled CSV asset itself and
 * compares the RecyclerView rows with its own filter, so the expected rows follow whatever the
 * asset holds. SpeedTestTest reuses both package-visible helpers.
 */
package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevel.networkinfo.R;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.RouterPasswordActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.RouterSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Router settings and router passwords screens, opened from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class RouterScreensTest {

    @Before
    public void reset() {
        // Static fields keep their values from one test to the next, so each test sets the ad
        // values it depends on before building any activity.
        AdsVariable.fullscreen_optioin_high = "11";
        MainActivity.option_AdFlag = 0;
    }

    /** Permissions granted, Wi-Fi on and connected with the given DHCP gateway, GPS on. */
    static void connectWifi(int gateway) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions on the shadow application, so the app's permission checks report
        // them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        shadowOf(wifi).setDhcpInfo(dhcp);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Builds a connected Wi‑Fi NetworkInfo (type TYPE_WIFI, subtype 0, available) and
        // registers it both as the Wi‑Fi entry and as the active network, so either lookup sees a
        // connection.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** Taps a home menu button and returns the screen it opens. */
    static Intent fromHome(int buttonId) {
        // setup() runs create, start, resume and visible, so the home buttons are attached and
        // clickable.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SystemClock.sleep(1100);
        home.findViewById(buttonId).performClick();
        // The click may start the next screen only after a posted or delayed step, so the main
        // looper is idled in 500 ms steps for up to 10 s of wall time. peekNextStartedActivity
        // leaves the intent queued, so the second call returns the same intent.
        assertTrue(Looping.until(() -> Looping.started(home) != null, 500, 10000));
        return Looping.started(home);
    }

    /** Every row of a (short) table as "brand,type,username,password". */
    private static List<String> rows(RecyclerView list) {
        // RecyclerView creates view holders only for rows it lays out, so the list is measured
        // 1080 px wide and up to 100000 px tall and laid out at that size. With a short table
        // every position then has a holder; a taller table would leave
        // findViewHolderForAdapterPosition returning null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Joins the four columns with commas in CSV order, so rows compare directly with asset
            // lines; equality holds only when each CSV line has exactly these four fields.
            rows.add(text(row, R.id.txt_brand) + "," + text(row, R.id.txt_type) + "," + text(row, R.id.txt_username) + "," + text(row, R.id.txt_password));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * A line matches when its lower-cased first field contains brand and its second contains type.
     * An empty term matches every line, so ("netgear", "") keeps every Netgear line of any type.
     */
    private static List<String> matching(List<String> data, String brand, String type) {
        return data.stream().filter(line -> line.split(",")[0].toLowerCase(Locale.ROOT).contains(brand)
                && line.split(",")[1].toLowerCase(Locale.ROOT).contains(type)).collect(Collectors.toList());
    }

    @Test
    public void routerSettingsOpensTheGatewayPage() {
        // Bytes 127, 1, 2 and 3 from lowest to highest, which the screen must turn into the URL
        // 127.1.2.3.
        connectWifi(127 | 1 << 8 | 2 << 16 | 3 << 24);
        Intent intent = fromHome(R.id.btn_router_settings);
        assertEquals(RouterSettingsActivity.class.getName(), intent.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(RouterSettingsActivity.class, intent).setup().get().findViewById(R.id.web_view);
        assertEquals("http://127.1.2.3/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(page).getWebViewClient() != null);
    }

    @Test
    public void routerSettingsWithoutGatewayToastsAndLoadsNothing() {
        // With gateway 0 the screen must show the toast and leave the WebView with nothing loaded.
        connectWifi(0);
        WebView page = Robolectric.buildActivity(RouterSettingsActivity.class).setup().get().findViewById(R.id.web_view);
        assertEquals("Router address not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void routerPasswordTableAndSearches() throws Exception {
        connectWifi(127 | 1 << 24);
        Intent intent = fromHome(R.id.btn_router_password);
        assertEquals(RouterPasswordActivity.class.getName(), intent.getComponent().getClassName());
        RouterPasswordActivity screen = Robolectric.buildActivity(RouterPasswordActivity.class, intent).setup().get();
        List<String> data;
        // Reads the asset the screen displays; skip(1) drops the header line, so data.size()
        // equals the unfiltered row count.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(screen.getAssets().open("router_passwords.csv")))) {
            data = reader.lines().skip(1).collect(Collectors.toList());
        }
        RecyclerView list = screen.findViewById(R.id.router_password_rv);
        EditText box = screen.findViewById(R.id.brand_type_search_et);
        assertEquals(data.size(), list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.brand_search), box.getHint().toString());

        // Brand only (case does not matter).
        box.setText("NETgear");
        List<String> netgear = matching(data, "netgear", "");
        assertTrue(netgear.size() > 1);
        assertEquals(netgear, rows(list));

        // The type selector edits the type search; the brand search stays.
        screen.findViewById(R.id.type_selector).performClick();
        assertEquals("", box.getText().toString());
        assertEquals(screen.getString(R.string.type_search), box.getHint().toString());
        assertEquals(netgear, rows(list));
        box.setText("cable");
        List<String> both = matching(data, "netgear", "cable");
        assertEquals(1, both.size());
        assertEquals(both, rows(list));

        // Back to the brand search, cleared: type only.
        screen.findViewById(R.id.brand_selector).performClick();
        assertEquals("NETgear", box.getText().toString());
        box.setText("");
        List<String> cable = matching(data, "", "cable");
        assertTrue(cable.size() > 1);
        assertEquals(cable, rows(list));

        box.setText("no such brand");
        assertEquals(0, list.getAdapter().getItemCount());

        // Both terms must be emptied, each through its own selector, before the whole table
        // returns.
        box.setText("");
        screen.findViewById(R.id.type_selector).performClick();
        box.setText("");
        assertEquals(data.size(), list.getAdapter().getItemCount());
    }
}
