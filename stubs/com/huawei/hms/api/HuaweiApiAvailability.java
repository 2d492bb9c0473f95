/*
 * Stand-in for Huawei Mobile Services (not served here; a device service that is not rebuilt): HMS
 * is reported missing on this device, and a push token can't be had. README names it.
 */
package com.huawei.hms.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
