package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.sun.net.httpserver.HttpServer;
import com.valmevel.networkinfo.R;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.SpeedTest.SpeedTestActivity;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import speedtestserver.SpeedTestServer;

/** Speed test against the stand-in server on 127.0.0.1:8080. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class on a fixed port, so that port must be free and every test in the
        // class shares this one server.
        SpeedTestServer.start(8080);
    }

    @AfterClass
    public static void stopServer() {
        SpeedTestServer.stop();
    }

    @Before
    public void reset() {
        AdsVariable.fullscreen_optioin_high = "11";
        RouterScreensTest.connectWifi(127 | 1 << 24);
    }

    /** Runs until Reset shows; returns every status text seen on the way. */
    private static Set<String> runUntilFinished(SpeedTestActivity screen, float[] topSpeed) {
        // Collects each distinct status text seen at every 100 ms step; a text that appears and is
        // replaced within one step can be missed.
        Set<String> seen = new HashSet<>();
        TextView status = screen.findViewById(R.id.speed_text);
        ImageSpeedometer gauge = screen.findViewById(R.id.speed_view);
        View reset = screen.findViewById(R.id.btn_reset);
        assertTrue(Looping.until(() -> {
            seen.add(status.getText().toString());
            // The gauge is back at 0 when the run ends, so only the running maximum shows that it
            // moved. The one-element array lets the lambda write it.
            topSpeed[0] = Math.max(topSpeed[0], gauge.getSpeed());
            return reset.getVisibility() == View.VISIBLE;
        }, 100, 40000));
        assertEquals("Test finished", status.getText().toString());
        return seen;
    }

    /**
     * Checks the " unit" suffix, then cuts it off before parsing. For example, "12.5 Mbps" has
     * length 9 and "Mbps" has length 4, giving substring(0, 4) = "12.5".
     */
    private static double value(SpeedTestActivity screen, int id, String unit) {
        String text = ((TextView) screen.findViewById(id)).getText().toString();
        assertTrue(text, text.endsWith(" " + unit));
        return Double.parseDouble(text.substring(0, text.length() - unit.length() - 1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wholeRunOnNearestHostThenResetRunsAgain() throws Exception {
        // Built from the intent the home screen's speed test button produced.
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class, RouterScreensTest.fromHome(R.id.btn_speed_test)).setup().get();
        float[] topSpeed = {0};
        Set<String> seen = runUntilFinished(screen, topSpeed);
        assertTrue(seen.toString(), seen.contains("Host Location: Localhost Distance: 0 km"));
        String ping = ((TextView) screen.findViewById(R.id.ping_text)).getText().toString();
        assertTrue(ping, ping.matches(": \\d+ ms"));
        assertTrue(value(screen, R.id.download_text, "Mbps") > 0);
        assertTrue(value(screen, R.id.upload_text, "Mbps") > 0);
        assertTrue("the gauge moved", topSpeed[0] > 0);
        assertEquals(0, ((ImageSpeedometer) screen.findViewById(R.id.speed_view)).getSpeed(), 0);

        // Reset with the nearest host's sponsor blacklisted: the run goes to the far host.
        Field blackList = SpeedTestActivity.class.getDeclaredField("tempBlackList");
        blackList.setAccessible(true);
        ((Set<String>) blackList.get(screen)).add("Stand-in");
        // A stored label of another length: the colour still covers just the sponsor name.
        new SpHelper(screen).setStringValue("host_location", "Server:");
        SystemClock.sleep(1600);
        screen.findViewById(R.id.btn_reset).performClick();
        // The click hides Reset and resets the results to "-" before any new measurement arrives.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_reset).getVisibility());
        assertEquals("-", ((TextView) screen.findViewById(R.id.download_text)).getText().toString());
        TextView status = screen.findViewById(R.id.speed_text);
        assertTrue(Looping.until(() -> status.getText().toString().startsWith("Server: "), 100, 20000));
        Spanned host = (Spanned) status.getText();
        // The first ForegroundColorSpan must start and end exactly on the sponsor name.
        ForegroundColorSpan colour = host.getSpans(0, host.length(), ForegroundColorSpan.class)[0];
        assertEquals("Localhost Far", host.subSequence(host.getSpanStart(colour), host.getSpanEnd(colour)).toString());
        seen = runUntilFinished(screen, topSpeed);
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.matches("Server: Localhost Far Distance: 8\\d\\d km")));
        assertTrue(value(screen, R.id.upload_text, "Mbps") > 0);
    }

    @Test
    public void unreachableServiceEndsInTheErrorText() {
        // The property is saved and put back in finally, so later tests keep the server base URL.
        String base = System.getProperty("speedtest.base");
        // Port 1 on loopback has no listener here, so the server list request fails.
        System.setProperty("speedtest.base", "http://127.0.0.1:1");
        try {
            SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            TextView status = screen.findViewById(R.id.speed_text);
            assertTrue(Looping.until(() -> "Could not get the test servers".equals(status.getText().toString()), 100, 15000));
            // After the error text, Reset is shown again so the user can retry.
            assertEquals("Reset offers a retry", View.VISIBLE, screen.findViewById(R.id.btn_reset).getVisibility());
        } finally {
            System.setProperty("speedtest.base", base);
        }
    }

    @Test
    public void hostLookupTimeoutShowsResetAgain() throws Exception {
        // A service that answers but never ends its document: the lookup gives up after a minute.
        AtomicBoolean open = new AtomicBoolean(true);
        // Port 0 lets the system pick a free port, which is read back with getAddress().getPort().
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            // A length of 0 tells HttpServer to use chunked encoding with no fixed length, so the
            // client keeps reading.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // Sends an opening tag and then a space every 2 s. The connection stays alive, but
                // the XML document never completes.
                out.write("<settings>".getBytes(StandardCharsets.UTF_8));
                while (open.get()) {
                    out.write(' ');
                    out.flush();
                    Thread.sleep(2000);
                }
            } catch (Exception e) {
                // the test is over
            }
        });
        slow.start();
        String base = System.getProperty("speedtest.base");
        System.setProperty("speedtest.base", "http://127.0.0.1:" + slow.getAddress().getPort());
        try {
            SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            View reset = screen.findViewById(R.id.btn_reset);
            // 75 s of wall time leaves room for the one-minute lookup timeout plus the looper
            // steps.
            assertTrue(Looping.until(() -> reset.getVisibility() == View.VISIBLE, 500, 75000));
            assertEquals("No Connection...", ShadowToast.getTextOfLatestToast());
        } finally {
            open.set(false);
            // open is cleared first so the writer loop ends; stop(0) closes the server without
            // waiting for open exchanges.
            slow.stop(0);
            System.setProperty("speedtest.base", base);
        }
    }

    @Test
    public void unitConversion() throws Exception {
        // get() without setup() constructs the activity without running onCreate, so no test run
        // starts.
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).get();
        Method convert = SpeedTestActivity.class.getDeclaredMethod("getSpeedByUnitName", String.class, double.class);
        convert.setAccessible(true);
        // 8 Mbps gives 1024 KB/s and 1 MB/s: the conversion divides by 8 for bytes and multiplies
        // by 1024 for kilobytes, and leaves Mbps unchanged.
        assertEquals(1024.0, (double) convert.invoke(screen, "KB/s", 8.0), 0);
        assertEquals(1.0, (double) convert.invoke(screen, "MB/s", 8.0), 0);
        assertEquals(8.0, (double) convert.invoke(screen, "Mbps", 8.0), 0);
    }

    @Test
    public void gaugePositionBands() {
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).get();
        // Rates from 0.5 to 75 map to rising gauge positions (15, 60, 120, 165, 210); 150 falls
        // outside these bands and gives 0.
        assertEquals(15, screen.getPositionByRate(0.5));
        assertEquals(60, screen.getPositionByRate(5));
        assertEquals(120, screen.getPositionByRate(20));
        assertEquals(165, screen.getPositionByRate(40));
        assertEquals(210, screen.getPositionByRate(75));
        assertEquals(0, screen.getPositionByRate(150));
    }
}
