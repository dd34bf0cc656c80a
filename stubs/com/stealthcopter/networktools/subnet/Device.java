// Stand-in for the networktools library (com.stealthcopter.networktools, not served by any
// registry): one host found by SubnetDevices.
package com.stealthcopter.networktools.subnet;

import java.net.InetAddress;

public class Device {
    public String ip;
    public String hostname;
    /** The MAC address from the neighbour table, or null when it has none. */
    public String mac;

    public Device(InetAddress address) {
        ip = address.getHostAddress();
        hostname = address.getCanonicalHostName();
    }
}
