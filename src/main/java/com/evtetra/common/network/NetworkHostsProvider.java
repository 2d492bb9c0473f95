package com.evtetra.common.network;

/**
 * The hosts the app talks to: the primary (API) host and the secondary (web) host.
 */
public interface NetworkHostsProvider {

    String getPrimaryHost();

    String getSecondaryHost();
}
