/*
 * Stand-in for Huawei Mobile Services (not served here; a device service that is not rebuilt): HMS
 * is reported missing on this device, and a push token can't be had. README names it.
 */
package com.huawei.agconnect;

import java.util.Map;

public class AGConnectOptions {

    private final Map<String, String> values;

    AGConnectOptions(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String path) {
        return values.get(path);
    }
}
