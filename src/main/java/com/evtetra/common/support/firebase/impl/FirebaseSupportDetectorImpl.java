/*
 * Decides whether the device can run Firebase by checking its SDK level and model against a list
 * of unsupported models.
 */
package com.evtetra.common.support.firebase.impl;

import com.evtetra.common.support.firebase.DeviceDataProvider;
import com.evtetra.common.support.firebase.FirebaseSupportDetector;
import com.evtetra.common.support.firebase.FirebaseUnsupportedDevicesProvider;

import java.util.List;

public class FirebaseSupportDetectorImpl implements FirebaseSupportDetector {

    private final DeviceDataProvider deviceDataProvider;
    private final FirebaseUnsupportedDevicesProvider unsupportedDevicesProvider;

    public FirebaseSupportDetectorImpl(DeviceDataProvider deviceDataProvider, FirebaseUnsupportedDevicesProvider unsupportedDevicesProvider) {
        this.deviceDataProvider = deviceDataProvider;
        this.unsupportedDevicesProvider = unsupportedDevicesProvider;
    }

    @Override
    public boolean isSupported() {
        final List<String> unsupportedDevices = unsupportedDevicesProvider.getUnsupportedDevices();
        // Below SDK 26 every model counts as supported. From 26 up, a device is supported only if
        // its model is absent from the list by exact string match; for example, SDK 30 with model
        // "KFOT" and the default list returns false.
        return deviceDataProvider.getSdkVersion() < 26 || !unsupportedDevices.contains(deviceDataProvider.getModel());
    }
}
