package com.valmevel.networkinfo.wifisetup.router.SpeedTest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the client position (speedtest-config.php) and the test server list
 * (speedtest-servers-static.php) from the speed-test service. The service's address is the system
 * property "speedtest.base" (default https://www.speedtest.net); runs and tests point it at the
 * loopback stand-in. On any failure the thread still finishes, with whatever it had read (empty
 * maps when the server list could not be read).
 */
public class GetSpeedTestHostsHandler extends Thread {
    static final String DEFAULT_BASE = "https://www.speedtest.net";

    /**
     * Server id → upload URL.
     */
    HashMap<Integer, String> mapKey = new HashMap<>();
    /**
     * Server id → [lat, lon, name, country, cc, sponsor, host].
     */
    HashMap<Integer, List<String>> mapValue = new HashMap<>();
    double selfLat = 0.0;
    double selfLon = 0.0;
    volatile boolean finished = false;

    public HashMap<Integer, String> getMapKey() {
        return mapKey;
    }

    public HashMap<Integer, List<String>> getMapValue() {
        return mapValue;
    }

    public double getSelfLat() {
        return selfLat;
    }

    public double getSelfLon() {
        return selfLon;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        String base = System.getProperty("speedtest.base", DEFAULT_BASE);
        try {
            readXml(base + "/speedtest-config.php");
            readXml(base + "/speedtest-servers-static.php");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finished = true;
        }
    }

    /**
     * Reads the attributes of every client and server element of the document at address.
     */
    private void readXml(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("client")) {
                    selfLat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                    selfLon = Double.parseDouble(parser.getAttributeValue(null, "lon"));
                } else if (parser.getName().equals("server")) {
                    int id = Integer.parseInt(parser.getAttributeValue(null, "id"));
                    List<String> values = new ArrayList<>();
                    values.add(parser.getAttributeValue(null, "lat"));
                    values.add(parser.getAttributeValue(null, "lon"));
                    values.add(parser.getAttributeValue(null, "name"));
                    values.add(parser.getAttributeValue(null, "country"));
                    values.add(parser.getAttributeValue(null, "cc"));
                    values.add(parser.getAttributeValue(null, "sponsor"));
                    values.add(parser.getAttributeValue(null, "host"));
                    mapKey.put(id, parser.getAttributeValue(null, "url"));
                    mapValue.put(id, values);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
