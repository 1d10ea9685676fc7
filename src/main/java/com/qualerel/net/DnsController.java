package com.qualerel.net;

import java.net.InetAddress;
import java.util.List;

/**
 * Answers host lookups in place of the system DNS; null leaves the lookup to the system.
 */
public interface DnsController {
    /**
     * Called with the host name as requested; returning null lets the system resolve it.
     */
    List<InetAddress> lookup(String hostname);
}
