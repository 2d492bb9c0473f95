/*
 * Returns the models treated as unsupported: the semicolon-separated value of the
 * "analytics.firebase.unsupported.devices" setting, or the built-in DefaultUnsupportedDevice list
 * when that setting is absent or yields nothing.
 */
package com.evtetra.common.support.firebase.impl;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.support.firebase.FirebaseUnsupportedDevicesProvider;

import java.util.Arrays;
import java.util.List;

public class FirebaseUnsupportedDevicesProviderImpl implements FirebaseUnsupportedDevicesProvider {

    private static final String DELIMITER = ";";
    private static final List<String> DEFAULT_LIST = DefaultUnsupportedDevice.getDeviceNames();

    private final SettingsRegistry settingsRegistry;

    public FirebaseUnsupportedDevicesProviderImpl(SettingsRegistry settingsRegistry) {
        this.settingsRegistry = settingsRegistry;
    }

    @Override
    public List<String> getUnsupportedDevices() {
        final String value = settingsRegistry.getString("analytics.firebase.unsupported.devices");
        if (value == null || value.isEmpty()) {
            return DEFAULT_LIST;
        } else {
            // Entries are not trimmed, so "A; B" yields "A" and " B". A value made only of
            // delimiters, such as ";;", splits to an empty array and falls back to the default.
            final List<String> list = Arrays.asList(value.split(DELIMITER));
            return list.isEmpty() ? DEFAULT_LIST : list;
        }
    }
}
