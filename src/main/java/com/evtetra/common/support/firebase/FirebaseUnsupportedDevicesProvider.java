package com.evtetra.common.support.firebase;

import java.util.List;

/**
 * Model names compared exactly against Build.MODEL.
 */
public interface FirebaseUnsupportedDevicesProvider {

    /**
     * Returns device models that are unsupported by Firebase SDK.
     */
    List<String> getUnsupportedDevices();
}
