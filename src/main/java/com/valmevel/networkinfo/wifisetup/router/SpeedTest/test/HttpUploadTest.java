package com.valmevel.networkinfo.wifisetup.router.SpeedTest.test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * POSTs blocks of random bytes to fileURL (the server's upload.php), one after another, until
 * MAX_REQUESTS blocks are sent or TIME_LIMIT_MS has passed. Rates are in Mbps (1 Mbit =
 * 1024 * 1024 bits, as SpeedTestActivity converts units) from the bytes sent and the time since
 * the first request. The test ends at the first failed request, keeping what was measured until
 * then.
 */
public class HttpUploadTest extends Thread {
    static final int BLOCK_SIZE = 512 * 1024;
    static final int MAX_REQUESTS = 40;
    static final long TIME_LIMIT_MS = 8000;
    static final int TIMEOUT_MS = 5000;
    static final int WRITE_SIZE = 16 * 1024;

    String fileURL;
    volatile double instantUploadRate = 0;
    volatile double finalUploadRate = 0;
    volatile boolean finished = false;

    public HttpUploadTest(String fileURL) {
        this.fileURL = fileURL;
    }

    public double getInstantUploadRate() {
        return instantUploadRate;
    }

    public double getFinalUploadRate() {
        return finalUploadRate;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK_SIZE];
        new Random().nextBytes(block);
        long uploadedBytes = 0;
        long start = System.nanoTime();
        try {
            for (int i = 0; i < MAX_REQUESTS && (System.nanoTime() - start) / 1000000 < TIME_LIMIT_MS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileURL).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setFixedLengthStreamingMode(BLOCK_SIZE);
                try (OutputStream out = connection.getOutputStream()) {
                    for (int offset = 0; offset < BLOCK_SIZE; offset += WRITE_SIZE) {
                        out.write(block, offset, Math.min(WRITE_SIZE, BLOCK_SIZE - offset));
                        uploadedBytes += Math.min(WRITE_SIZE, BLOCK_SIZE - offset);
                        instantUploadRate = HttpDownloadTest.toMbps(uploadedBytes, System.nanoTime() - start);
                    }
                }
                // Reading the answer completes the request; the connection is then reused.
                try (InputStream in = connection.getInputStream()) {
                    while (in.read() != -1) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finalUploadRate = HttpDownloadTest.toMbps(uploadedBytes, System.nanoTime() - start);
            finished = true;
        }
    }
}
