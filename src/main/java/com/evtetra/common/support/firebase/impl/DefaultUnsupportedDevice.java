/*
 * Built-in list of device model strings that FirebaseUnsupportedDevicesProviderImpl falls back to
 * when the configured list is absent or empty.
 */
package com.evtetra.common.support.firebase.impl;

import java.util.ArrayList;
import java.util.List;

public enum DefaultUnsupportedDevice {
    KFONWI("KFONWI"),
    KFMAWI("KFMAWI"),
    KFMUWI("KFMUWI"),
    KFKAWI("KFKAWI"),
    KFSUWI("KFSUWI"),
    KFAUWI("KFAUWI"),
    KFDOWI("KFDOWI"),
    KFGIWI("KFGIWI"),
    KFFOWI("KFFOWI"),
    KFMEWI("KFMEWI"),
    KFTBWI("KFTBWI"),
    KFARWI("KFARWI"),
    KFASWI("KFASWI"),
    KFSAWA("KFSAWA"),
    KFSAWI("KFSAWI"),
    KFAPWA("KFAPWA"),
    KFAPWI("KFAPWI"),
    KFTHWA("KFTHWA"),
    KFTHWI("KFTHWI"),
    KFSOWI("KFSOWI"),
    KFJWA ("KFJWA"),
    KFTT  ("KFTT"),
    KFOT  ("KFOT"),
    KINDLE("Kindle Fire");

    /**
     * Matched by exact string equality against the model from DeviceDataProvider, so case and
     * spacing must match the device's reported model.
     */
    public final String deviceName;

    DefaultUnsupportedDevice(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Builds a new ArrayList on each call, holding one entry per constant in declaration order.
     */
    static List<String> getDeviceNames() {
        final List<String> list = new ArrayList<>();
        for (DefaultUnsupportedDevice device : DefaultUnsupportedDevice.values()) {
            list.add(device.deviceName);
        }
        return list;
    }
}
