package com.valmevel.networkinfo.wifisetup.router.SpeedTest.test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the server's test images random350x350.jpg ... random4000x4000.jpg from fileURL (the
 * server's directory, ending in "/"), one after another, until all are read or TIME_LIMIT_MS has
 * passed. Rates are in Mbps (1 Mbit = 1024 * 1024 bits, as SpeedTestActivity converts units) from
 * the bytes received and the time since the first request. The test ends at the first failed
 * transfer, keeping what was measured until then.
 */
public class HttpDownloadTest extends Thread {
    static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000};
    static final long TIME_LIMIT_MS = 8000;
    static final int TIMEOUT_MS = 5000;

    String fileURL;
    volatile double instantDownloadRate = 0;
    volatile double finalDownloadRate = 0;
    volatile boolean finished = false;

    public HttpDownloadTest(String fileURL) {
        this.fileURL = fileURL;
    }

    public double getInstantDownloadRate() {
        return instantDownloadRate;
    }

    public double getFinalDownloadRate() {
        return finalDownloadRate;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        long downloadedBytes = 0;
        long start = System.nanoTime();
        byte[] buffer = new byte[16 * 1024];
        try {
            files:
            for (int size : SIZES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileURL + "random" + size + "x" + size + ".jpg").openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                InputStream in = connection.getInputStream();
                int read;
                while ((read = in.read(buffer)) != -1) {
                    downloadedBytes += read;
                    instantDownloadRate = toMbps(downloadedBytes, System.nanoTime() - start);
                    if ((System.nanoTime() - start) / 1000000 >= TIME_LIMIT_MS) {
                        // Drops the connection instead of reading the rest of the file.
                        connection.disconnect();
                        break files;
                    }
                }
                // A fully read file leaves the connection open for the next request.
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finalDownloadRate = toMbps(downloadedBytes, System.nanoTime() - start);
            finished = true;
        }
    }

    static double toMbps(long bytes, long nanos) {
        if (bytes == 0 || nanos <= 0) {
            return 0;
        }
        return bytes * 8 / (1024.0 * 1024.0) / (nanos / 1e9);
    }
}
