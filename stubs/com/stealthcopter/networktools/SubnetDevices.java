// Stand-in for the networktools library (com.stealthcopter.networktools, not served by any
// registry): sweeps the /24 of the local IPv4 address for reachable hosts, in parallel, with a
// short timeout each. The local address is the system property "networktools.localAddress" when
// set (runs and tests set 127.0.0.1), else the device's own site-local IPv4 address. Callbacks
// come on the sweep's worker threads.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SubnetDevices {
    private static final int TIMEOUT_MILLIS = 2500;
    private static final int THREADS = 32;

    private final String prefix;
    private volatile boolean cancelled;
    private ExecutorService executor;

    private SubnetDevices(String prefix) {
        this.prefix = prefix;
    }

    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);

        void onFinished(ArrayList<Device> devicesFound);
    }

    public static SubnetDevices fromLocalAddress() {
        String address = System.getProperty("networktools.localAddress");
        if (address == null || address.isEmpty()) {
            address = siteLocalAddress();
        }
        // Without an address there is nothing to sweep, and the sweep finds nothing.
        return new SubnetDevices(address == null ? null : address.substring(0, address.lastIndexOf('.') + 1));
    }

    private static String siteLocalAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** Starts the sweep of hosts .1 to .254 and returns at once; onFinished comes once, at its end. */
    public SubnetDevices findDevices(OnSubnetDeviceFound listener) {
        ArrayList<Device> found = new ArrayList<>();
        executor = Executors.newFixedThreadPool(THREADS);
        for (int host = 1; host <= 254 && prefix != null; host++) {
            String ip = prefix + host;
            executor.execute(() -> {
                Device device = probe(ip);
                if (device != null && !cancelled) {
                    synchronized (found) {
                        found.add(device);
                    }
                    listener.onDeviceFound(device);
                }
            });
        }
        executor.shutdown();
        new Thread(() -> {
            try {
                executor.awaitTermination(1, TimeUnit.HOURS);
            } catch (InterruptedException e) {
                return;
            }
            if (!cancelled) {
                ArrayList<Device> devices;
                synchronized (found) {
                    devices = new ArrayList<>(found);
                }
                listener.onFinished(devices);
            }
        }, "subnet-devices").start();
        return this;
    }

    /** Stops the sweep; no more callbacks follow. */
    public void cancel() {
        cancelled = true;
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private Device probe(String ip) {
        if (cancelled) {
            return null;
        }
        try {
            InetAddress address = InetAddress.getByName(ip);
            if (!address.isReachable(TIMEOUT_MILLIS)) {
                return null;
            }
            Device device = new Device(address);
            device.mac = macAddresses().get(ip);
            return device;
        } catch (Exception e) {
            return null;
        }
    }

    /** IP to MAC from the neighbour table /proc/net/arp; empty when it cannot be read. */
    private static Map<String, String> macAddresses() {
        Map<String, String> macs = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !columns[3].equals("00:00:00:00:00:00")) {
                    macs.put(columns[0], columns[3]);
                }
            }
        } catch (Exception e) {
            return macs;
        }
        return macs;
    }
}
