/*
 * Stand-in for the type of Huawei's install-referrer library (not served here; a device service that
 * is not rebuilt) that Branch's SDK names in its Huawei referrer code: the JVM's verifier loads it
 * when that code is loaded, where Android's doesn't. Only the listener is here, so Branch finds no
 * Huawei referrer client and never fetches from one. README names it.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
