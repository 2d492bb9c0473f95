/*
 * Stand-in for Huawei Mobile Services (not served here; a device service that is not rebuilt): HMS
 * is reported missing on this device, and a push token can't be had. README names it.
 */
package com.huawei.agconnect;

import android.content.Context;

import java.util.HashMap;

/** The app has no AppGallery Connect configuration here, so the options hold no values. */
public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return new AGConnectOptions(new HashMap<>());
    }
}
