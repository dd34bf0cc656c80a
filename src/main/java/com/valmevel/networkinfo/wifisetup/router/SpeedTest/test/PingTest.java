package com.valmevel.networkinfo.wifisetup.router.SpeedTest.test;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures the round-trip time to a test server as the time a TCP connection takes to open (one
 * SYN / SYN-ACK exchange), so no ping program or raw socket is needed. host is "name" or
 * "name:port"; without a port the server's usual port 8080 is used (SpeedTestActivity strips
 * ":8080" from the host it passes). count connections are timed, one second apart like ping;
 * connections that fail are left out of the average.
 */
public class PingTest extends Thread {
    static final int DEFAULT_PORT = 8080;
    static final int TIMEOUT_MS = 3000;

    String host;
    int port = DEFAULT_PORT;
    int count;
    volatile double instantRtt = 0;
    volatile double avgRtt = 0;
    volatile boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
                this.host = host.substring(0, colon);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The last measured round-trip time in ms, 0 before the first.
     */
    public double getInstantRtt() {
        return instantRtt;
    }

    /**
     * The mean round-trip time in ms over the successful attempts, 0 when none succeeded.
     */
    public double getAvgRtt() {
        return avgRtt;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        double total = 0;
        int received = 0;
        try {
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    Thread.sleep(1000);
                }
                try (Socket socket = new Socket()) {
                    // The name is resolved before timing starts, so only the connection is timed.
                    InetSocketAddress address = new InetSocketAddress(host, port);
                    long start = System.nanoTime();
                    socket.connect(address, TIMEOUT_MS);
                    double rtt = (System.nanoTime() - start) / 1e6;
                    instantRtt = rtt;
                    total += rtt;
                    received++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (received > 0) {
                avgRtt = total / received;
            }
            finished = true;
        }
    }
}
