package com.evtetra.common.support.firebase;

/**
 * Decides whether analytics should stay enabled on this device.
 */
public interface FirebaseSupportDetector {

    /**
     * Checks whether current device is supported by Firebase SDK.
     */
    boolean isSupported();
}
